/*
 * A data binding around root with no observed local fields, since its count is 0.
 */
package databinding;

public class MineTabActivityBinding extends androidx.databinding.ViewDataBinding {
    public MineTabActivityBinding(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
