/*
 * Shows an amount in a RedPacketDialog from LiveData values attached by RedPacketObserveLambda.
 * Inactive states are ignored. An active state sets the text to its label followed by '元', and the
 * label span is passed to SpanUtils.highlightText with 53, a parsed color and false.
 */
package app.dialog.listener

import android.graphics.Color
import androidx.lifecycle.Observer
import app.animation.SpanUtils
import app.ui.animation.AnimationState

class RedPacketBalanceObserver(owner: RedPacketObserveLambda) : Observer<Any> {

    private val context: RedPacketObserveLambda = owner

    override fun onChanged(t: Any) {
        // Any value that is not an AnimationState makes this cast throw ClassCastException.
        val state = t as AnimationState
        if (state.isActive()) {
            context.dialog.binding.apply {

                amountText.text = SpanUtils.highlightText(buildString {
                    append(state.label)
                    append('元')
                },
                    state.label,
                    53, Color.parseColor(r.a.a.a.b.j.a.V(byteArrayOf(), 83)), false
                )
            }
        }
    }
}
