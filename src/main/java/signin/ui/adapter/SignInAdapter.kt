/*
 * Binds each early-rise timestamp to a list row, showing it through one lazily built date
 * formatter that all rows share.
 */
package signin.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import getup.model.GetUpEarlyRecord
import crypto.strings.ByteStringDecoder
import java.text.SimpleDateFormat
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 签到记录适配器
 *
 */
class SignInAdapter : BaseQuickAdapter<GetUpEarlyRecord.Timestamp, BaseViewHolder>(R.layout.item_sign_in_record) {

    /**
     * 日期格式化器
     */
    private val dateFormatter: SimpleDateFormat? by lazy { try { SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 86)) } catch (e: Exception) { null } }

    /**
     * 渲染布局
     */
    override fun convert(holder: BaseViewHolder, item: GetUpEarlyRecord.Timestamp) {
        // If building the formatter threw, the formatter is null and the row gets null text.
        holder.setText(R.id.recordText, dateFormatter?.format(item.timestamp))
    }
}
