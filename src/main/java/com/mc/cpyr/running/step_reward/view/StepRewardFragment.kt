/*
 * Shows a step-reward screen reached through a router path: five reward cells, a step count, a
 * progress bar and an ad. When the activity is created, it reads the balance and cached step count
 * from the activity-scoped AdViewModel. It then builds a list of CacheSlot entries and binds each
 * entry to a cell by its index. bindRewardCell picks each cell's look and click behaviour from the
 * slot key, and a defaultTag click starts a balance request that RewardObserver watches. A counter
 * in MmkvCache moves a two-stage guide animation forward when the cell at index 0 is bound.
 */
package com.mc.cpyr.running.step_reward.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.Dispatcher
import app.ad.popup2.AdLoader
import app.ui3.ToastHelper
import app.balance.BalanceManager
import app.cache2.MmkvCache
import app.step.cache.CacheSlot
import app.step.reward.databinding.StepRewardBinding
import app.step.reward.ui.AdStatusLogger
import app.step.reward.ui.FinishClickListener
import app.step.reward.ui.RewardObserver
import app.step.reward.ui.ShowSignDialogClickListener
import app.feature.ad.viewmodel.AdViewModel
import bytedecode.ByteStringDecoder
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import framework.log.Logger
import framework.ui.BaseFragment
import app.helper.clicks
import net.kandroidrz.pfpctseasy.hb.R
import textdecode.TextDecoder

@Route(path = "/step/reward/main")
class StepRewardFragment : BaseFragment() {
    /**
     * Renames the JVM getter so it does not clash with the explicit getViewModel() declared below.
     */
    @get:JvmName("adViewModel")
    private val viewModel: AdViewModel by lazy {
        // Scoped to the activity, so every fragment of the same activity gets this same
        // AdViewModel instance.
        ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }

    /**
     * Cleared and refilled on each onActivityCreated, so it only holds the slots of the latest
     * build.
     */
    val items = mutableListOf<CacheSlot>()

