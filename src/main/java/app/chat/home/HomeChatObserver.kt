/*
 * Replaces the adapter's list with each emitted snapshot, scrolls to the last item and turns on
 * load-more.
 */
package app.chat.home

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.chat.ui.HomeFragment

/**
 * 观察会话数据：刷新列表、滚动到底部并开启加载更多。
 */
class HomeChatObserver(
    private val fragment: HomeFragment
) : Observer<List<MultiItemEntity>> {

    override fun onChanged(data: List<MultiItemEntity>?) {
        val adapter = fragment.adapter
        adapter.setList(data)
        val rdder = fragment.binding.recyclerView
        // This is the last index of the new list; for example, 5 items give position 4.
        val dest = fragment.adapter.data.size - 1
        rdder.scrollToPosition(dest)

        // 配置加载更多
        val f = fragment
        val a = f.adapter
        a.loadMoreModule.isEnableLoadMore = true
        // A new listener is registered on every emission and replaces the one set before.
        a.loadMoreModule.setOnLoadMoreListener(HomeLoadMoreListener(a, f))
    }
}
