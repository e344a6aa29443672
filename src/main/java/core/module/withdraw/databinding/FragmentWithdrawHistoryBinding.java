/*
 * Abstract binding for the R.layout.dm9 layout, exposing its close ImageView and its RecyclerView.
 * inflate returns an instance through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. The subclass constructor supplies both view references, found in the
 * inflated tree.
 */
package core.module.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FragmentWithdrawHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both view references are final and set once, so each stays tied to this inflated tree for
     * the life of the binding.
     */
    protected FragmentWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only the layout parameters and the inflated
        // view stays detached. When it is true, the view is added to root.
        return ViewDataBinding.<FragmentWithdrawHistoryBinding>inflateInternal(inflater, R.layout.dm9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
