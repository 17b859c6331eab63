package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeLatestViewItemBinding extends ViewDataBinding {
    public ThemeLatestViewItemBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
