/*
 * Runs the page where the user picks a reward option and withdraws it, and moves through a
 * step-by-step reward flow with video, WeChat and withdraw buttons. initView loads the options
 * from BalanceManager into a three-column grid, works out the current step with getStepStatus and
 * toggles the new-user hints. The items list is shared: the loader in initView rebuilds it, and
 * the WeChat callback reads the selected entry to request a payout. onResume runs a queue of
 * checks through a CoroutineRunner whenever the user is on step 3. Most clicks and observers are
 * handled by helper classes that receive this fragment.
 */
package com.cc.bb.module_mine.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.wxsdk.WXManager
import ext.android.support.helper.CoroutineUtils
import ext.android.support.result.ResultHelper
import kotlinx.coroutines.launch
import lib.app.vest.mine.CommonUtils2
import lib.app.vest.mine.databinding.MineBinding
import app.mine.reward.ActEndCheck
import lib.app.vest.mine.ui.action.ActionClick
import lib.app.vest.mine.ui.action.AdCallbacks
import lib.app.vest.mine.ui.action.CountdownObserver
import app.mine.reward.LotteryCheck
import lib.app.vest.mine.ui.action.ProgressObserver
import app.mine.reward.RedFiveLauncher
import app.mine.reward.Step3Check
import app.mine.reward.StepButtonUpdater
import lib.app.vest.mine.ui.action.StepListener
import lib.app.vest.mine.ui.action.StepNextClick
import app.mine.reward.WithdrawResultObserver
import lib.app.vest.mine.ui.adapter.WithdrawAdapter
import app.mine.dialog.WatchVideoSelDialog
import lib.app.vest.mine.ui.model.WithdrawItem
import lib.app.vest.mine.viewmodel.MineViewModel
import app.core.Dispatcher
import app.task.CoroutineRunner
import app.balance.BalanceManager
import app.cache2.MmkvCache
import app.countdown.CountdownStore
import app.bonus.rewards.RewardListResponse
import app.ad.popup2.AdLoader
import app.base3.BindingFragment
import e.d.a.e.decoration.GridSpacingDecoration
import ui.nativead.NativeAdView
import app.ui3.ToastHelper
import app.animation.DateUtils
import app.animation.SpanUtils
import app.auth.wechat.WechatUserInfo
import unnamed.IndexedClickListener
import util.strings.codec.core.text.decode.TextDecoder

