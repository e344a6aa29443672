package app.im.repository

import app.rpg.repository.GameRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The chat home's way into the red-packet group chat: signs the user in (the saved user, else a guest login) and
 * tells whether the group chat can be loaded or its error shown.
 */
class ChatRepository private constructor() {

    class GroupChatState(val success: Boolean, val showError: Boolean)

    fun getGroupChat(): Flow<GroupChatState> =
        GameRepository.getInstance().fetchUserInfo().map { GroupChatState(it.isSuccess(), it.isError()) }

    companion object {
        val instance by lazy { ChatRepository() }
    }
}
