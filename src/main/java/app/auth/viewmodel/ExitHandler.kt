/*
 * Reacts to ad results for one activity. It logs each result, and on click or close it broadcasts
 * a Dispatcher event with the page's common params. On close it also clears the ad-showing flag
 * when the activity implements LifeCycleListener. It has no next consumer, so statuses are not
 * forwarded.
 */
package app.auth.viewmodel

import androidx.fragment.app.FragmentActivity
import app.ad.state.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import app.core.Dispatcher
import app.lock.task.DiagnosticsConfig
import common.lifecycle.LifeCycleListener
import e.n.a.b.codec.XorCodec
import e.n.a.b.codec.ByteDecoder

/** 处理广告点击与关闭事件，关闭时通知 Activity */
class ExitHandler<T>(private val  viewModel:AuthViewModel,private val activity: FragmentActivity) : Consumer2<T> {
    override fun accept(message: T) {
        // The cast is unchecked, so a non-AdResult message throws ClassCastException.
        val result = message as AdResult<*>
        val bytes = byteArrayOf()
        XorCodec.xorDecode(bytes, 181)
        DiagnosticsConfig.getInstance().d("${AuthViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$result")
        when (result.status) {
            AdStatus.CLICK -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 227, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdStatus.CLOSE -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 122, bytes2, Charsets.UTF_8),viewModel.getHeaders())
                // Activities that do not implement LifeCycleListener still get the close
                // broadcast, just no flag update.
                if(activity is LifeCycleListener){
                    activity.setAdShowing(false)
                }
            }
            else -> {}

        }
    }
}
