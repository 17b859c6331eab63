package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeDetailLayoutBinding extends ViewDataBinding {
    public ThemeDetailLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
