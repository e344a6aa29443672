/*
 * Base view holder that keeps the bound item so click handlers can read it.
 */
package app.ui.gallery.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null // 当前绑定的数据项
}
