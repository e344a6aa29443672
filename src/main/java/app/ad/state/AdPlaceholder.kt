/*
 * Holds an ad's display fields, which are empty or null by default, with no-op registerViews and
 * close that subclasses can override.
 */
package app.ad.state

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/**
 * 占位条目
 */
open class AdPlaceholder(
    val title: String = "",
    val desc: String = "",
    val actionText: String = "",
    val iconUrl: String = "",
    val logo: Drawable? = null,
    val mediaView: View? = null,
) {
    open fun registerViews(group: ViewGroup, views: List<View>) {}

    open fun close() {}
}
