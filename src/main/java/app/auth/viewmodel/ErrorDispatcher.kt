/*
 * Follows the same flow as ActionDispatcher. It logs each ad result with the tag, broadcasts a
 * Dispatcher event for load success, close, error or click, and then forwards the status to next.
 * Only load success adds the result's ad key to the broadcast params; the other three statuses
 * send the page's common params.
 */
package app.auth.viewmodel

import app.ad.state.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import app.core.Dispatcher
import app.lock.task.DiagnosticsConfig
import e.n.a.b.codec.XorCodec
import e.n.a.b.codec.ByteDecoder
import text.mask.TextUnmasker

/** 分发观察者，处理广告结果并分发到后续处理器 */
class ErrorDispatcher<T>(private val viewModel: AuthViewModel,val tag: String,private val next: Consumer2<AdStatus>) :
    Consumer2<T> {

    override fun accept(message: T) {
        // The cast is unchecked, so a message that is not an AdResult throws ClassCastException
        // here.
        val result = message as AdResult<*>
        val bytes = byteArrayOf()
        XorCodec.xorDecode(bytes, 45)
        DiagnosticsConfig.getInstance().d("${AuthViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$tag${TextUnmasker.unmask(byteArrayOf(), 148)}$result")
        when (result.status) {
            AdStatus.LOAD_SUCCESS -> {
                val bytes2 = byteArrayOf()
                // Calls buildRequestParams, which needs viewModel.params to be assigned.
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 26, bytes2, Charsets.UTF_8),viewModel.buildRequestParams(result.key))
            }
            AdStatus.CLOSE -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 107, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdStatus.ERROR -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 166, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdStatus.CLICK -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 171, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            else -> {}
        }
        // Runs for every status after any broadcast, so next also sees statuses that only went
        // through the empty else branch.
        next.accept(result.status)
    }
}
