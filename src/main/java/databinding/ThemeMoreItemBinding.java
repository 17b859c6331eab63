package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeMoreItemBinding extends ViewDataBinding {
    public ThemeMoreItemBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
