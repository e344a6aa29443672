/*
 * Reports one analytics event through Dispatcher when given AdStatus.LOAD_SUCCESS and ignores
 * every other status.
 */
package app.mine.dialog

import app.codec.ByteStringDecoder
import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdShowSuccessListener : (AdStatus) -> Unit {
  override fun invoke(status: AdStatus) {
    if (AdStatus.LOAD_SUCCESS == status) {
      Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 190))
    }
  }
}
