/*
 * Reacts to ad loading results for the splash fragment according to the ordinal of their status.
 * Ordinal 3 sends an analytics event, ordinal 4 unlocks a hosting LockActivity, and every other
 * ordinal is ignored.
 */
package app.splash.ui

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.core.Dispatcher
import lock.screen.LockActivity

internal class StateConsumer internal constructor(private val fragment: SplashFragment) :
    Consumer2<AdResult<AdRequest>> {

    override fun accept(adResult: AdResult<AdRequest>) {
        // Matching on the ordinal ties the behaviour to the declaration order of the status enum;
        // reordering its constants changes which branch runs.
        when (adResult.status.ordinal) {
            3 -> {
                val analytics = Dispatcher
                // each byte is unmasked with the byte before it, the first one with a fixed key
                val eventBytes = byteArrayOf()
                // Runs backwards so each byte is unmasked with its neighbour while that neighbour
                // is still masked.
                for (index in eventBytes.size - 1 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 66).toByte()
                analytics.trackEvent(String(eventBytes, Charsets.UTF_8))
            }

            4 -> {
                val activity = fragment.activity
                // When the fragment is detached, activity is null, the check fails and nothing is
                // unlocked.
                if (activity is LockActivity) {
                    activity.setLocked(false)
                }
            }
        }
    }
}
