package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : e.o.a.c<T, VH>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var itemClickListener: OnItemClickListener<T>? = null

}
