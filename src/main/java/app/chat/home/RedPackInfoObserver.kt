/*
 * Handles each award record in order: it fills the summary text, stores the award and ticket as
 * the fragment's result, and loads the awards. It then folds the award into the view model's
 * running ItemKey and opens a PopularityDialog whose result goes to RedPackAdLambda.
 */
package app.chat.home

import androidx.lifecycle.Observer
import app.message.data.AwardRecord
import app.model3.ItemKey
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import common.log.LogUtil
import net.kandroidrz.pfpctseasy.hb.R

class RedPackInfoObserver(
    private val detailFragment: RedPackDetailFragment
) : Observer<AwardRecord> {
    override fun onChanged(record: AwardRecord) {
        detailFragment.binding3.summaryText.text = detailFragment.getString(
            R.string.pqq, record.redTicket.toString(), record.exchange)
        detailFragment.result = Pair(record.award.toInt(), record.redTicket)
        detailFragment.loadAwards(record.award)

        LogUtil.log(r.a.a.a.b.j.a.V(byteArrayOf(), 218))
        // The first record starts the key at index 1, with its award as the label.
        if (detailFragment.viewModel.keyData.value == null) {
            detailFragment.viewModel.keyData
                .value = ItemKey(1, record.award)
        } else {
            // add this award to the running total and bump the count
            val label = detailFragment.viewModel.keyData.value!!.label.toInt() +  record.award.toInt()
            // postValue updates keyData later on the main thread, unlike the direct value
            // assignment used for the first record.
            detailFragment.viewModel.keyData.postValue(ItemKey(detailFragment.viewModel.keyData.value!!.index + 1, label.toString()))
        }
        PopularityDialog().apply {
            showHighlight = false
            score = record
            val awardInfo = detailFragment.awardInfo
            // Resetting the type to DEFAULT means only the first dialog after a new-packet message
            // gets firstShow.
            if (awardInfo != null && awardInfo.type == MsgType.NEW_PACKET.type) {
                firstShow = true
                detailFragment.awardInfo?.type = MsgType.DEFAULT.type
            }
            onResult = RedPackAdLambda(this, detailFragment)
            showForResult(detailFragment.childFragmentManager, e.h.b.a.a.a.a(byteArrayOf(), 240))
        }
    }
}
