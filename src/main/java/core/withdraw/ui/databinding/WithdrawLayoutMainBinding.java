/*
 * Abstract binding that exposes the nine views of a withdraw screen layout as final public fields,
 * so callers reach them without findViewById. A subclass finds the views and passes them in, and
 * the constructor stores each one as given.
 */
package core.withdraw.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

public abstract class WithdrawLayoutMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvWithdraw;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvAdWithdraw;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final CommonWithdrawView actionView;

    @NonNull
    public final CommonWithdrawView withdrawView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView coinCountText;

    @NonNull
    public final TextView cashText;

    /**
     * Parameter order must match the subclass's casts of bindings[1] through bindings[9]. Several
     * parameters share a type, such as the TextViews, so a swapped order would still compile but
     * would attach the wrong view to a field.
     */
    protected WithdrawLayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWithdraw, TextView tvService, TextView tvAdWithdraw, TextView tvWithdraw, CommonWithdrawView actionView, CommonWithdrawView withdrawView, FrameLayout adContainer, TextView coinCountText, TextView cashText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWithdraw = rvWithdraw;
        this.tvService = tvService;
        this.tvAdWithdraw = tvAdWithdraw;
        this.tvWithdraw = tvWithdraw;
        this.actionView = actionView;
        this.withdrawView = withdrawView;
        this.adContainer = adContainer;
        this.coinCountText = coinCountText;
        this.cashText = cashText;
    }
}
