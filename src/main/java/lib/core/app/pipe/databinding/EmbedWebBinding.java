/*
 * Typed view holder for the embed_web layout, exposing a Toolbar and a FrameLayout container.
 * inflate builds the concrete binding through ViewDataBinding.inflateInternal with the default
 * binding component. Subclasses pass the found views to the protected constructor, which keeps
 * them in final fields.
 */
package lib.core.app.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class EmbedWebBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout container;

    protected EmbedWebBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    @NonNull
    public static EmbedWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmbedWebBinding>inflateInternal(inflater, R.layout.embed_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
