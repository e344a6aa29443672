package app.auth.viewmodel

import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.core.Dispatcher
import app.lock.task.DiagnosticsConfig
import e.n.a.b.codec.XorCodec
import e.n.a.b.codec.ByteDecoder
import text.mask.TextUnmasker

/** 分发观察者，处理广告结果并分发到后续处理器 */
class ErrorDispatcher<T>(private val viewModel: AuthViewModel,val tag: String,private val next: Consumer2<AdResult.Status>) :
    Consumer2<T> {

    override fun accept(message: T) {
        val result = message as AdResult
        val bytes = byteArrayOf()
        XorCodec.decode(bytes, 45)
        DiagnosticsConfig.getInstance().d("${AuthViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$tag${TextUnmasker.unmask(byteArrayOf(), 148)}$result")
        when (result.status) {
            AdResult.Status.SHOW -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 26, bytes2, Charsets.UTF_8),viewModel.buildRequestParams(result.key))
            }
            AdResult.Status.DISMISS -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 107, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdResult.Status.ERROR -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 166, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            AdResult.Status.CLICK -> {
                val bytes2 = byteArrayOf()
                Dispatcher.broadcast(ByteDecoder.decode(bytes2, 171, bytes2, Charsets.UTF_8),viewModel.getHeaders())
            }
            else -> {}
        }
        next.accept(result.status)
    }
}
