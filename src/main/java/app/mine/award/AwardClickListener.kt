/*
 * Handles a tap on an award row using the item stored for that position in the fragment's view
 * model. A checked or collapsed item republishes the selected items, requests a page for the
 * newredpack scene and saves progress. An unchecked, expanded item claims the award at that
 * position with dismissal requested.
 */
package app.mine.award

import android.view.View
import app.adapter.ItemAdapter
import app.adapter.OnItemClickListener
import app.text.TextDecoder
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class AwardClickListener(private val mListener: MineFragment.ItemListener) : OnItemClickListener {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val viewModel = mListener.fragment.viewModelOf()
        val clickAction: (Boolean) -> Unit = {
            if (it) {
                mListener.fragment.claimAward(
                    shouldDismiss = true,
                    position = position
                )
            }
        }
        // A position with no stored item ends the click without any action.
        val item = viewModel.selectedItems[position] ?: return
        if (item.checked || !item.expanded) {
            clickAction(false)
            viewModel.itemsLiveData.postValue(viewModel.selectedItems)
            viewModel.requestPage(TextDecoder.decode(byteArrayOf(), 12), AwardScene.newredpack.name, false, 0)
            viewModel.saveProgress()
        } else {
            clickAction(true)
        }
    }
}
