/*
 * Startup task that prepares SdkHelper and begins SDK initialisation. It installs a result
 * callback that decrements the shared pending counter and then runs onDone. Unless a config flag
 * is set, it observes the ad config and the online config update time through helper observers
 * bound to the activity. It then launches runSdkInit in the activity's lifecycle scope, keeps that
 * job on the helper, and runs AppProxy's pending work.
 */
package app.consent

import androidx.lifecycle.lifecycleScope
import ad.loader.AdConfigBuilder
import app.clean.model.Consumer2
import app.core.AppProxy
import app.codec.strings.OnlineConfig
import app.sdk.StartupTrace as Trace
import app.helper.SdkHelper
import app.helper.SdkStateObserver
import app.helper.SdkTimeObserver
import app.helper.StartupLogger
import app.helper.runSdkInit
import codec.alt.AltTextDecoder
import codec.text.TextDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlinx.coroutines.launch
import core.config.Config
import scaffold.core.task.BaseTask
import java.util.concurrent.atomic.AtomicInteger

class StartupTask(
        private val activityHolder: SimpleStartupActivity.StartupHolder,
        private val pendingCount: AtomicInteger,
        private val onDone: Runnable) : BaseTask() {
    override fun execute() {
        StartupLogger.instance.info(AltTextDecoder.decode(byteArrayOf(), 84) + activityHolder.target.describe()
                + TextDecoder.decode(byteArrayOf(), 89))
        Trace.mark(TextDecoder.decode(byteArrayOf(), 44))
        val helper = SdkHelper.instance
        val activity = activityHolder.activity
        // Assigned before the init coroutine is launched, so the callback is in place whenever
        // init reports; the Boolean itself is ignored and only the count and onDone are affected.
        helper.resultSubject = object : Consumer2<Boolean> {
            override fun accept(completed: Boolean) {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        Config.getBoolean(AltTextDecoder.decode(byteArrayOf(), 83), false)
        if (!Config.getBoolean(TextDecoder.decode(byteArrayOf(), 206), false)) {
            AdConfigBuilder.instance.adLiveData.observe(
                    activity, SdkStateObserver(helper))
            OnlineConfig.updatedAt.observe(
                    activity, SdkTimeObserver(helper))
            // Launched in the activity's lifecycleScope, so the init coroutine is cancelled if the
            // activity is destroyed.
            helper.pendingJob = activity.lifecycleScope.launch {
                helper.runSdkInit()
            }
            TextDecoder.decode(byteArrayOf(), 223)
            AppProxy.runPending()
        }
    }
}
