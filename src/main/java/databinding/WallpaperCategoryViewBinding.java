package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperCategoryViewBinding extends ViewDataBinding {
    public WallpaperCategoryViewBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
