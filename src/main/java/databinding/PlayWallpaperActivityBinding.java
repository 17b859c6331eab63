/*
 * A data binding around root that declares zero local fields, so it observes nothing.
 */
package databinding;

public class PlayWallpaperActivityBinding extends androidx.databinding.ViewDataBinding {
    public PlayWallpaperActivityBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
