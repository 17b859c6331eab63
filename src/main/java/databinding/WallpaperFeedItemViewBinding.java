package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperFeedItemViewBinding extends ViewDataBinding {
    public WallpaperFeedItemViewBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
