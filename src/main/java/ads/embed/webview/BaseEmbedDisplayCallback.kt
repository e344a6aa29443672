/*
 * Turns a JSON position string from page script into an ad placement on the main thread. accept
 * reads top and left, then schedules a WebViewClearTask when both are zero, or otherwise an
 * EmbedPositionTask. Subclasses must also be EmbedAdDisplayAdapter: the cast throws otherwise, and
 * it runs before the view null check.
 */
package ads.embed.webview

import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import ads.embed.webview.position.EmbedPosition
import common.log.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.json.JSONObject

abstract class BaseEmbedDisplayCallback : EmbedLayoutCallback {

    override fun accept(view: WebView?, positionString: String?) {

        val paramsString: String? = positionString?.takeIf { it.isNotEmpty() }
        if (paramsString == null) return

        val position = EmbedPosition()
        try {
            JSONObject(paramsString).let {
                // optInt gives 0 for a missing or non-numeric key, so {"left":5} yields top 0,
                // left 5 and goes to the positioning branch.
                position.top = it.optInt("top")
                position.left = it.optInt("left")
            }
        } catch (e: Exception) {
            Logger.scoped("embed").error(e, "can't parse ad position params")
            return
        }

        val impl = this as EmbedAdDisplayAdapter

        if (view == null) return

        // skip a container at position (0, 0)
        if (position.top == 0 && position.left == 0) {
            Logger.scoped("embed").warn("container on page top edge. ignore!!")
            AndroidSchedulers.mainThread().scheduleDirect(WebViewClearTask(view))
        } else {
            val context = view.context
            val task = EmbedPositionTask(impl, context, position, view)
            AndroidSchedulers.mainThread().scheduleDirect(task)
        }
    }
}
