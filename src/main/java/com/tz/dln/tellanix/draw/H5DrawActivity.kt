/*
 * Opens a WbWebDraw web page for this activity and serves the page's callbacks through
 * WebDrawCallback. Named events go to Dispatcher.broadcast, and a close request finishes the
 * activity. Layout requests act on the first WebView inside the R.id.h2d frame by posting a
 * DrawLayoutTask or a ClearViewsTask to MainThreadScheduler. Ad requests go through
 * AdConfigBuilder's handler and AdManager, and the outcome is sent back to the same WbWebDraw
 * through returnAdResult.
 */
package com.tz.dln.tellanix.draw

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.libVigame.draw.WbWebDraw

import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import framework.base.BaseActivity
import app.clean.model.Consumer2
import app.common.CommonUtils2
import app.core.Dispatcher
import app.tellanix.draw.ClearViewsTask
import app.tellanix.draw.DrawLayoutTask
import app.helpers.MessageFormatter
import app.log.Logger
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import app.thread.MainThreadScheduler

import net.kandroidrz.pfpctseasy.hb.R

class H5DrawActivity : BaseActivity() {

    override fun initWindowStyle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One WbWebDraw instance is shared by openWebDraw and the callback, so ad results are
        // returned to the page that asked for them.
        val vigame = WbWebDraw(this)
        vigame.openWebDraw(this,
            false, WebDrawCallback(
                this,
                vigame
            )
        )
    }

    class WebDrawCallback(
        val activity: AppCompatActivity,
        val webDraw: WbWebDraw
    ) : WbWebDraw.a {
        /**
         * f takes this value and resets it to null before clearing its views, so a second f call
         * posts a runnable that does nothing.
         */
        var containerView: ViewGroup? = null
        /**
         * Holds the URL from the latest c call, with the fallback text used when the URL is null
         * or empty; it is set before the WebView lookup, so it changes even when nothing is drawn.
         */
        var lastUrl = ""

        /**
         * Logs the event name and the parameter count; a null map logs as "null" and is broadcast
         * as an empty map.
         */
        override fun b(eventName: String?, params: Map<String, String>?) {
            val builder = StringBuilder()
            MessageFormatter.appendDecodedText(byteArrayOf(), 187, builder, eventName)
            getLogger().debug(
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 223))
                    .append(params?.size).append(')').toString()
            )
            // Events with a null or empty name are logged but never broadcast.
            if (eventName.isNullOrEmpty()) {
                return
            }
            Dispatcher.broadcast(eventName, params ?: emptyMap())
        }

        override fun d() {
            getLogger().debug(TextDecoder.decode(byteArrayOf(), 129))
            activity?.finish()
        }

        /**
         * Logs all five arguments, resolves the URL, then picks between clearing and laying out
         * the first WebView child. For example, autoSkipSec=0 with mediaStyle=1 still gives a
         * DrawLayoutTask, because only both being 0 selects clearing.
         */
        override fun c(
            url: String?,
            mediaStyle: Int,
            autoSkipSec: Int,
            cornerRadius: Int,
            clickSize: Int
        ) {
            val builder = StringBuilder()
            MessageFormatter.appendDecodedText(byteArrayOf(), 13, builder, url)
            builder.append(TextDecoder.decode(byteArrayOf(), 45))
            builder.append(mediaStyle)
            builder.append(TextDecoder.decode(byteArrayOf(), 211))
            builder.append(autoSkipSec)
            MessageFormatter.appendDecodedNumber(byteArrayOf(), 24, builder, cornerRadius)
            getLogger().debug(
                builder.append(TextDecoder.decode(byteArrayOf(), 113))
                    .append(clickSize).append(')').toString()
            )
            val realUrl = if (url.isNullOrEmpty()) {
                // Fallback text, XOR-chained bytes decoded in place
                val bytes = byteArrayOf()
                // The loop runs from the end, so each byte is XORed with its still-encoded
                // predecessor; the first byte is then XORed with 181.
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (181 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                url
            }
            lastUrl = realUrl
            val activity = activity ?: return
            // The !! throws if the current layout has no R.id.h2d frame.
            val wmView = activity.findViewById<FrameLayout>(R.id.h2d)!!
            var lastView: WebView? = null
            for (index in 0 until wmView.childCount) {
                var childView = wmView.getChildAt(index)
                if (childView is WebView) {
                    lastView = childView
                    break
                }
            }

            // With no WebView child, the call ends with no task posted.
            if (lastView == null) {
                return
            } else {
                if (autoSkipSec == 0 && mediaStyle == 0) {
                    getLogger().info(TextDecoder.decode(byteArrayOf(), 156))
                    val cacheContainer = lastView
                    val task = ClearViewsTask(cacheContainer)
                    val scheduler = MainThreadScheduler.instance()
                    scheduler.post(task)
                } else {
                    val cacheContainer = lastView
                    val context = lastView.context
                    val task = DrawLayoutTask(
                        this,
                        context,
                        cacheContainer,
                        autoSkipSec,
                        mediaStyle
                    )
                    val scheduler = MainThreadScheduler.instance()
                    scheduler.post(task)
                }
            }
        }

        /**
         * Forwards an ad request for the URL (null becomes empty) to the ad handler and then to
         * AdManager with this activity. The result callback reports back to the page.
         */
        override fun a(url: String?) {
            getLogger().debug(ByteStringDecoder.decode(byteArrayOf(), 223) + url)

            val myUrl = url ?: ""
            AdConfigBuilder.instance.getAdHandler()?.handle(myUrl, 0)
            AdManager.getInstance().showInActivity(
                myUrl,
                activity,
                activity,
                Consumer2<AdResult<AdRequest>> { result ->
                    // Log prefix, XOR-chained bytes decoded in place
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 34).toByte()
                    getLogger().debug(
                        StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(ByteStringDecoder.decode(byteArrayOf(), 100)).append(result)
                            .toString()
                    )
                    // The mapping depends on the declaration order of the status enum: ordinal 6
                    // returns code 0 and ordinal 7 returns code 1. Every other status is only
                    // logged, and reordering the enum changes which outcome the page receives.
                    when (result.status.ordinal) {
                        6 -> {
                            webDraw.returnAdResult(
                                "",
                                0,
                                myUrl
                            )
                        }
                        7 -> {
                            webDraw.returnAdResult(
                                "",
                                1,
                                myUrl
                            )
                        }
                        else -> {
                        }
                    }
                })
        }


        /**
         * Clearing runs on the main thread through MainThreadScheduler, after the field is
         * detached.
         */
        override fun f(n: String?) {
            getLogger().debug(TextDecoder.decode(byteArrayOf(), 132) + n + "]")

            val cacheContainer = containerView
            containerView = null

            val task = ClearViewsRunnable(cacheContainer)
            val scheduler = MainThreadScheduler.instance()
            scheduler.post(task)
        }

        /**
         * Passes the URL to the ad handler and always returns false, whatever the URL is.
         */
        override fun e(url: String?): Boolean {
            getLogger().debug(TextDecoder.decode(byteArrayOf(), 11) + url + "]")

            val myUrl = url ?: ""
            AdConfigBuilder.instance.getAdHandler()?.handle(myUrl, 0)
            return false
        }

        class ClearViewsRunnable(val containerView: ViewGroup?) : Runnable {
            override fun run() {
                // A null container is skipped. Otherwise CommonUtils2.cleanup runs before the
                // children are removed.
                containerView?.let { container ->
                    CommonUtils2.cleanup(container)
                    container.removeAllViews()
                }
            }
        }

        /**
         * A new tagged logger is fetched on each call, always with the same tag.
         */
        fun getLogger(): Logger.TagLogger {
            return Logger.forTag(ByteStringDecoder.decode(byteArrayOf(), 224))
        }
    }
}
