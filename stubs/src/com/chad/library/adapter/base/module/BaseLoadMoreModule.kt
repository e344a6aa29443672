// Stand-in for BaseRecyclerViewAdapterHelper: asks for more data once per data set, when its last item is bound.
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class BaseLoadMoreModule {
    var isEnableLoadMore = false
    private var listener: OnLoadMoreListener? = null
    private var loading = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    internal fun reset() {
        loading = false
    }

    internal fun onBind(position: Int, dataSize: Int) {
        val l = listener ?: return
        if (!isEnableLoadMore || loading || position != dataSize - 1) return
        loading = true
        Handler(Looper.getMainLooper()).post { l.onLoadMore() }
    }
}
