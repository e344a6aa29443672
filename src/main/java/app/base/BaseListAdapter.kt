/*
 * Base item binder for multitype lists that adds a per-adapter item click listener typed to the
 * item.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Nullable; stays null until a caller assigns one.
     */
    var itemClickListener: OnItemClickListener<T>? = null

}
