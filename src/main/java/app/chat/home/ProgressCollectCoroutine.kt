package app.chat.home

import app.tabs.TabUtils
import com.mc.cpyr.chat.ui.HomeFragment

/** A new message while the chat page is covered: the conversation's unread count goes to the chat tab's badge. */
class ProgressCollectCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.viewModel.repository.groupChat.countUnread(fragment.conversationId).collect { res ->
            TabUtils.instance.sendTabBroadcast(fragment.requireContext(), 900, res.data ?: 0)
        }
    }
}
