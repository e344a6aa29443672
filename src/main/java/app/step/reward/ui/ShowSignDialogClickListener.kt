package app.step.reward.ui

import android.view.View
import app.dialog2.LoadingDialog2
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

/**
 * ShowSignDialogClickListener is a click listener class that displays a loading dialog when a view is clicked.
 *
 * @param fragment The StepRewardFragment whose parent fragment manager shows the dialog.
 */
class ShowSignDialogClickListener(
    private val fragment: StepRewardFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = LoadingDialog2()
        dialog.show(
            fragment.parentFragmentManager,
            r.a.a.a.b.j.a.V(
                byteArrayOf(),
                56
            )
        )
    }
}
