package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClockWidgetIos4x2BindingImpl extends ViewDataBinding {
    public ClockWidgetIos4x2BindingImpl(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
