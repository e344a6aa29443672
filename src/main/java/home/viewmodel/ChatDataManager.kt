package home.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rpg.repository.GameRepository
import app.view.binding.MessageItem
import app.view.binding.StateFactory
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import app.message.data.MessageEntity
import kotlinx.coroutines.launch

/**
 * The chat home's view model: a page of the conversation's messages from the chat database (the latest, or those
 * before the first one shown), the new-message tip, and the opened state of red packets.
 */
class ChatDataManager(repository: GameRepository) : BaseViewModel(repository) {

    val loading = ObservableBoolean(false)
    val showNewMessageTip = ObservableBoolean(false)
    val scrollEvent: LiveData<Boolean> = MutableLiveData()
    // the latest page of the conversation
    val selfItem = MutableLiveData<List<MultiItemEntity>>()
    // an earlier page, for the top of the list
    val chatItemList = MutableLiveData<Any>()

    private val chat get() = repository.groupChat

    fun loadConversation(sessionId: String) = loadMessages(sessionId, 0, false)

    // the latest page, or (more) the page before the message id [start]
    fun loadMessages(sessionId: String, start: Int, more: Boolean) {
        scope.launch {
            chat.queryMessages(sessionId, start, if (more) 0 else 1, PAGE_SIZE).collect { res ->
                loading.set(false)
                val items = res.data.orEmpty().map { it.toChatItem() }
                if (more) chatItemList.value = items else if (res.isSuccess()) selfItem.value = items
            }
        }
    }

    fun loadMore(sessionId: String, start: Int, more: Boolean) = loadMessages(sessionId, start, more)

    // a new message came in: a red packet keeps its read state in the database
    fun handleMessage(item: MultiItemEntity, read: Boolean) {
        if (item is MessageItem) updateMessage(item, read)
    }

    fun updateMessage(item: MessageItem, opened: Boolean) {
        val state = if (opened) MsgReadState.CLICK.state else MsgReadState.DEFAULT.state
        scope.launch { chat.countMessages(item.unreadCount, state).collect { } }
    }

    private fun MessageEntity.toChatItem(): MultiItemEntity =
        if (MsgType.DEFAULT.type == type) StateFactory.createDefaultItem(this) else StateFactory.createItem(this)

    companion object {
        const val PAGE_SIZE = 10
    }
}
