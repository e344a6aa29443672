// Stand-in for BaseRecyclerViewAdapterHelper: a RecyclerView adapter over a list that inflates item layouts, calls convert and fires click listeners.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int = 0,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        private set
    var recyclerViewOrNull: RecyclerView? = null
        private set
    val context: Context
        get() = checkNotNull(recyclerViewOrNull) { "adapter is not attached to a RecyclerView" }.context
    val loadMoreModule: BaseLoadMoreModule by lazy {
        check(this is LoadMoreModule) { "${javaClass.name} does not implement LoadMoreModule" }
        BaseLoadMoreModule()
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var footerLayout: LinearLayout? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun setList(list: Collection<T>?) {
        // Here data becomes a fresh copy, so a list read from data earlier stops tracking the
        // adapter; the library clears and refills its existing list instead.
        data = if (list == null) ArrayList() else ArrayList(list)
        if (this is LoadMoreModule) loadMoreModule.reset()
        notifyDataSetChanged()
    }

    fun addFooterView(view: View) {
        val footer = footerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerLayout = this
        }
        footer.addView(view)
        if (footer.childCount == 1) notifyItemInserted(data.size)
    }

    private fun hasFooter() = (footerLayout?.childCount ?: 0) > 0

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun getLayoutId(viewType: Int): Int = layoutResId

    // Makes the holder class named as this adapter's VH type argument, or a plain BaseViewHolder.
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        // Only a public constructor taking a View is tried here, and a failure throws; the library
        // also reaches non-public and inner-class holders and falls back to BaseViewHolder.
        var c: Class<*>? = javaClass
        while (c != null && c != BaseQuickAdapter::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = (if (arg is ParameterizedType) arg.rawType else arg) as? Class<*> ?: continue
                    if (BaseViewHolder::class.java.isAssignableFrom(raw)) {
                        return raw.getConstructor(View::class.java).newInstance(view) as VH
                    }
                }
            }
            c = c.superclass
        }
        return BaseViewHolder(view) as VH
    }

    override fun getItemCount(): Int = data.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= data.size) FOOTER_VIEW else getDefItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == FOOTER_VIEW) {
            val footer = footerLayout!!
            (footer.parent as? ViewGroup)?.removeView(footer)
            return BaseViewHolder(footer) as VH
        }
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        val holder = createBaseViewHolder(view)
        if (onItemClickListener != null) {
            view.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
            }
        }
        for (id in childClickViewIds) {
            holder.getViewOrNull<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (position >= data.size) return
        convert(holder, data[position])
        if (this is LoadMoreModule) loadMoreModule.onBind(position, data.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // No span lookup is set here, so under a GridLayoutManager the footer fills one span,
        // where the library stretches it across the whole row.
        recyclerViewOrNull = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViewOrNull = null
    }

    companion object {
        const val FOOTER_VIEW = Int.MIN_VALUE
    }
}
