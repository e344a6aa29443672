/*
 * Turns ad results into AdStatusListener calls. Each accepted value is cast to AdResult, its
 * payload is required to be non-null, the shared AdLoader.lastCode is reset to 0, and the status
 * selects one listener method.
 */
package app.ad.popup2

import app.clean.model.Consumer2
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.base.util.logging.Logger
import app.codec.ByteStringDecoder
import app.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.Objects

class StatusDispatcher<T>(val listener: AdStatusListener) : Consumer2<T> {
    override fun accept(t: T) {
        // An unchecked cast, so any T that is not an AdResult throws ClassCastException here.
        t as AdResult<*>

        Logger.getLogger(TextDecoder.decode(byteArrayOf(), 145)).debug("${TextDecoder.decode(byteArrayOf(), 133)}${t.status}]")

        // A result without a request throws NullPointerException before any listener method runs.
        Objects.requireNonNull(t.value as AdRequest?)
        AdLoader.lastCode = 0

        Logger.getLogger(TextDecoder.decode(byteArrayOf(), 145)).debug("${ByteStringDecoder.decode(byteArrayOf(), 137)}${AdLoader.lastCode}]")

        when (t.status) {
            AdStatus.NORMAL -> listener.onNormal()
            AdStatus.LOAD_START -> listener.onLoadStart()
            AdStatus.LOAD_END -> listener.onLoadEnd()
            AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
            AdStatus.CLICK -> listener.onClick()
            AdStatus.REWARD -> listener.onReward()
            AdStatus.CLOSE -> listener.onClose()
            // ERROR passes a fixed message rather than one taken from the result.
            AdStatus.ERROR -> listener.onError(ByteStringDecoder.decode(byteArrayOf(), 197))
        }
    }
}
