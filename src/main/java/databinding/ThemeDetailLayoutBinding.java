/*
 * A data binding around root that declares zero local fields, so it observes nothing.
 */
package databinding;

public class ThemeDetailLayoutBinding extends androidx.databinding.ViewDataBinding {
    public ThemeDetailLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
