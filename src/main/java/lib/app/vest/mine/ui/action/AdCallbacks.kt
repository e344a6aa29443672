package lib.app.vest.mine.ui.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// the mine page's native ad: nothing waits on its statuses
object AdCallbacks {
    val callback: (AdStatus) -> Unit = {}
}
