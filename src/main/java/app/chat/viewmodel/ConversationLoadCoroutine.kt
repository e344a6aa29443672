package app.chat.viewmodel

import app.base.function.DataConsumer
import app.feature.main.chat.viewmodel.HomeViewModel
import com.mc.cpyr.chat.bean.ConversationBean

/** Loads the user's chat sessions from the server and hands them on as conversations. */
class ConversationLoadCoroutine(
    private val viewModel: HomeViewModel,
    private val consumer: DataConsumer<List<ConversationBean>>
) {
    suspend fun run() {
        viewModel.repository.groupChat.getAllSessions().collect { res ->
            consumer.accept(res.data.orEmpty().map { ConversationBean(it.pid, it.sessionId, it.sessionName, it.sessionIcon) })
        }
    }
}
