/*
 * Data binding for a layout without bound variables; only hands the root view over, with zero
 * local fields.
 */
package com.welrovan.os14.launcher.databinding;

public class ActivityPrimeSubSectionBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityPrimeSubSectionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
