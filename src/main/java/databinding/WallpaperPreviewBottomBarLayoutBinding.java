/*
 * A data binding around root with no observed local fields, since its count is 0.
 */
package databinding;

public class WallpaperPreviewBottomBarLayoutBinding extends androidx.databinding.ViewDataBinding {
    public WallpaperPreviewBottomBarLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
