package app.ads.gate

import android.os.Handler
import android.os.Looper
import ad.loader.AdManager
import java.util.concurrent.TimeUnit

// preloads the ad the online config names and retries on a timer (ReportHandler) while the gate is open
class AdGate {
    val statusKey = "ad_gate_status"
    val tagKey = "ad_gate_tag"
    val windowKey = "ad_gate_window"
    val retryKey = "ad_gate_retry"
    val lastCheckKey = "ad_gate_last_check"
    var retryDelay = TimeUnit.MINUTES.toMillis(1)
    private val config = RetryConfig()
    private val handler by lazy { Handler(Looper.getMainLooper(), ReportHandler.instance) }

    fun loadAds(): Boolean = config.sourceKey.isNotEmpty() && AdManager.getInstance().loadSilently(config.sourceKey)

    fun scheduleRetry(delay: Long) {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, delay)
    }

    fun stop() = handler.removeMessages(0)

    companion object {
        @JvmField
        val instance = AdGate()
    }
}
