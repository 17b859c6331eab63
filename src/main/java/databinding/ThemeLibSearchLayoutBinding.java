package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeLibSearchLayoutBinding extends ViewDataBinding {
    public ThemeLibSearchLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
