package app.lock.news.ui

import androidx.lifecycle.Observer
import app.core.Dispatcher
import com.tz.gg.zz.lock.empty.NewsState
import com.tz.gg.zz.lock.v.PreLActivity
import common.utils.CommonUtils2

// Decodes bytes where each byte is XOR-chained to the previous one and the first byte is XORed with the key.
private fun decodeXor(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class NewsStateObserver<T>(private val activity: PreLActivity) : Observer<NewsState> {

    override fun onChanged(state: NewsState?) {
        // Only the third news state swaps in the next fragment
        if (state != null && state.ordinal == 2) {
            Dispatcher.instance.trackEventWithParams(decodeXor(byteArrayOf(), 102), activity.buildParams(237))
            Dispatcher.instance.trackEvent(decodeXor(byteArrayOf(), 137))
            val uiThreadAgent = CommonUtils2.uiThreadAgent(activity)
            val fragmentSwapRunnable: Runnable = FragmentSwapRunnable(activity)
            uiThreadAgent.post(fragmentSwapRunnable)
        }
    }
}
