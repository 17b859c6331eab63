package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayWallpaperActivityBinding extends ViewDataBinding {
    public PlayWallpaperActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
