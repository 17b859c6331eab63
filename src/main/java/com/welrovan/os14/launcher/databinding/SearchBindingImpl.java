/*
 * Data binding for a layout without bound variables; passes the root view on with zero local
 * fields.
 */
package com.welrovan.os14.launcher.databinding;

public class SearchBindingImpl extends androidx.databinding.ViewDataBinding {
    public SearchBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
