/*
 * A data binding around root; the 0 passed up means it tracks no local fields.
 */
package databinding;

public class LayoutWallpaperNewDetailActivityBinding extends androidx.databinding.ViewDataBinding {
    public LayoutWallpaperNewDetailActivityBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
