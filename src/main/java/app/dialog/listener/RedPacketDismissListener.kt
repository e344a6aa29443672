/*
 * Reports result -2 to the RedPacketDialog and dismisses it with the variant that does not throw
 * after state saving.
 */
package app.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissListener(private val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        dialog.apply {
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
