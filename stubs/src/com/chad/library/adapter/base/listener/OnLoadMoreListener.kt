// Stand-in for BaseRecyclerViewAdapterHelper: called when the list's last item comes into view.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
