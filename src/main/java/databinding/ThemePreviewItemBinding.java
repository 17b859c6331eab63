/*
 * A data binding around root; the 0 passed up means it tracks no local fields.
 */
package databinding;

public class ThemePreviewItemBinding extends androidx.databinding.ViewDataBinding {
    public ThemePreviewItemBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
