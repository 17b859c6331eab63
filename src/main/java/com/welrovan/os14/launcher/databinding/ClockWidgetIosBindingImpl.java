package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClockWidgetIosBindingImpl extends ViewDataBinding {
    public ClockWidgetIosBindingImpl(DataBindingComponent component, View[] roots) {
        super(component, roots[0], 0);
    }
}
