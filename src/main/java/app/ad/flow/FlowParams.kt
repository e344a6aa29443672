/*
 * Bundles a feed item with a path name, an optional parameter and an auto-close flag, and converts
 * them into a FlowPath.
 */
package app.ad.flow

import app.config.model.FeedConfig
import com.tz.gg.appproxy.config.bean.FlowPath

data class FlowParams(
    val item: FeedConfig.Item,
    val pathName: String,
    val param: String = "",
    val autoClose: Boolean = false,
) {
    /**
     * A null pathSegments on the item becomes an empty list.
     */
    fun toFlowPath(): FlowPath = FlowPath(
        pathName, item.title, item.pathSegments ?: listOf(), param
    )
}