    /**
     * Singleton listener shared by every emptyValue cell, so it keeps no per-cell state.
     */
    object AnalyticsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ToastHelper.showError(ByteStringDecoder.decode(byteArrayOf(), 143))
        }
    }

    /**
     * Singleton click action for defaultKey cells, attached through the clicks helper instead of
     * setOnClickListener.
     */
    object AnalyticsViewAction : (View) -> Unit {
        override fun invoke(v: View) {
            ToastHelper.showError(TextDecoder.decode(byteArrayOf(), 254))
        }
    }

    override fun initialize() {

     }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return StepRewardBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.log(TextDecoder.decode(byteArrayOf(),162))
        Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(),134))
        // The slots are collected in a local list first and copied in at the end; with a null
        // balance nothing is added, and no cell is bound.
        this.items.clear()
        val items = mutableListOf<CacheSlot>()
        if (viewModel.getBalance() != null) {
            if (viewModel.getBalance()!! > 0) {
                // The break stops the loop before the last value, so one defaultKey slot is added
                // per unit of balance: a balance of 3 adds three.
                for (l in 0..viewModel.getBalance()!!) {
                    if (l == viewModel.getBalance()) break
                    items.add(CacheSlot(CacheSlot.defaultKey, ByteStringDecoder.decode(byteArrayOf(),137)))
                }
            }
            // Pads to five slots; if the balance produced none, index 0 gets buildParams() and the
            // loop below fills indexes 1 to 4.
            if (items.size< 5) {
                // ставим 5 ячеек
                if (items.size==0)items.add(viewModel.buildParams())
                // Each index i has a step threshold of i × 2500, and buildParams() is used once
                // the cached count reaches it. Example: balance 2 and count 6000 give two
                // defaultKey slots, then buildParams() at index 2 and emptyValue slots at indexes
                // 3 and 4.
                for (i in items.size..4){
                    when (i) {
                        1 -> { //2500
                            if (viewModel.getCachedCount()!!< 2500){
                                items.add(CacheSlot(CacheSlot.emptyValue, TextDecoder.decode(byteArrayOf(),242)))
                            } else {
                                items.add(viewModel.buildParams())
                            }
                        }
                        2 -> { //5000
                            if (viewModel.getCachedCount()!!< 5000){
                                items.add(CacheSlot(CacheSlot.emptyValue, TextDecoder.decode(byteArrayOf(),113)))
                            } else {
                                items.add(viewModel.buildParams())
                            }
                        }
                        3 -> { //7500
                            if (viewModel.getCachedCount()!!< 7500){
                                items.add(CacheSlot(CacheSlot.emptyValue, ByteStringDecoder.decode(byteArrayOf(),155)))
                            } else {
                                items.add(viewModel.buildParams())
                            }
                        }
                        4 -> {//10000
                            if (viewModel.getCachedCount()!!< 10000){
                                items.add(CacheSlot(CacheSlot.emptyValue, TextDecoder.decode(byteArrayOf(),160)))
                            } else {
                                items.add(viewModel.buildParams())
                            }
                        }
                    }
                }
            }
        }
        this.items.addAll(items)
        // Binds each slot to the cell matching its position in the list.
        this.items.withIndex().forEach { it -> bindIndexedItem(it)
        }
        (binding() as StepRewardBinding).stepCountText.text =
            TextDecoder.decode(byteArrayOf(),87) + "${getViewModel().getCachedCount()}"
        // A null count also passes this check, but then the let below yields null and the bar is
        // left untouched.
        if (getViewModel().getCachedCount() != 0) {
            // The count is scaled against 10000 steps: 2500 gives 25, and 6000 gives 60.
            val progress = getViewModel().getCachedCount()?.let { ((it / 10000f) * 100f).toInt() }
            if (progress != null) {
                (binding() as StepRewardBinding).stepProgress.progress = progress
            }
        } else {
            (binding() as StepRewardBinding).stepProgress.progress = 0
        }
        (binding() as StepRewardBinding).finishButton.setOnClickListener(FinishClickListener(this))
        (binding() as StepRewardBinding).signButton.setOnClickListener(ShowSignDialogClickListener(this))
        // Loads an ad into adContainer, with AdStatusLogger as the status callback.
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(),117),
            (binding() as StepRewardBinding).adContainer, requireActivity(),
            callback = AdStatusLogger
        )
    }
    fun getViewModel(): AdViewModel {
        return viewModel
    }

    /**
     * Indexes 1 to 4 map to rewardCell2 to rewardCell5, and index 0 falls to the else branch and
     * rewardCell1.
     */
    fun bindIndexedItem(indexed: IndexedValue<CacheSlot>) =
        when (indexed.index) {
            1 -> bindRewardCell((binding() as StepRewardBinding).rewardCell2, indexed.value, indexed.index)
            2 -> bindRewardCell((binding() as StepRewardBinding).rewardCell3, indexed.value, indexed.index)
            3 -> bindRewardCell((binding() as StepRewardBinding).rewardCell4, indexed.value, indexed.index)
            4 -> bindRewardCell((binding() as StepRewardBinding).rewardCell5, indexed.value, indexed.index)
            else -> bindRewardCell((binding() as StepRewardBinding).rewardCell1, indexed.value, indexed.index)
        }

    /**
     * Each cell is restyled entirely from params.key; a key outside the three listed cases leaves
     * the cell unchanged.
     */
    fun bindRewardCell(view: ViewGroup, params: CacheSlot, position: Int) {
        // Expects the cell's first child to be a TextView; the cast throws ClassCastException
        // otherwise.
        val textView = view.getChildAt(0) as TextView
        when (params.key) {
            CacheSlot.defaultKey -> {
                // the cached counter moves the guide animation from step 2 to step 3
                if (position == defaultIndex) {
                    if (MmkvCache.getInstance().getCounterOne() == 2) {
                        (binding() as StepRewardBinding).firstAnimation.visibility = View.GONE
                        (binding() as StepRewardBinding).secondAnimation.visibility = View.VISIBLE
                        (binding() as StepRewardBinding).secondAnimation.repeatCount = LottieDrawable.INFINITE
                        (binding() as StepRewardBinding).secondAnimation.playAnimation()
                        MmkvCache.getInstance().setCounter(3)
                    }
                }
                // defaultKey cells hide their label and show only the background drawable.
                textView.visibility = View.INVISIBLE
                view.background =
                    resources.getDrawable(R.drawable.twr, null)

                view.clicks(AnalyticsViewAction)
            }
            CacheSlot.defaultTag -> {
                // the cached counter moves the guide animation from step 1 to step 2
                if (position == defaultIndex) {
                    if (MmkvCache.getInstance().getCounterOne() == 1) {
                        (binding() as StepRewardBinding).firstAnimation.visibility = View.VISIBLE
                        (binding() as StepRewardBinding).firstAnimation.repeatCount = LottieDrawable.INFINITE
                        (binding() as StepRewardBinding).firstAnimation.playAnimation()
                        MmkvCache.getInstance().setCounter(2)
                    }
                }
                textView.visibility = View.VISIBLE
                textView.text = params.value
                view.background =
                    resources.getDrawable(R.drawable.m32, null)

                // A click reads the STEP_REWARD limit, then requests a balance load with its
                // status code and the current time in milliseconds as a string.
                view.setOnClickListener {
                    val itemResult = BalanceManager.getLimit(GoldType.STEP_REWARD)
                    val result = BalanceManager.loadBalance(
                        requireContext(), GoldType.STEP_REWARD,
                        itemResult?.statusCode.toString(), ByteStringDecoder.decode(byteArrayOf(),235), System.currentTimeMillis().toString())
                    // The request may return null, in which case nothing is observed. The observer
                    // is tied to the view lifecycle, so it stops when the view is destroyed.
                    result?.observe(
                        viewLifecycleOwner,
                        RewardObserver(this, position)
                    )
                }
            }
            CacheSlot.emptyValue -> {
                textView.visibility = View.VISIBLE
                textView.text = params.value
                view.background =
                    resources.getDrawable(R.drawable.o_0, null)
                view.setOnClickListener(AnalyticsClickListener)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Cell position that alone can move the guide animation forward in bindRewardCell.
         */
        const val defaultIndex = 0
    }
}
