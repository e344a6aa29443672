/*
 * Item binder whose holders wrap a data-binding object. Binding a row hands the item to the
 * holder, then flushes the pending bindings.
 */
package app.base.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter

abstract class BaseBindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: every holder this binder creates must extend BindingViewHolder, or
        // binding throws ClassCastException.
        val vh = holder as BindingViewHolder<T, *>
        vh.bind(item)
        // Applies the changes made in bind at once instead of on the next frame.
        vh.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if the item view's layout is not a data-binding layout.
         */
        val binding: DB = DataBindingUtil.bind(itemView)!!

        abstract fun bind(item: T)
    }

}
