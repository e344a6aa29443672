/*
 * Binds withdraw history records into rows showing date, amount and status text. The status text
 * is colored by matching its desc against three decoded strings, each paired with a parsed color.
 * A desc that matches none leaves whatever color the recycled view already had.
 */
package app.feature.withdraw.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.TextView
import app.bonus.rewards.WithdrawResponse
import codec.bytes.ByteStringDecoder
import net.kandroidrz.pfpctseasy.hb.R

public class WithdrawHistoryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.iqm) {


    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException for any item that is not a WithdrawRecord.
        val item = item as WithdrawResponse.WithdrawRecord
        val ivStatus: TextView = holder.getView(R.id.tv_item_withdraw_history_status)
        holder.setText(R.id.tv_item_withdraw_history_time, item.date)
        holder.setText(R.id.tv_item_withdraw_history_cash, item.amount)
        ivStatus.text = item.desc

        when(item.desc) {
            // Color.parseColor throws IllegalArgumentException if the decoded color string is not
            // a valid color.
            ByteStringDecoder.decode(byteArrayOf(), 226) -> ivStatus.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 186)))
            ByteStringDecoder.decode(byteArrayOf(), 123) ->  ivStatus.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 88)))
            ByteStringDecoder.decode(byteArrayOf(), 47) -> ivStatus.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 241)))
        }

    }

}
