/*
 * Abstract data binding holding final references to twelve views of one layout: a list, six text
 * views, two linear layouts, two images and an ad frame. RunMineLayoutHomeBindingImpl finds them
 * in the inflated layout and passes them to the constructor once, so the fields stay fixed for the
 * binding's life. No binding variables are declared.
 */
package com.cc.bb.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RunMineLayoutHomeBinding extends ViewDataBinding {

    /**
     * The Impl fills this from slot 1 of its mapped array; the other fields follow in slots 2 to
     * 12.
     */
    @NonNull
    public final RecyclerView mineWithdrawList;

    @NonNull
    public final TextView mine5MoneyTips;

    @NonNull
    public final TextView withdrawBtn;

    @NonNull
    public final LinearLayout mineNewUserLyt;

    @NonNull
    public final ImageView mineNewUserFinger;

    @NonNull
    public final ImageView mine5MoneyFinger;

    @NonNull
    public final LinearLayout mine5MoneyLyt;

    @NonNull
    public final TextView mine5MoneyWithdrawBtn;

    @NonNull
    public final TextView stepNextBtn;

    @NonNull
    public final TextView videoBtn;

    @NonNull
    public final TextView wechatBtn;

    @NonNull
    public final FrameLayout mineAdLyt;

    /**
     * View arguments must keep this order; swapping two of the same type still compiles but binds
     * the wrong views. The Impl passes 0 as _localFieldCount.
     */
    protected RunMineLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mineWithdrawList, TextView mine5MoneyTips, TextView withdrawBtn, LinearLayout mineNewUserLyt, ImageView mineNewUserFinger, ImageView mine5MoneyFinger, LinearLayout mine5MoneyLyt, TextView mine5MoneyWithdrawBtn, TextView stepNextBtn, TextView videoBtn, TextView wechatBtn, FrameLayout mineAdLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineWithdrawList = mineWithdrawList;
        this.mine5MoneyTips = mine5MoneyTips;
        this.withdrawBtn = withdrawBtn;
        this.mineNewUserLyt = mineNewUserLyt;
        this.mineNewUserFinger = mineNewUserFinger;
        this.mine5MoneyFinger = mine5MoneyFinger;
        this.mine5MoneyLyt = mine5MoneyLyt;
        this.mine5MoneyWithdrawBtn = mine5MoneyWithdrawBtn;
        this.stepNextBtn = stepNextBtn;
        this.videoBtn = videoBtn;
        this.wechatBtn = wechatBtn;
        this.mineAdLyt = mineAdLyt;
    }
}
