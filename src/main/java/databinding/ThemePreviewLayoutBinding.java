package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemePreviewLayoutBinding extends ViewDataBinding {
    public ThemePreviewLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
