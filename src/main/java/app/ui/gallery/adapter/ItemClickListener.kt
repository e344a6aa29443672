package app.ui.gallery.adapter

import android.view.View
import app.di2.FeedItem

interface ItemClickListener {
    /**
     * 点击条目时回调
     *
     * @param item 点击的 FeedItem
     * @param view 触发点击的视图
     */
    fun onItemClick(item: FeedItem, view: View)
}
