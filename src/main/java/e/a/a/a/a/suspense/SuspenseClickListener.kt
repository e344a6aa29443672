/*
 * Handles a tap on a suspense item. It reports a click statistic for known action tags, notifies
 * the adapter's item click listener and then picks an outcome from the item's state. An available
 * item that is not counting down runs its action. An available item that is counting down shows a
 * centered toast with its remaining time. An unavailable item shows a warning.
 */
package e.a.a.a.a.suspense

import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.suspense.entity.ActionItem
import app.suspense.view.SuspenseView
import vest.helper.stat.format.MessageFormatter
import app.ui3.FormatUtils
import app.ui3.ToastHelper

class SuspenseClickListener(val holder: SuspenseAdapterHolder, val action: ActionItem, val position: Int, val item: SuspenseView) : View.OnClickListener {


    override fun onClick(it: View) {
        val adapter = holder.getAdapter()

        // Unknown tags report nothing, but the tap still reaches the listener and the state check.
        when (action.tag) {
            "suspense:module:lottery" -> MessageFormatter.report("activity", "lottery", "Z_home_activity_click")
            "suspense:module:phrase" -> MessageFormatter.report("activity", "phrase", "Z_home_activity_click")
            "suspense:module:ggl" -> MessageFormatter.report("activity", "", "Z_home_activity_click")
            "suspense:gold:1" -> MessageFormatter.report("gold", "1", "Z_home_floatcoin_click")
            "suspense:gold:2" -> MessageFormatter.report("gold", "2", "Z_home_floatcoin_click")
            "suspense:gold:3" -> MessageFormatter.report("gold", "3", "Z_home_floatcoin_click")
        }

        adapter.onItemClickListener?.onItemClick(position, item)

        when {
            !item.countDownState && item.available -> {
                action.runnable.run()
            }
            // A view tag that is not a String makes the cast below throw.
            item.countDownState && item.available -> {
                // The view's tag keys the remaining countdown of this item
                Toast.makeText(it.context, MessageFormatter.newBuilder("").append(
                    adapter.countDownMap.get(it.tag as String)?.let { time ->
                        FormatUtils.formatDuration(time)
                    }).append("").toString(), Toast.LENGTH_SHORT).apply {
                    this.setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

            else -> {
                // Reached whenever the item is unavailable, whatever its countdown state.
                ToastHelper.showWarning("今日次数用完,明天再来!")
            }
        }

    }


}
