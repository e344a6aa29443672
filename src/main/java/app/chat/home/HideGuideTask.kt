/*
 * If the user has not acted on the guide and the fragment is resumed, opens the first red packet
 * itself and dismisses whatever guide the Ref holds.
 */
package app.chat.home

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class HideGuideTask(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide>
) : Runnable {

    override fun run() {
        if (!fragment.loaded && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.openFirstRedPacket()
            guideRef.element?.dismiss()
        }
    }
}
