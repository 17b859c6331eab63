package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWpDetailFragmentBinding extends ViewDataBinding {
    public LayoutWpDetailFragmentBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
