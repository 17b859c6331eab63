package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeSelectItemLayoutBindingImpl extends ViewDataBinding {
    public ThemeSelectItemLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
