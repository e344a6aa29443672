package app.ads.gate

import android.os.Handler
import android.os.Message
import app.lock.task.DiagnosticsConfig
import codec.bytes.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ReportHandler : Handler.Callback {
    companion object {
        @JvmField
        val instance = ReportHandler()
    }

    override fun handleMessage(msg: Message): Boolean {
        DiagnosticsConfig.get().resumeLogger.log(ByteStringDecoder.decode(byteArrayOf(), 56))
        GlobalScope.launch(Dispatchers.Default) {
            AdGate.instance.loadAds()
        }
        AdGate.instance.scheduleRetry(AdGate.instance.retryDelay)
        return true
    }
}
