/*
 * A data binding around root that declares zero local fields, so it observes nothing.
 */
package databinding;

public class ThemePreviewConfigLayoutBinding extends androidx.databinding.ViewDataBinding {
    public ThemePreviewConfigLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
