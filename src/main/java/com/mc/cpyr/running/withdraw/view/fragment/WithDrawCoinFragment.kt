/*
 * Drives a coin withdrawal screen. It lays out withdraw options in a three-column grid, wires
 * click listeners and LiveData observers that each receive this fragment, and loads a native ad
 * into the content's ad container. The WeChat result callback carries the request path. After a
 * successful login it either loads a result for the coins of the selected item in historyItems,
 * or, when the loading flag is set, clears the flag and starts a record request behind a loading
 * dialog. BalanceManager.loading is shared with the history screen, so a second request is skipped
 * while one is marked as running.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager

import app.core.Dispatcher
import app.ad.popup2.AdLoader
import e.d.a.e.decoration.GridSpacingDecoration
import app.ui3.ToastHelper
import ui.nativead.NativeAdView
import app.auth.wechat.WechatUserInfo
import app.dialog2.LoadingDialog2
import app.balance.BalanceManager
import app.balance.GoldRecordCallback
import app.bonus.rewards.VideoResponse
import app.feature.withdraw.adapter.BankCardAdapter
import app.withdraw.listener.AdShownCallback
import app.withdraw.listener.AdWithdrawClickListener
import app.withdraw.listener.CoinBalanceObserver
import app.withdraw.listener.ServiceClickListener
import app.withdraw.listener.WithDrawCoinObserver
import app.withdraw.listener.WithDrawResultObserver
import app.withdraw.listener.WithdrawActionListener
import app.withdraw.listener.WithdrawClickListener
import app.withdraw.listener.WithdrawItemClickListener
import app.withdraw.listener.WithdrawListObserver
import app.withdraw.model.WithdrawItem
import core.library.mvvm.base.view.fragment.BaseFragment
import core.module.withdraw.databinding.FragmentWithdrawCoinBinding
import kotlinx.coroutines.launch
import common.utils.DensityUtils

import java.lang.ref.WeakReference

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseFragment<FragmentWithdrawCoinBinding>() {

    /**
     * Lazy because requireContext and requireActivity throw until the fragment is attached, so the
     * first access must come after attachment.
     */
    val wxManager by lazy {
        WXManager(requireContext(), requireActivity())
    }

    /**
     * Withdraw options; the first entry whose selected is true supplies the coins amount sent when
     * the WeChat login succeeds.
     */
    var historyItems: MutableList<WithdrawItem> = ArrayList()
    /**
     * Chooses the branch taken in wxCallback: false loads a coins result, while true starts a
     * record request and is cleared there; a failed login also clears it.
     */
    var loading = false

    val wxCallback: WXManager.ResultCallback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, userInfo: WechatUserInfo?) {
            // Only code 200 counts as success and any other code shows a toast; a success whose
            // userInfo or openid is null does nothing at all.
            if (code == 200) {
                userInfo?.openid?.let { openId ->
                    if (loading.not()) {
                        val wechat = userInfo.openid!!
                        // If no item is selected or the selected one has no coins, no request is
                        // made and nothing is observed.
                        historyItems.find { it.selected }?.info?.coins?.let {
                            BalanceManager.loadResult(requireContext(), it, wechat)
                                ?.observe(viewLifecycleOwner, WithDrawCoinObserver(this@WithDrawCoinFragment))
                        }
                    } else {
                        loading = false
                        val context = requireContext()
                        // Atomic flag shared with the history screen; while it is true this branch
                        // only writes a log line.
                        val isRequesting = BalanceManager.loading
                        var result: MutableLiveData<VideoResponse>? = null
                        // Only one request may run at a time
                        if (isRequesting.get()) {
                            BalanceManager.logger.d(r.a.a.a.b.j.a.V(byteArrayOf(), 31))
                        } else {
                            val weakContext = WeakReference(context).get()!!
                            BalanceManager.checkContext(weakContext)
                            val manager = BalanceManager.getFragmentManager(weakContext)
                            val scope = BalanceManager.getScope(weakContext)
                            // Marks a request as running before the dialog opens, so a callback
                            // arriving in the meantime takes the logging branch.
                            isRequesting.compareAndSet(false, true)
                            val dialog = LoadingDialog2()
                            val liveData = MutableLiveData<VideoResponse>()
                            // The dialog's result goes to GoldRecordCallback together with the
                            // scope, the openid, the target LiveData and the dialog itself, and
                            // that callback fills liveData.
                            dialog.showForResult(manager, r.a.a.a.b.j.a.V(byteArrayOf(), 11))
                                .subscribe(GoldRecordCallback(scope, openId, liveData, dialog)::invoke)
                            result = liveData
                        }
                        // result stays null when a request was already running, so no result
                        // observer is added in that case.
                        result?.observe(this@WithDrawCoinFragment, WithDrawResultObserver(this@WithDrawCoinFragment))
                    }
                }
            } else {
                ToastHelper.showToast(e.h.b.a.a.a.a(byteArrayOf(), 64))
                loading = false
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 174))
        // The withdraw options show in three columns, with 13dp spacing converted to pixels for
        // the decoration.
        getBinding().content.rvWithdraw.adapter = adapter
        getBinding().content.rvWithdraw.layoutManager = GridLayoutManager(requireContext(), 3)
        getBinding().content.rvWithdraw.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(requireContext(), 13)))
        adapter.setOnItemClickListener(WithdrawItemClickListener(this))
        // loadStatus may return null, and then the list observer is not registered.
        BalanceManager.loadStatus(requireContext())?.observe(this, WithdrawListObserver(this))
        BalanceManager.progress.observe(viewLifecycleOwner, CoinBalanceObserver(this))
        getBinding().content.tvService.setOnClickListener(ServiceClickListener(this))
        getBinding().content.tvAdWithdraw.setOnClickListener(AdWithdrawClickListener(this))
        getBinding().content.tvWithdraw.setOnClickListener(WithdrawClickListener(this))
        getBinding().content.actionView.setListener(WithdrawActionListener(this))
        // Loads a native ad into adContainer for this activity; AdShownCallback is passed as the
        // callback for that load.
        AdLoader.loadAd(
            r.a.a.a.b.j.a.V(byteArrayOf(), 169),
            getBinding().content.adContainer,
            requireActivity(),
            NativeAdView(),
            AdShownCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inflates without attaching to viewGroup, so the returned root is added by the fragment host,
     * not here.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return FragmentWithdrawCoinBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Created when the fragment is constructed, so it already exists when onActivityCreated sets
     * it on the RecyclerView and its click listener.
     */
    val adapter = BankCardAdapter()

    /**
     * A null event becomes an empty event name and a null value becomes an empty string, sent as
     * the only parameter.
     */
    fun logEvent(event: String?, value: String?) {
        Dispatcher.trackEventWithParams(event.orEmpty(), mapOf(e.h.b.a.a.a.a(byteArrayOf(), 151) to value.orEmpty()))
    }
}
