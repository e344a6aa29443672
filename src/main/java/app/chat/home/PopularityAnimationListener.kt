/*
 * Builds a random status snapshot when an animation ends, then posts it to the fragment's
 * StatusHolder view model and saves it in preferences as JSON. The other animation callbacks do
 * nothing.
 */
package app.chat.home

import android.animation.Animator
import app.util4.PreferencesHelper
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import home.viewmodel.StatusHolder
import home.viewmodel.StatusSnapshot
import kotlin.random.Random

class PopularityAnimationListener(private val fragment: PopularityFragment): Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // The cast throws ClassCastException if the fragment's view model is not a StatusHolder.
        val viewModel = fragment.getViewModel() as StatusHolder
        // The second value falls in 700..899 because 700 is exclusive before 200 is added. The
        // fourth value falls in [82.0, 96.99).
        val snapshot = StatusSnapshot(
            true,
            Random.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            Random.nextDouble(82.0, 96.99)
        )
        viewModel.status.postValue(snapshot)
        // Persist the new snapshot as JSON under the view model's key
        PreferencesHelper.putString(viewModel.label, Gson().toJson(snapshot))
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
