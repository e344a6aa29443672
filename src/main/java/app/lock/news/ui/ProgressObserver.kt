/*
 * Shows the battery level in the loading screen's percentage label and as an animation frame.
 */
package app.lock.news.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor
import app.ui.binding2.LoadingBinding

class ProgressObserver(private val fragment: LoadingFragment) : Observer<BatteryMonitor.BatteryState> {
    override fun onChanged(state: BatteryMonitor.BatteryState) {
        val level = state.level
        // Levels of 0 or below leave both views untouched, so they keep whatever they showed
        // before.
        if (level > 0) {
            (fragment.requireBinding() as LoadingBinding).percentText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }
            (fragment.requireBinding() as LoadingBinding).animation.apply {
                // Integer math maps 0–100 onto frames 1–58: level 50 gives 29, level 100 gives 58,
                // and level 1 gives 0, which is raised to 1.
                frame = Math.max(1, ((level * 58) / 100))
                visibility = View.VISIBLE
            }
        }
    }
}
