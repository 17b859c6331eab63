package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTitleBarLayoutBinding extends ViewDataBinding {
    public DetailTitleBarLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
