package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperLatestViewListBinding extends ViewDataBinding {
    public WallpaperLatestViewListBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
