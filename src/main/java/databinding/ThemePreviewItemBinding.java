package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemePreviewItemBinding extends ViewDataBinding {
    public ThemePreviewItemBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
