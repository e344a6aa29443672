/*
 * Abstract binding for the activity_loading layout that exposes its EmptyView as mainEmpty.
 * ActivityLoadingBindingImpl finds that view in the mapped tree and passes it in through this
 * constructor.
 */
package com.xd.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.EmptyView;

public abstract class ActivityLoadingBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView mainEmpty;

    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView mainEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainEmpty = mainEmpty;
    }
}
