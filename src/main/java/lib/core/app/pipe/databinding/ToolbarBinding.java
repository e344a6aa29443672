/*
 * Typed view holder for the pipe_toolbar layout, exposing its Toolbar. inflate builds the concrete
 * binding through ViewDataBinding.inflateInternal with the default binding component. Subclasses
 * pass the found Toolbar to the protected constructor, which keeps it in a final field.
 */
package lib.core.app.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.pipe_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
