package app.ad.cpu.model

import android.view.View
import app.di2.DataFeedItem as CommentItem
import app.di2.FeedItem
import app.di2.ItemClickListener2
import app.core.Dispatcher
import obfuscation.bytes.ByteStringDecoder
import obfuscation.text.TextDecoder

class ClickDispatcher(val delegate: ItemClickListener2?) : ItemClickListener2 {
    override fun onClick(v: FeedItem, view: View?) {
        when (v.label) {
            TextDecoder.decode(byteArrayOf(), 163) -> {
                val params = mutableMapOf<String, String>()
                params[TextDecoder.decode(byteArrayOf(), 147)] = v.body.toString()
                Dispatcher.broadcast(ByteStringDecoder.decode(byteArrayOf(), 76), params)
            }
        }
        val info = when (v) {
            is CommentItem -> v.info
            is CpuNativeAd -> v.data
            else -> null
        }
        if (info is CpuFeedItem) {
            info.clickListener?.accept(view)
            info.data.handleClick(view)
            return
        }
        delegate?.onClick(v, view)
    }
}
