package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeFeedViewBinding extends ViewDataBinding {
    public ThemeFeedViewBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
