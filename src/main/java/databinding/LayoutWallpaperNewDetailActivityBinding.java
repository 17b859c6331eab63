package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWallpaperNewDetailActivityBinding extends ViewDataBinding {
    public LayoutWallpaperNewDetailActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
