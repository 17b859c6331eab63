/*
 * Data binding for a layout with no bound variables: passes the root view on, tracking zero local
 * fields.
 */
package com.welrovan.os14.launcher.databinding;

public class PrimeGuideDialogLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public PrimeGuideDialogLayoutBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
