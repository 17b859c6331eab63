package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeTabActivityBinding extends ViewDataBinding {
    public ThemeTabActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
