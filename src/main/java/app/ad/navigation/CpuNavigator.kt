/*
 * Opens a routed dialog for a FeedItem, passing its prefix, its description and, when nonempty,
 * its subtitle as string extras. If the route does not produce a BtnDialogFragment, a debug line
 * is logged and nothing is shown. Otherwise the dialog is shown for a result, and each result that
 * arrives while the activity is still resumed opens an AdDialogFragment whose results go to
 * ImpressionLogger.
 */
package app.ad.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.dialog.AdDialogFragment
import e.n.a.a.dialog.BtnDialogFragment
import app.di2.FeedItem
import app.diagnostics.AppLogger
import app.strings.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.kotlin.subscribeBy
import lib.strings.TextDecoder

object CpuNavigator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 214)
    }

    fun navigate(activity: FragmentActivity, target: FeedItem) {
        val dialog = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 194)).withString(ByteStringDecoder.decode(byteArrayOf(), 2), target.prefix)
            .withString(TextDecoder.decode(byteArrayOf(), 22), target.description.toString()).apply {
                // The subtitle extra is left out entirely when it is empty, rather than sent as an
                // empty value.
                if (target.subtitle.isNotEmpty()) {
                    withString(ByteStringDecoder.decode(byteArrayOf(), 107), target.subtitle)
                }
            }
            .navigation() as? BtnDialogFragment

        // Null covers both a route that returns nothing and one that returns some other type,
        // since the cast is safe.
        if (dialog == null) {
            val tag = TextDecoder.decode(byteArrayOf(), 239)
            // Each byte is XOR-chained with the one before it; the first one uses a fixed key
            val bytes = byteArrayOf()
            // The loop walks downward so that each byte is combined with its neighbour's value
            // before that neighbour is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 166).toByte()
            AppLogger.debug(tag, String(bytes, Charsets.UTF_8))
            return
        }

        dialog.run {
            val mgr = activity.supportFragmentManager
            // Inside run, tag resolves to the fragment's own tag, not the local val in the branch
            // above, which is out of scope here.
            showForResult(mgr, tag)
        }.subscribeBy(onNext = {
            if (activity.isDestroyed || activity.isFinishing || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Returning here drops this result, which avoids showing a new fragment on an
                // activity that is finishing, destroyed or not in the foreground.
                return@subscribeBy
            }
            // Each byte is XOR-chained with the one before it; the first one uses a fixed key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                // This uses the same downward order as the failure branch, but the first byte uses
                // a different fixed key.
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 39).toByte()
            val dialogName = String(bytes, Charsets.UTF_8)
            AdDialogFragment.Factory.build(
                AdDialogFragment.DialogArgs(dialogName, true, preload = false, dismissOnTouch = false),
                ImpressionLogger
            )
                .showForResult(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 30) + dialogName)
                .subscribe()
        })
    }

}
