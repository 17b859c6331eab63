package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemePreItemBinding extends ViewDataBinding {
    public ThemePreItemBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
