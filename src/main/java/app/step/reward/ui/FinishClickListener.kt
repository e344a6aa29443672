package app.step.reward.ui

import android.view.View
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

/**
 * A click listener that finishes the activity hosting the fragment when the corresponding button is clicked.
 *
 * @property fragment The step reward fragment associated with the click listener.
 */
class FinishClickListener(
    private val fragment: StepRewardFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().finish()
    }
}
