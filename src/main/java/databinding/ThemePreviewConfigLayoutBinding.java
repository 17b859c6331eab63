package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemePreviewConfigLayoutBinding extends ViewDataBinding {
    public ThemePreviewConfigLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
