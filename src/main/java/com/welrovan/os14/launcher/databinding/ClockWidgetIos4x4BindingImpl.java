package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClockWidgetIos4x4BindingImpl extends ViewDataBinding {
    public ClockWidgetIos4x4BindingImpl(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
