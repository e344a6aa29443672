package app.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.holder.BaseViewHolder2
import com.drakeet.multitype.ItemViewBinder

/** A list item type of a MultiTypeAdapter over one layout: inflates it, makes the holder and binds the item. */
abstract class TypedListAdapter<T>(private val layoutRes: Int) : ItemViewBinder<T, BaseViewHolder2<T>>() {

    abstract fun createViewHolder(itemView: View): BaseViewHolder2<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder2<T> =
        createViewHolder(inflater.inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder2<T>, item: T) = holder.bind(item)
}
