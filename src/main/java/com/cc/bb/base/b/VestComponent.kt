/*
 * Handles the clicks of a rewarded task page and starts reward tasks when the page resumes, on
 * behalf of a subclass-supplied host fragment. Click listeners for the ad button, the timed ad
 * button, task list items and floating gold bubbles log an event and usually show a rewarded ad
 * through AdLoader. When the ad closes, a matching runnable is posted to the shared adManager
 * queue with this component as its context. onResume either runs a chain of reward steps in the
 * host's coroutine scope or queues one daily-login task. Every lazy member reads host on first
 * use, so it must not be touched before the subclass has set host.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cc.bb.base.b.adapter.SuspenseAdapter
import app.suspense.entity.TaskEntity
import com.cc.bb.base.b.entity.TaskType
import app.reward.dialog.model.WalkTimerViewModel
import app.suspense.view.SuspenseView
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import com.framework.android.app.base.helper.StepRunner
import app.ad.manager.AdManager
import base.app.core.AppComponentHolder
import lib.framework.android.app.base.fragment.BaseFragment3
import app.core.AppProxy
import app.core.Dispatcher
import app.router.RouteNavigator
import app.reward.dialog.BonusVideoRunnable
import app.reward.dialog.BubbleGoldRunnable
import app.reward.dialog.DailyLoginRunnable
import app.reward.dialog.MoneyDialogTask
import app.reward.dialog.OpenRedPacketRunnable
import lib.app.vest.main.home.IVestView
import app.ad.popup2.AdLoader
import app.ui3.ToastHelper
import app.balance.BalanceManager
import app.state.StepProvider
import app.belvonor.LoginDailyViewModel
import com.codec.text.util.bytes.ByteStringDecoder
import org.codec.string.util.text.decode.TextDecoder
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 任务页公共组件：处理广告按钮、任务列表条目与悬浮金币的点击，以及页面恢复时的自动任务。
 */
abstract class VestComponent : LifecycleObserver {

    /**
     * 奖励视图
     */
    lateinit var pageView: IVestView

    // ------------------------------- Delegate ---------------------------------- //


    val adsViewModel = lazy {
        // The Lazy wrapper itself is exposed, so callers read .value; the ViewModel is scoped to
        // the host fragment and, with NewInstanceFactory, needs a no-argument constructor.
        ViewModelProvider(
            host, ViewModelProvider.NewInstanceFactory()
        ).get(LoginDailyViewModel::class.java)
    }

    /**
     * 计步代理
     */
    val stepProvider = lazy { RouteNavigator.navigation("/common/step/provider") as StepProvider }

    /**
     * 计时任务ViewModel
     */
    val taskViewModel: WalkTimerViewModel by lazy {
        // Shared with clickHandler, whose finished and countdownText values decide between a
        // countdown toast and an ad.
        ViewModelProvider(host, ViewModelProvider.NewInstanceFactory())
            .get(WalkTimerViewModel::class.java)
    }

    /**
     * 可领取组件  Adapter
     */
    @JvmField
    val suspenseAdapter = lazy { SuspenseAdapter(host) }

    fun getSuspenseAdapter(): SuspenseAdapter = suspenseAdapter.value

    /**
     * 声明一个懒加载的任务队列对象
     */
    @get:JvmName("adManagerLazy")
    private val adManager by lazy { AdManager(host) }

    /**
     * The getter of the private delegate is renamed so it cannot share a JVM signature with this
     * public accessor.
     */
    fun getAdManager(): AdManager = adManager


    /**
     * 宿主 Fragment
     */
    abstract val host: BaseFragment3


