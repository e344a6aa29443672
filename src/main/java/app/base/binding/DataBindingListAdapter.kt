/*
 * Base binder for list rows built from data binding layouts. Subclasses create BindingViewHolder
 * rows and fill them in bind.
 */
package app.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

// --- Base Adapter ---
// T: 数据模型类型
abstract class DataBindingListAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val vh = holder as BindingViewHolder<T>
        // Bindings are applied at once, so a recycled row shows the new item in this frame.
        vh.bind(item)
        vh.binding.executePendingBindings()
    }

    // 抽象 ViewHolder：处理 Binding
    abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This throws if the row's layout is not a data binding layout, since bind then returns
         * null.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bind(item: T)
    }
}
