/*
 * Builds view models for ViewModelProvider. It gives ChatDataManager or HomeViewModel the shared
 * GameRepository instance and throws IllegalArgumentException naming any other requested class.
 */
package home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.GameRepository
import app.util.TextDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repo = GameRepository.getInstance()

        return when {

            // This is true when modelClass is ChatDataManager or one of its supertypes. The
            // branches are tried in this order.
            modelClass.isAssignableFrom(ChatDataManager::class.java) -> {
                ChatDataManager(repo)
            }

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repo)
            }

            else -> throw IllegalArgumentException("${TextDecoder.decode(byteArrayOf(), 1)}${modelClass.name}")
        } as T
    }
}
