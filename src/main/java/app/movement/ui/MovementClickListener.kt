/*
 * Handles taps on timeline items. A tapped item that is already checked only shows a toast.
 * Otherwise the item is marked checked and redrawn. If the view model finds today's section, the
 * matching model item is also checked and time-stamped, and the whole model is stored through
 * CacheStore.
 */
package app.movement.ui

import android.view.View
import app.cache.CacheStore
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.movement.model.Timeline
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.text.AltTextDecoder
import app.ui.viewmodel.DiscardResultConsumer
import app.ui.viewmodel.DiscardThrowableConsumer
import app.ui3.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment

class MovementClickListener(private val fragment: MovementFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // A row that is not an Item gives null here, yet it still reaches the redraw and the model
        // update below.
        val entry = adapter.data[position] as? Timeline.Section.Item

        if (entry != null && entry.checked) {
            ToastHelper.showToast(AltTextDecoder.decode(byteArrayOf(), 242))
            return
        }

        entry?.checked = true

        adapter.notifyItemChanged(position)

        val timeline = fragment.viewModel
        val todayTimelineIndex = timeline.findTodayIndex()
        if (todayTimelineIndex != -1) {
            // The adapter position indexes today's items directly, so the adapter rows must line
            // up with that section. An index of -1 skips storing.
            timeline.model.sections[todayTimelineIndex].items[position].checked = true
            timeline.model.sections[todayTimelineIndex].items[position].lastTime =
                System.currentTimeMillis()
            // Makes sure the repository is created before the timeline is stored
            timeline.apiLazy.value
            // The subscription is tied to the view model, and both the result and any error are
            // discarded.
            timeline.addDisposable(
                CacheStore.store(AltTextDecoder.decode(byteArrayOf(), 208), timeline.model)
                    ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                        DiscardResultConsumer,
                        DiscardThrowableConsumer
                    )
            )
        }

    }
}
