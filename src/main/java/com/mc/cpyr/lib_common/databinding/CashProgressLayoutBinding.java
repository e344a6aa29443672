package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressLayoutBinding extends ViewDataBinding {

    @Bindable
    protected CashProgressLayout mProgressLayout;

    @NonNull
    public final ProgressBar progressFirst;

    @NonNull
    public final ProgressBar progressSecond;

    @NonNull
    public final TextView label;

    protected CashProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressFirst, ProgressBar progressSecond, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.label = label;
    }

    public abstract void setProgressLayout(@Nullable CashProgressLayout progressLayout);

    @Nullable
    public CashProgressLayout getProgressLayout() {
        return mProgressLayout;
    }
}
