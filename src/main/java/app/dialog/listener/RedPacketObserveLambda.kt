/*
 * Attaches a new RedPacketBalanceObserver bound to the dialog's view lifecycle each time it is
 * invoked. Updates stop once that view is destroyed.
 */
package app.dialog.listener

import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationState
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketObserveLambda(dialog: RedPacketDialog) : (MutableLiveData<AnimationState>) -> Unit {

    val dialog: RedPacketDialog = dialog

    override fun invoke(data: MutableLiveData<AnimationState>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketBalanceObserver(this))
    }
}
