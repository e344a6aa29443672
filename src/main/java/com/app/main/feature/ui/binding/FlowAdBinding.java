/*
 * Exposes the close button and ad container of the flow_ad layout and inflates that layout into a
 * binding. Inflation passes the default component to inflateInternal, and the mapper in this
 * package returns a FlowAdBindingImpl for the tagged root.
 */
package com.app.main.feature.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FlowAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    protected FlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both references are set once and stay fixed for the binding's life.
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static FlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot set to true adds the inflated layout to root.
        return ViewDataBinding.<FlowAdBinding>inflateInternal(inflater, R.layout.flow_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
