/*
 * Holder over a data-binding layout: bind hands the item to the subclass's bindData, then calls
 * executePendingBindings so the views update at once rather than on the next frame.
 */
package app.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 使用DataBinding的ViewHolder的基类
 */
abstract class BindingViewHolder<T,DB : ViewDataBinding>(view: View):
    BaseViewHolder2<T>(view){
    val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

    override fun bind(item: T) {
        bindData(item)
        binding.executePendingBindings()
    }

    abstract fun bindData(item: T)

}
