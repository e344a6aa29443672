/*
 * On load-more, reads a count from the first list item and asks the view model for more messages
 * in the current conversation. The head item's type decides which field supplies the count.
 */
package app.chat.home

import app.base.log.Logger
import app.view.binding.ItemState
import app.view.binding.MessageItem
import app.ktx.CommonUtils2
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.mc.cpyr.chat.ui.HomeFragment
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 加载更多监听器
 *
 * 根据列表首项的计数请求加载更多聊天记录
 */
class HomeLoadMoreListener(private val adapter: ChatAdapter, private val fragment: HomeFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (CommonUtils2.isLoggingEnabled(1)) {
            Logger.tagged(TextDecoder.decode(byteArrayOf(), 112) + ChatAdapter::class.java.simpleName).d(ByteStringDecoder.decode(byteArrayOf(), 81).toString())
        }
        // The list must not be empty, or indexing 0 throws.
        val itemData = adapter.data[0]
        // An ItemState head supplies count, and any other head is cast to MessageItem and supplies
        // unreadCount.
        val currentCount = if (itemData.itemType == R.layout.et) {
            (itemData as ItemState).count
        } else {
            (itemData as MessageItem).unreadCount
        }
        // conversationId must be set before load-more fires, or the !! throws.
        fragment.viewModel.loadMore(fragment.conversationId!!, currentCount, true)
    }
}