@Route(path = "/mine/fm/home")
class MineFragment : BindingFragment<MineBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lets code working through the companion reach this fragment's view model.
         */
        fun MineFragment.getViewModel(): MineViewModel {
            return viewModel
        }

        /**
         * Passes the stored counter to WatchVideoSelDialog as param_step, shows the dialog in the
         * given fragment's child fragment manager and routes its result to RedFiveLauncher.
         */
        fun showWatchVideoDialog(fragment: MineFragment) {
            val currentStep = MmkvCache.getInstance().getCounterThree()
            val bundle = Bundle().apply {
                putInt("param_step", currentStep)
            }
            val dialog = WatchVideoSelDialog().apply {
                arguments = bundle
            }
            val childFragmentManager = fragment.childFragmentManager
            ResultHelper.observe(
                    dialog.showForResult(childFragmentManager, "MineWatchVideoNotTipsDialog"),
                    callback = RedFiveLauncher(fragment)
            )
        }
    }

    /**
     * Built lazily with NewInstanceFactory, so MineViewModel needs a no-argument constructor and
     * stays scoped to this fragment.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProvider(
                this, ViewModelProvider.NewInstanceFactory()
        ).get(MineViewModel::class.java)
    }
    private var adapter = WithdrawAdapter()
    /**
     * Rebuilt by the list loader in initView and read by the WeChat callback; the adapter is given
     * this same list object.
     */
    private var items = mutableListOf<WithdrawItem>()
    /**
     * On code 200 it logs an event and, when an openid is present, requests a payout. Any other
     * code shows an error toast.
     */
    val wxListener = object : WXManager.ResultCallback {
        override fun onResult(code: Int, info: WechatUserInfo?) {
            if (code == 200) {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 176))
                val openId = info?.openid
                if (openId != null) {
                    // Nothing is requested when no item is selected or the selected item has no
                    // coins; the result is observed with the view lifecycle.
                    fun MineFragment.loadWechatInfo(openId: String) {
                        val item = items.firstOrNull { it.selected }
                        val money = item?.reward?.coins
                        if (money != null) {
                            BalanceManager.loadResult(
                                    requireContext(),
                                    money,
                                    openId
                            )?.observe(viewLifecycleOwner, WithdrawResultObserver(this))
                        }
                    }
                    loadWechatInfo(openId)
                }
            } else {
                ToastHelper.showError("")
            }
        }
    }
    /**
     * Lazy, so requireContext and requireActivity are called only on first use rather than at
     * construction.
     */
    val wxManager by lazy { WXManager(requireContext(), requireActivity()) }

    override fun initView() {
        binding.mineInc.mineWithdrawList.also {
            it.adapter = adapter
            // Three columns, with the decoration adding 13 dp spacing between cells.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.addItemDecoration(
                    GridSpacingDecoration(CoroutineUtils.dp(requireContext(), 13))
            )
        }
        adapter.listener = StepListener(this)
        // Renders the welfare amount with that same amount marked for highlighting.
        binding.mineInc.mine5MoneyTips.text = SpanUtils.highlightTexts(
                "${getWelfareMoney()}", arrayOf("${getWelfareMoney()}"),
                Color.parseColor("")
        )
        CountdownStore.remainingText.observe(this, CountdownObserver(this))
        // The withdraw, video and WeChat buttons share IndexedClickListener on this fragment, told
        // apart by indices 0, 1 and 2.
        binding.mineInc.withdrawBtn.setOnClickListener(IndexedClickListener(0, this))
        val stepStatus = getStepStatus()
        CommonUtils2.from(this).post(StepButtonUpdater(this, stepStatus))
        // A user counts as new when there is no current record or its dailyReward is null. New
        // users see the new-user layout and finger, and everyone else sees the five-money finger.
        val isNewUser = BalanceManager.currentRecord?.dailyReward == null
        binding.mineInc.mineNewUserLyt.visibility = if (isNewUser) View.VISIBLE else View.GONE
        binding.mineInc.mineNewUserFinger.visibility = if (isNewUser) View.VISIBLE else View.GONE
        binding.mineInc.mine5MoneyFinger.visibility = if (isNewUser) View.GONE else View.VISIBLE
        binding.mineInc.stepNextBtn.setOnClickListener(StepNextClick(this))
        binding.mineInc.videoBtn.setOnClickListener(IndexedClickListener(1, this))
        binding.mineInc.wechatBtn.setOnClickListener(IndexedClickListener(2, this))
        BalanceManager.progress.observe(viewLifecycleOwner, ProgressObserver(this))
        // If loadStatus returns null, the withdrawal list is never loaded.
        BalanceManager.loadStatus(requireContext())?.observe(this) {
            fun MineFragment.loadWithdrawList(it: RewardListResponse?) {
                val size = it?.data?.size ?: 0
                // An empty or missing response leaves the previous items and the adapter
                // unchanged.
                if (size > 0) {
                    items.clear()
                    for (i in 0 until size) {
                        val item = WithdrawItem()
                        val reward = it?.data?.get(i)
                        // Null entries are skipped. For example, data of three rewards with one
                        // null yields two items, and a reward whose money is the string 10 gets
                        // rank 10.
                        if (reward != null) {
                            if (reward.money == "10") {
                                item.rank = 10
                            }
                            item.reward = reward
                            items.add(item)
                        }
                    }
                    adapter.submitList(items)
                }
            }
            loadWithdrawList(it)
        }
        binding.actionBtn.setOnClickListener(ActionClick(this))
    }

    fun initListeners() {
    }

    fun getWelfareMoney(): Int {
        // Uses 5 when there is no welfare limit or its balance is null.
        return BalanceManager.getLimit(GoldType.WELFARE)?.balance ?: 5
    }

    // Works out the current withdrawal step from the user's step flags.
    fun getStepStatus(): String {
        // Cases are tested in order. A null record or step1 of 0 gives STEP1. Step1 1 with step2 0
        // gives STEP2. Step1 and step2 both 1 with step3 0 gives STEP3 only if isDifferentDay
        // holds for the stored time, which defaults to now when absent; on the same day the next
        // arm returns STEP2. With step3 set to 1, the else arm gives STEP3.
        return when {
            (BalanceManager.currentRecord?.step1 ?: 0) == 0 -> GoldType.STEP1.value
            BalanceManager.currentRecord?.step1 == 1 && BalanceManager.currentRecord?.step2 == 0 -> GoldType.STEP2.value
            BalanceManager.currentRecord?.step1 == 1 && BalanceManager.currentRecord?.step2 == 1 && BalanceManager.currentRecord?.step3 == 0 && DateUtils.isDifferentDay(
                    MmkvCache.getInstance().mmkv.decodeLong(
                            TextDecoder.decode(byteArrayOf(), 156),
                            System.currentTimeMillis()
                    )
            ) -> GoldType.STEP3.value

            BalanceManager.currentRecord?.step3 == 0 -> GoldType.STEP2.value
            else -> GoldType.STEP3.value
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MineBinding {
        return MineBinding.inflate(inflater, parent, false)
    }

    fun loadAdView() {
        // Loads a native ad into mineAdLyt with the load_msg key, this fragment as owner and
        // AdCallbacks.callback for its events.
        AdLoader.loadAd(
                "load_msg",
                binding.mineInc.mineAdLyt,
                this,
                NativeAdView(),
                AdCallbacks.callback
        )
    }

    override fun onResume() {
        super.onResume()
        // Only step-3 users get the lottery, activity-end and step-3 checks, queued in that order.
        // They run in lifecycleScope, which cancels them when the fragment is destroyed.
        if (getStepStatus() == GoldType.STEP3.value) {
            val scope = lifecycleScope
            CoroutineRunner(null).apply {
                add(LotteryCheck(this@MineFragment))
                add(ActEndCheck(this@MineFragment))
                add(Step3Check(this@MineFragment))
            }.also {
                scope.launch {
                    it.run()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
