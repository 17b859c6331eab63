/*
 * A data binding around root with no observed local fields, since its count is 0.
 */
package databinding;

public class ThemePreviewLayoutBinding extends androidx.databinding.ViewDataBinding {
    public ThemePreviewLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
