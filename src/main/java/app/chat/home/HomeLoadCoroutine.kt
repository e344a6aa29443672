/*
 * Collects the group-chat flow from the repository. For each successful emission, it launches a
 * ConversationLoadCoroutine in the view model's scope and passes it a ConversationListConsumer for
 * the result. A failed emission shows an error only when its showError flag is set, and is
 * otherwise dropped.
 */
package app.chat.home

import app.chat.viewmodel.ConversationLoadCoroutine
import app.im.repository.ChatRepository
import app.strings.StringCipher
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class HomeLoadCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        ChatRepository.instance.getGroupChat().collect {
            if (it.success) {
                val viewModel = fragment.viewModel
                val consumer = ConversationListConsumer(fragment)
                // Launching instead of calling directly lets collection move on to later emissions
                // without waiting for this load.
                viewModel.scope.launch {
                    ConversationLoadCoroutine(viewModel, consumer).run()
                }
            } else if (it.showError) {
                fragment.binding.stateLayout.showError(StringCipher.decode(byteArrayOf(), 83))
            }
        }
    }
}
