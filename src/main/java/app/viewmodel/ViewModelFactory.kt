/*
 * Builds the repository-backed view models for ViewModelProvider. Each one gets the GameRepository
 * returned by getInstance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.GameRepository

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = GameRepository.getInstance()
        // The first matching branch is used; any other class throws IllegalArgumentException, with
        // the class name added to the message.
        val vm: RepositoryViewModel = when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(repository)
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(repository)
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(repository)
            else -> throw IllegalArgumentException(r.a.a.a.b.j.a.V(byteArrayOf(), 16) + (modelClass.name))
        }
        return vm as T
    }
}
