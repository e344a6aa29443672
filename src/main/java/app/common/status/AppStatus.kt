package app.common.status

import ad.loader.AdManager

object AppStatus {
    val available: Boolean get() = AdManager.getInstance().value != null
}
