package unnamed

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// the wallet page's banner and content ads: nothing waits on their statuses
object AdSlots {
    val banner: (AdStatus) -> Unit = {}
    val content: (AdStatus) -> Unit = {}
}
