/*
 * Data binding with no bound variables: the constructor passes the single root view on and tracks
 * zero local fields.
 */
package com.welrovan.os14.launcher.databinding;

public class ActivityPrimeSubSectionUnlockThemeBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityPrimeSubSectionUnlockThemeBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent component) {
        super(component, root, 0);
    }
}
