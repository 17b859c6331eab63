package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperEachCategoryActivityBinding extends ViewDataBinding {
    public WallpaperEachCategoryActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
