package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SetWallpaperActivityBinding extends ViewDataBinding {
    public SetWallpaperActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
