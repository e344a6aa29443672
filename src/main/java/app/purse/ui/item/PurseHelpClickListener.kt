/*
 * Opens one of two routes through RouteNavigator with the application context, chosen by the
 * clicked row's position. Rows other than 0 and 1 do nothing.
 */
package app.purse.ui.item

import android.view.View
import app.helper.RouteNavigator
import base.app.core.AppComponentHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurseHelpClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // layoutPosition is read at click time, so the route follows where the row is now, not
        // where it was bound.
        when (holder.layoutPosition) {
            0 -> {
                RouteNavigator.navigate(AppComponentHolder.baseAppComponent.application.get(), r.a.a.a.b.j.a.V(byteArrayOf(), 75))
            }
            1 -> {
                RouteNavigator.navigate(AppComponentHolder.baseAppComponent.application.get(), e.h.b.a.a.a.a(byteArrayOf(), 204))
            }
        }
    }
}
