/*
 * Abstract binding for the R.layout.i4z layout, whose content field is an included
 * WithdrawLayoutMainBinding that holds that layout's own views. inflate creates the concrete
 * binding through ViewDataBinding.inflateInternal, using the default DataBindingComponent, so a
 * caller never constructs it directly.
 */
package core.module.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import core.withdraw.ui.databinding.WithdrawLayoutMainBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FragmentWithdrawCoinBinding extends ViewDataBinding {

    @NonNull
    public final WithdrawLayoutMainBinding content;

    /**
     * content is final and is set once here from the mapped views.
     */
    protected FragmentWithdrawCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, WithdrawLayoutMainBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static FragmentWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only the layout parameters and the inflated
        // view stays detached. When it is true, the view is added to root.
        return ViewDataBinding.<FragmentWithdrawCoinBinding>inflateInternal(inflater, R.layout.i4z, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
