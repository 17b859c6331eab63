/*
 * A data binding whose root is the first entry of roots, so roots must not be empty; it observes
 * nothing.
 */
package databinding;

public class LayoutWpPreviewItemBinding extends androidx.databinding.ViewDataBinding {
    public LayoutWpPreviewItemBinding(androidx.databinding.DataBindingComponent component, android.view.View[] roots) {
        super(component, roots[0], 0);
    }
}
