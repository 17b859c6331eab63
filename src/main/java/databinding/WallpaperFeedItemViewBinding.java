/*
 * A data binding around root that declares zero local fields, so it observes nothing.
 */
package databinding;

public class WallpaperFeedItemViewBinding extends androidx.databinding.ViewDataBinding {
    public WallpaperFeedItemViewBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
