/*
 * Abstract binding for the console layout. It holds the list RecyclerView and a bindable
 * ConsoleViewModel, and its inflate helper returns whichever concrete subclass the data binding
 * mapper picks for the layout.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleViewModel;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ConsoleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @Bindable
    protected ConsoleViewModel mViewModel;

    protected ConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Subclasses store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ConsoleViewModel viewModel);

    @Nullable
    public ConsoleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.console with the default binding component. root and attachToRoot
        // behave as they do for LayoutInflater.
        return ViewDataBinding.<ConsoleBinding>inflateInternal(inflater, R.layout.console, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
