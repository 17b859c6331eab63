package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineTabActivityBinding extends ViewDataBinding {
    public MineTabActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
