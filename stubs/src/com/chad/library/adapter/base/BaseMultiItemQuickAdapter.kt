// Stand-in for BaseRecyclerViewAdapterHelper: an adapter whose items (MultiItemEntity) pick their layout by item type.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    /**
     * Unregistered types give layout 0 here; the library throws instead.
     */
    override fun getLayoutId(viewType: Int): Int = layouts.get(viewType)
}
