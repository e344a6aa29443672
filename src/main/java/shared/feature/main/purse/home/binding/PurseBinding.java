/*
 * Abstract binding for the purse layout: a banner frame plus an included content layout, exposed
 * as its own nested binding. The static inflate inflates that layout through the default binding
 * component and returns the binding, attaching the view to the given parent if asked.
 */
package shared.feature.main.purse.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class PurseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final PurseContentBinding content;

    protected PurseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, PurseContentBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.content = content;
    }

    @NonNull
    public static PurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root immediately.
        return ViewDataBinding.<PurseBinding>inflateInternal(inflater, R.layout.purse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
