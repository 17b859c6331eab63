/*
 * A data binding around root that declares zero local fields, so it observes nothing.
 */
package databinding;

public class ThemeLibSearchLayoutBinding extends androidx.databinding.ViewDataBinding {
    public ThemeLibSearchLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
