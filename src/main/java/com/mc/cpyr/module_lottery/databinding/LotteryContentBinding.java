/*
 * Abstract binding for the lottery_content layout, holding final references to seven views: an ad
 * frame, a text view, a ResidueDegreeView, two lists and two images. It has no variables.
 * LotteryContentBindingImpl looks the views up and passes them in, and FragmentLotteryBinding
 * holds an instance for its included layout.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout vgTabContent1Ads;

    @NonNull
    public final TextView fundPoolText;

    @NonNull
    public final ResidueDegreeView residueDegree;

    @NonNull
    public final RecyclerView poolsRv;

    @NonNull
    public final ImageView ivGoldTowerPointer;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final RecyclerView operationRv;

    /**
     * The Impl passes the views from slots 1 to 7 in this parameter order, and 0 as the local
     * field count.
     */
    protected LotteryContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout vgTabContent1Ads, TextView fundPoolText, ResidueDegreeView residueDegree, RecyclerView poolsRv, ImageView ivGoldTowerPointer, ImageView ivStart, RecyclerView operationRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vgTabContent1Ads = vgTabContent1Ads;
        this.fundPoolText = fundPoolText;
        this.residueDegree = residueDegree;
        this.poolsRv = poolsRv;
        this.ivGoldTowerPointer = ivGoldTowerPointer;
        this.ivStart = ivStart;
        this.operationRv = operationRv;
    }
}
