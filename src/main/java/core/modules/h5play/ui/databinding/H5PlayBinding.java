package core.modules.h5play.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class H5PlayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout h2d;

    protected H5PlayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout h2d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h2d = h2d;
    }

    @NonNull
    public static H5PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<H5PlayBinding>inflateInternal(inflater, R.layout.tn1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
