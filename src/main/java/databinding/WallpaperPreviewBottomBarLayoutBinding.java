package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperPreviewBottomBarLayoutBinding extends ViewDataBinding {
    public WallpaperPreviewBottomBarLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
