package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.turntable.viewmodel.TurntableViewModel;
import com.mc.cpyr.running.common.widgets.UserWalletView;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FragmentLotteryBinding extends ViewDataBinding {

    @NonNull
    public final UserWalletView gasSaWa;

    @NonNull
    public final LotteryContentBinding lotteryContent;

    @Bindable
    protected TurntableViewModel mViewModel;

    protected FragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, UserWalletView gasSaWa, LotteryContentBinding lotteryContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gasSaWa = gasSaWa;
        this.lotteryContent = lotteryContent;
    }

    public abstract void setViewModel(@Nullable TurntableViewModel viewModel);

    @Nullable
    public TurntableViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLotteryBinding>inflateInternal(inflater, R.layout.fragment_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
