/*
 * Abstract data binding for a screen with a LinearLayout root, a CommonToolbar and an included u18
 * layout. It only keeps the three views that its generated subclass passes to the constructor, and
 * it declares no bindable variables.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.CommonToolbar;
import core.ui.module.scratchers.databinding.U18DataBinding;

public abstract class ScratchersBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final U18DataBinding content;

    /**
     * The subclass passes the views in the order of its binding slots, and the count of observed
     * local fields goes straight to ViewDataBinding.
     */
    protected ScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CommonToolbar toolbar, U18DataBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.content = content;
    }
}
