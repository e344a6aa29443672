/*
 * Shows the battery level on the splash screen. Each new battery state sets the percentage text
 * and moves the progress animation to a matching frame. Levels of zero or below leave both views
 * as they were.
 */
package app.splash.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor
import app.ui.binding2.SplashBinding
import kotlin.math.max

internal class ProgressObserver<T> internal constructor(private val fragment: SplashFragment) :
    Observer<T> {

    override fun onChanged(batteryState: T) {
        // The unchecked cast throws ClassCastException if the observed data is anything other than
        // a BatteryState.
        val batLevel = (batteryState as BatteryMonitor.BatteryState).level
        if (batLevel > 0) {
            fragment.binding<SplashBinding>().progressText.apply {
                text = "$batLevel%"
                visibility = View.VISIBLE
            }

            fragment.binding<SplashBinding>().progressAnimation.apply {
                // Maps levels 1–100 onto frames 1–58 with integer division; for example, level 50
                // gives 50*58/100 = 29, and level 1 gives 0, which max lifts to 1.
                val frame = max(batLevel * 58 / 100, 1)
                setFrame(frame)
                visibility = View.VISIBLE
            }
        }
    }
}
