package com.cc.bb.base.b.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.suspense.entity.ActionItem
import app.suspense.view.SuspenseView
import com.google.gson.Gson
import e.a.a.a.a.suspense.SuspenseAdapterHolder
import e.a.a.a.a.suspense.SuspenseClickListener

class SuspenseAdapter(val host: Fragment) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: SuspenseView)
    }

    var onItemClickListener: OnItemClickListener? = null

    // the task page's name for the same listener
    interface OnSuspenseClickListener : OnItemClickListener {
        fun onSuspenseClick(position: Int, suspenseView: SuspenseView)

        override fun onItemClick(position: Int, view: SuspenseView) = onSuspenseClick(position, view)
    }

    var itemClickListener: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    val gson = lazy { Gson() }

    val countDownMap = HashMap<String, Long>()

    private val views = ArrayList<SuspenseView>()

    fun hasTag(tag: String): Boolean = views.any { it.tag == tag }

    fun contains(tag: String): Boolean = hasTag(tag)

    fun onItemRewarded(position: Int) {
        views.getOrNull(position)?.available = false
    }

    fun update(position: Any) = onItemRewarded(position as Int)

    fun attachItems(root: ViewGroup, items: List<ActionItem>) {
        val holder = SuspenseAdapterHolder(this)
        items.forEachIndexed { index, action ->
            if (hasTag(action.tag)) return@forEachIndexed
            val view = SuspenseView(root.context)
            view.tag = action.tag
            view.setBackground(action.iconRes)
            action.iconResOpt?.let { view.setForeground(it) }
            view.content = action.text
            view.available = action.enabled
            countDownMap[action.tag]?.let { view.setCountDownTimer(it) }
            view.setOnClickListener(SuspenseClickListener(holder, action, index, view))
            view.setAnimEnabled(true)
            views.add(view)
            // the loaders hand each item's x and y (px) in its textColor and position
            root.addView(view, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = action.textColor
                topMargin = action.position
            })
        }
    }
}
