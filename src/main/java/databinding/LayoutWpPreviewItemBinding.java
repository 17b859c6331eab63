package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWpPreviewItemBinding extends ViewDataBinding {
    public LayoutWpPreviewItemBinding(DataBindingComponent component, View[] roots) {
        super(component, roots[0], 0);
    }
}
