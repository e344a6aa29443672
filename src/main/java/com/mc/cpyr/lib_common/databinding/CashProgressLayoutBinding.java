/*
 * Abstract binding for a layout with one variable, a CashProgressLayout, and no view fields. The
 * subclass implements the setter, and getProgressLayout reads the stored value back.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressLayoutBinding extends ViewDataBinding {

    @Bindable
    protected CashProgressLayout mProgressLayout;

    protected CashProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The Impl only stores the value; it does not mark the binding dirty.
     */
    public abstract void setProgressLayout(@Nullable CashProgressLayout progressLayout);

    @Nullable
    public CashProgressLayout getProgressLayout() {
        return mProgressLayout;
    }
}
