package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrimeGuideDialogLayoutBindingImpl extends ViewDataBinding {
    public PrimeGuideDialogLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 0);
    }
}
