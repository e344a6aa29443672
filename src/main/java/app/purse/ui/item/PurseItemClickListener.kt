/*
 * Handles clicks on the purse item rows. Each of the first three positions records a tracking
 * event through Dispatcher first. Positions 0 and 2 then send an in-app local broadcast, and
 * position 1 opens an ARouter path. Any other position does nothing.
 */
package app.purse.ui.item

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.Dispatcher
import base.app.core.AppComponentHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter

class PurseItemClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read when the click happens, so it reflects the row's current place in
        // the list.
        when (holder.layoutPosition) {
            0 -> {
                Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 95))
                // LocalBroadcastManager delivers this intent only to receivers registered in this
                // process.
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.application.get()).sendBroadcast(Intent(r.a.a.a.b.j.a.V(byteArrayOf(), 114)))
            }
            1 -> {
                Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 178))
                ARouter.getInstance().build(e.h.b.a.a.a.a(byteArrayOf(), 5)).navigation()
            }
            2 -> {
                Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 206))
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.application.get()).sendBroadcast(Intent(e.h.b.a.a.a.a(byteArrayOf(), 216)))
            }

        }
    }
}
