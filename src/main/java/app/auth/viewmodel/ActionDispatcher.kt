/*
 * Logs each ad result it receives, broadcasts a Dispatcher event for load success, close, error
 * and click, and then passes the status on to the next consumer. Load success sends the request
 * params with the result's ad key added. Close, error and click send the page's common params from
 * the view model. Other statuses are only logged and forwarded.
 */
package app.auth.viewmodel

import app.ad.state.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import app.core.Dispatcher
import app.lock.task.DiagnosticsConfig
import e.n.a.b.codec.XorCodec
import e.n.a.b.codec.ByteDecoder
import strings.decode.StringDecoder

/** 广告状态分发器，处理广告结果并触发相应事件 */
class ActionDispatcher<T>(private val viewModel: AuthViewModel,val tag: String,private val next: Consumer2<AdStatus>) :
    Consumer2<T> {

    override fun accept(message: T) {
        // The generic message is cast without a check, so a message that is not an AdResult throws
        // ClassCastException before anything is logged or forwarded.
        val result = message as AdResult<*>
        val bytes = byteArrayOf()
        XorCodec.xorDecode(bytes, 254)
        DiagnosticsConfig.getInstance().d("${AuthViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$tag${StringDecoder.decode(byteArrayOf(), 142)}$result")
        when (result.status) {
            AdStatus.LOAD_SUCCESS -> {
                val bytes2 = byteArrayOf()
                // This is the only branch that adds the ad key, through buildRequestParams, and it
                // needs viewModel.params to be assigned already.
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 231, bytes2, Charsets.UTF_8),viewModel.buildRequestParams(result.key))
            }
            AdStatus.CLOSE -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 150, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdStatus.ERROR -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 60, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdStatus.CLICK -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 232, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            else -> {}
        }
        // Forwarding runs after the broadcast for every status, including those that fall into the
        // empty else branch.
        next.accept(result.status)
    }

}
