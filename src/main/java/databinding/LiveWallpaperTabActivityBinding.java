package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveWallpaperTabActivityBinding extends ViewDataBinding {
    public LiveWallpaperTabActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
