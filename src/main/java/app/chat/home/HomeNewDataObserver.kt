/*
 * Prepends each non-empty batch of messages to the home adapter and notifies the inserted range.
 */
package app.chat.home

import androidx.lifecycle.Observer
import app.view.binding.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment

/**
 * 观察新增数据：插入到列表头部。
 */
class HomeNewDataObserver(
    private val fragment: HomeFragment
) : Observer<Any> {

    override fun onChanged(newData: Any?) {
        @Suppress("UNCHECKED_CAST")
        val msgList = newData as List<MessageItem>

        if (msgList.isEmpty()) return

        val adapter = fragment.adapter

        // 1. 添加到数据
        adapter.data.addAll(0, msgList)

        // 2. 插入数据
        adapter.notifyItemRangeInserted(0, msgList.size)

        // 3. 刷新数据
        if (adapter.data.size == msgList.size) {
            // data 原来为空时全量刷新
            adapter.notifyDataSetChanged()
        }
    }
}
