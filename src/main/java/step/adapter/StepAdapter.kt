/*
 * Binds each StepRecord to a list row: a formatted date label and a VerticalProgress bar filled
 * with current as a percentage of total, colored tl5 when done and ozf otherwise.
 */
package step.adapter

import android.util.Log
import app.countdown.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import net.kandroidrz.pfpctseasy.hb.R
import step.data.StepRecord
import util.strings.AltTextDecoder
import util.text.TextDecoder

class StepAdapter : BaseQuickAdapter<StepRecord, BaseViewHolder>(
    R.layout.u_0
) {

    override fun convert(holder: BaseViewHolder, item: StepRecord) {
        holder.setText(R.id.suj, DateFormatter.formatDate(item.timestamp, TextDecoder.decode(byteArrayOf(), 216)))
        val progress = holder.getView<VerticalProgress>(R.id.xl4)
        // For example, 3000 of 6000 gives 50.0. A total of 0 gives Infinity, or NaN when current
        // is also 0, which toInt turns into Int.MAX_VALUE (then capped) or 0.
        val per = item.current.toFloat() / item.total * 100
        Log.i(AltTextDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 49) + per)
        if (item.done) {
            holder.setTextColorRes(R.id.suj, R.color.tl5)
            progress.progressColor = R.color.tl5
            // The value is truncated and then capped at maxPercent; no lower bound is applied.
            progress.percent = if (per.toInt() > progress.maxPercent) progress.maxPercent else per.toInt()
            progress.postInvalidate()
        } else {
            holder.setTextColorRes(R.id.suj, R.color.ozf)
            progress.progressColor = R.color.ozf
            progress.percent = if (per.toInt() > progress.maxPercent) progress.maxPercent else per.toInt()
            progress.postInvalidate()
        }
    }
}
