/*
 * Shows a loading screen, then runs two suspend steps, in the order added, through a StepRunner.
 * The first step starts a balance request behind a loading dialog and reads its outcome from
 * LiveData. The second step waits for the online remote config to appear. Each step suspends in
 * suspendCoroutine and is resumed by a LiveData observer bound to this activity. Arriving config
 * opens "/app/main" and finishes this screen, while a false load result or a 5-second wait without
 * config shows mainEmpty, whose button starts the sequence again.
 */
package com.xd.run.main.view.activity

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.dialog2.LoadingDialog2
import app.balance.BalanceManager
import com.balance.sdk.app.core.manager.BalanceRequestBlock
import com.codec.strings.core.impl.StringCodec
import app.codec.strings.OnlineConfig
import app.codec.strings.RemoteConfig
import com.dn.vi.app.base.core.BaseActivity
import com.dn.vi.app.base.helper.ScopeTimer
import com.dn.vi.app.base.helper.StepRunner
import com.xd.run.databinding.ActivityLoadingBinding
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 描述: 拉取配置中转页
 */
@Route(path = "/app/fm/config")
class PullConfigActivity : BaseActivity() {

    /**
     * Guards the status timeout. The first StatusObserver callback sets it while arming the timer,
     * and it is cleared when config arrives or on timeout, so a new timer is scheduled only after
     * the previous wait has ended.
     */
    val pollingStarted = AtomicBoolean(false)
    /**
     * Holds the last scheduled timeout task so it can be cancelled once config arrives.
     */
    var pollHandle: ScopeTimer.Task? = null

    lateinit var binding: ActivityLoadingBinding

    override fun onCreate() {
        // 取消全屏，并允许布局延伸到系统栏区域
        val attributes = window.attributes
        // Clears only the fullscreen bit with and/inv and leaves every other flag set. The
        // attributes must then be assigned back to the window for the change to take effect.
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loading)

        // The first attempt starts as soon as the layout is bound.
        pullConfig()

        // The retry button calls pullConfig again, which builds a fresh runner and registers new
        // observers each time.
        binding.mainEmpty.btnClickListener = View.OnClickListener {
            pullConfig()
        }
    }

    /**
     * Builds a new StepRunner with a null initial value and adds the load step before the status
     * step. It runs in lifecycleScope, so the run is cancelled when the activity is destroyed.
     */
    fun pullConfig() {
        val runner = StepRunner<Boolean?>(null)
        runner.addStep(ConfigLoadStep())
        runner.addStep(StatusWaitStep())
        lifecycleScope.launch {
            runner.run()
        }
    }

    inner class ConfigLoadStep : StepRunner.Step<Boolean?>() {
        override suspend fun execute(): Boolean? {
            return suspendCoroutine { cont ->
                val stepCont = StepRunner.StepContinuation(cont)
                val requesting = BalanceManager.loading
                requesting.set(false)
                val activity = this@PullConfigActivity
                var result: LiveData<Boolean>? = null
                if (requesting.get()) {
                    BalanceManager.logger.d(StringCodec.decode(byteArrayOf(), 200))
                } else {
                    val liveData = MutableLiveData<Boolean>()
                    val context = WeakReference<Context>(activity).get() as Context
                    BalanceManager.checkContext(context)
                    val fragmentManager = BalanceManager.getFragmentManager(context)
                    val scope = BalanceManager.getScope(context)
                    // Marks the request as in progress on the shared BalanceManager.loading flag
                    // before the dialog is shown.
                    requesting.compareAndSet(false, true)
                    val dialog = LoadingDialog2()
                    // The dialog's result is subscribed with a BalanceRequestBlock that receives
                    // the scope, the dialog and liveData. liveData is the value observed below to
                    // resume the step.
                    dialog.showForResult(fragmentManager, StringCodec.decode(byteArrayOf(), 48))
                        .subscribe(BalanceRequestBlock(scope, liveData, dialog))
                    result = liveData
                }
                // With the activity as owner, callbacks arrive only while it is at least started
                // and stop once it is destroyed.
                result?.observe(this@PullConfigActivity, LoadResultObserver(stepCont))
            }
        }

        inner class LoadResultObserver(private val cont: Continuation<Boolean?>) :
            Observer<Boolean> {
            /**
             * True resumes the step with true. False first makes the retry view visible and then
             * resumes with false.
             */
            override fun onChanged(result: Boolean) {
                if (result) {
                    cont.resume(true)
                } else {
                    binding.mainEmpty.visibility = View.VISIBLE
                    cont.resume(false)
                }
            }

        }

    }

    inner class StatusWaitStep : StepRunner.Step<Boolean?>() {

        /**
         * Suspends until OnlineConfig.configData holds a non-null config or the timeout ends the
         * wait.
         */
        override suspend fun execute(): Boolean? {
            return suspendCoroutine { cont ->
                val stepCont = StepRunner.StepContinuation(cont)
                // If configData already holds a value, LiveData delivers it as soon as the
                // observer becomes active, so config that is already loaded ends the wait at once.
                OnlineConfig.configData.observe(this@PullConfigActivity, StatusObserver(stepCont))
            }
        }

        inner class StatusObserver(private val cont: Continuation<Boolean?>) :
            Observer<RemoteConfig?> {

            override fun onChanged(t: RemoteConfig?) {
                // Any callback, including a null one, arms a 5000 ms timeout if none is pending.
                // Later callbacks leave the running timer alone.
                if (pollingStarted.compareAndSet(false, true)) {
                    pollHandle = ScopeTimer(lifecycleScope).schedule(
                        5000L,
                        StatusTimeoutTask(this)
                    )
                }
                // For example, if null is emitted at 0 s and config at 2 s, the timer armed at 0 s
                // is cancelled at 2 s and navigation follows.
                if (t != null) {
                    pollingStarted.set(false)
                    pollHandle?.cancel()
                    ARouter.getInstance()
                        .build("/app/main")
                        .navigation()
                    // Finishes this screen once the main route is requested, then resumes the step
                    // with false.
                    finish()
                    cont.resume(false)
                }
            }

            /**
             * Ends the wait without config. It clears the guard so a retry can arm a new timer,
             * shows the retry view and resumes the step with false.
             */
            fun onTimeout() {
                pollingStarted.set(false)
                binding.mainEmpty.visibility = View.VISIBLE
                cont.resume(false)
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