    //------------------------------- 广告 ---------------------------------- //
    /**
     * 广告按钮点击监听
     */
    val adButtonListener =
        View.OnClickListener {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xb9))
            // While AppProxy reports active, only a warning is shown and no ad is requested.
            if (AppProxy.isActive()) {
                ToastHelper.showWarning("")
            } else {
                AdLoader.loadAndShow(
                    "double_mfzs",
                    host.childFragmentManager
                ) { status ->
                    when (status) {
                        AdStatus.LOAD_SUCCESS -> {
                            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 0x21))
                        }
                        // Reward work is queued only after the ad closes; other statuses are
                        // ignored.
                        AdStatus.CLOSE -> {
                            adManager.post(AdRetryRunnable(this@VestComponent))
                        }
                        else -> {}
                    }
                }
            }
        }


    /**
     * 计时结束后的广告按钮点击监听，计时未结束时提示剩余时间
     */
    val clickHandler =
        object : View.OnClickListener {
            override fun onClick(view: View) {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 0xcc))
                // A null value is not equal to false, so an unset finished state goes straight to
                // the ad.
                if (taskViewModel.finished.value == false) {
                    Toast.makeText(
                        host.requireContext(),
                        StringBuilder("")
                            .append(taskViewModel.countdownText.value)
                            .append("")
                            .toString(),
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    // Returning here keeps an unfinished countdown from reaching the ad.
                    return
                }
                AdLoader.loadAndShow(
                    "double_mfzs",
                    host.childFragmentManager
                ) { status ->
                    when (status) {
                        AdStatus.LOAD_SUCCESS -> {
                            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 0x21))
                        }
                        AdStatus.CLOSE -> {
                            adManager.post(ClickAdRunnable(this@VestComponent))
                        }
                        else -> {}
                    }
                }
            }
        }


    /**
     * 任务列表条目点击监听
     */
    val taskItemClickListener =
        object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The data list is cast unchecked; a non-TaskEntity element or an out-of-range
                // position throws here.
                when ((adapter.data as MutableList<TaskEntity>)[position].taskType) {

                    // 播放广告，领取福袋奖励
                    TaskType.OpenRedPacket -> {
                        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xcb))
                        // When the OPEN_PACK check passes, the limit tip is shown and no ad is
                        // loaded.
                        if (BalanceManager.hasEnough(GoldType.OPEN_PACK)) {
                            ToastHelper.showError(
                                host.getString(R.string.walk_task_item_limit_tips)
                            )
                            return
                        }
                        // Unlike the other ad paths, this one logs nothing on LOAD_SUCCESS and
                        // reacts only to CLOSE.
                        AdLoader.loadAndShow("double_mfzs", host.childFragmentManager) { status ->
                            when (status) {
                                AdStatus.CLOSE -> {
                                    adManager.post(OpenRedPacketRunnable(this@VestComponent))
                                }
                                else -> {}
                            }
                        }
                    }

                    // 发送本地广播
                    TaskType.GoChallenges -> {
                        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xa4))
                        // The broadcast goes through the application context and reaches only
                        // receivers registered with LocalBroadcastManager in this process.
                        LocalBroadcastManager.getInstance(
                            AppComponentHolder.baseAppComponent.applicationProvider.get()
                        )
                            .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 0x9f)))
                    }

                    // 路由跳转
                    TaskType.EnjoyPlay -> {
                        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xda))
                        // Navigation happens immediately, with no ad or balance check.
                        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 0x90))
                            .navigation()
                    }

                    // 播放广告，领取奖励
                    TaskType.MultiVideoAds -> AdLoader.loadAndShow(
                        "double_mfzs", host.childFragmentManager
                    ) { status ->
                        when (status) {
                            AdStatus.LOAD_SUCCESS -> {
                                Dispatcher.instance.trackEvent(
                                    TextDecoder.decode(byteArrayOf(), 0x21)
                                )
                            }
                            AdStatus.CLOSE -> {
                                adManager.post(BonusVideoRunnable(this@VestComponent))
                            }
                            else -> {}
                        }
                    }

                    else -> {}
                }
            }
        }

    /**
     * 悬浮金币点击监听
     */
    val suspenseItemClickListener: SuspenseAdapter.OnSuspenseClickListener =
        object : SuspenseAdapter.OnSuspenseClickListener {
            override fun onSuspenseClick(position: Int, suspenseView: SuspenseView) {
                // Clicks on a bubble that is still counting down or is unavailable are dropped
                // before any event is logged.
                if (!suspenseView.countDownState && suspenseView.available) {
                    Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0x4))
                    // A null or non-String tag makes this cast throw.
                    val tag = suspenseView.tag as String
                    // Only gold-prefixed tags lead to an ad; any other tag stops after the event
                    // is logged.
                    if (tag.startsWith("suspense:gold")) {
                        AdLoader.loadAndShow(
                            "double_mfzs",
                            host.childFragmentManager
                        ) { status ->
                            when (status) {
                                AdStatus.LOAD_SUCCESS -> {
                                    Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 0xa3))
                                }
                                AdStatus.CLOSE -> {
                                    // The clicked position is handed on so the runnable can act on
                                    // that bubble.
                                    adManager.post(BubbleGoldRunnable(this@VestComponent, position))
                                }
                                // A failed ad load only shows a toast; nothing is queued.
                                AdStatus.ERROR -> {
                                    ToastHelper.showToast("")
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }


    /**
     * Runs on every ON_RESUME of the lifecycle this observer is added to, so each return to the
     * page repeats the work below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Exactly one of the two branches can run; when matched is false and the daily-login check
        // passes, nothing happens.
        if (BalanceManager.matched) {

            // 获取 label 数据，并转换成 Int 类型，如果转换失败，则默认使用 0
            val i1 = (BalanceManager.label.toIntOrNull() ?: 0) / BalanceManager.delay

            // Launching in the host's lifecycleScope cancels the steps when the host is destroyed.
            val lifecycleScope = host.lifecycleScope
            // 创建	协程执行器
            val runner = StepRunner(null)

            // All five steps receive the same divided value i1 and are added in this order: login,
            // share, video, cash, then the money dialog.
            runner.add(LoginRewardRunnable(this, i1))
            runner.add(ShareRewardRunnable(this, i1))
            runner.add(VideoRewardRunnable(this, i1))
            runner.add(CashRewardRunnable(this, i1))
            runner.add(MoneyDialogTask(this, i1))

            // 在宿主生命周期内依次执行
            lifecycleScope.launch { runner.runSteps() }

            // 不匹配添加 签到任务
        } else if(!BalanceManager.hasEnough(GoldType.LOGIN_DAILY)){
            // 投递一次签到任务
            adManager.post(DailyLoginRunnable(this))
        }
    }


    /**
     * 加载金币数据，并在宿主生命周期内观察结果
     */
    fun showRewardAd(
        viewId: Int,
        type: GoldType,
        arg: Int = 0,
        showDialog: Boolean = true,
        callback: () -> Unit
    ) {
        // The flag is cleared before loading; nothing in this method sets it back.
        BalanceManager.enabled = false
        // If loadBalance returns null, no observer is attached and callback is never invoked;
        // otherwise RewardObserver receives viewId, type, arg, showDialog and callback, and
        // LiveData stops delivering once host is destroyed.
        BalanceManager.loadBalance(host.requireContext(), type, viewId.toString())
            ?.observe(
                // host，作为观察者
                host,
                RewardObserver(this, viewId, type, arg, showDialog, callback)
            )
    }
}
