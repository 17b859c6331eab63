/*
 * Data binding with no bound variables: the constructor passes the single root view on and tracks
 * zero local fields.
 */
package com.welrovan.os14.launcher.databinding;

public class ActivityPrimeSubSectionRemoveadBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityPrimeSubSectionRemoveadBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
