/*
 * Runnable that hands the finished ad FrameLayout to the container's callback through
 * onLayoutReady.
 */
package ads.embed.webview

import android.widget.FrameLayout

class ContainerAttachTask(private val holder: EmbedAdContainer, private val layout: FrameLayout) : Runnable {

    override fun run() {
        holder.onDisplayAdCallback.onLayoutReady(layout)
    }
}
