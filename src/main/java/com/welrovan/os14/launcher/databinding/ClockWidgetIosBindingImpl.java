/*
 * Data binding built from an array of roots, binding only the first; an empty array throws.
 */
package com.welrovan.os14.launcher.databinding;

public class ClockWidgetIosBindingImpl extends androidx.databinding.ViewDataBinding {
    public ClockWidgetIosBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View[] roots) {
        super(component, roots[0], 0);
    }
}
