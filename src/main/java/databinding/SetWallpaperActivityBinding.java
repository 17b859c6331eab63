/*
 * A data binding around root; the 0 passed up means it tracks no local fields.
 */
package databinding;

public class SetWallpaperActivityBinding extends androidx.databinding.ViewDataBinding {
    public SetWallpaperActivityBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
