// Stand-in for androidx.databinding's ViewDataBinding: the data-binding runtime is not served
// from a registry here. It holds only what the app's bindings use.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Keeps only root; the library also keeps the component.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
