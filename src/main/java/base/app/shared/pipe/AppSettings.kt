package base.app.shared.pipe

import net.kandroidrz.pfpctseasy.hb.R

object AppSettings {
    val stateLayoutAttrs: IntArray
        get() = R.styleable.SwipeRefreshLoadingStateLayout
}
