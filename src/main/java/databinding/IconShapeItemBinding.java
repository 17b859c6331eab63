package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconShapeItemBinding extends ViewDataBinding {
    public IconShapeItemBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
