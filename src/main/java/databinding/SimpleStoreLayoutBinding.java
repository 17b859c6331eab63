package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleStoreLayoutBinding extends ViewDataBinding {
    public SimpleStoreLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
