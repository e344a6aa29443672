/*
 * Gives the login screen its data through LiveData. Each method starts a coroutine through
 * ScopeUtil on this view model, collects a repository flow, and passes every emitted Resource to
 * the LiveData for that call: resultData for login and statusData for fetchState.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.message.data.UserInfo
import app.clean.model.Resource
import app.rpg.repository.GameRepository
import app.util.ScopeUtil

class LoginViewModel(
    repository: GameRepository
) : RepositoryViewModel(repository) {

    val statusData = MutableLiveData<Resource<UserInfo>>()
    val resultData = MutableLiveData<Resource<UserInfo>>()
    val redirectEvent = MutableLiveData<Unit>()

    override fun onCleared() {
        super.onCleared()
    }

    fun login(account: String, password: String, code: String) {
        ScopeUtil.launchInScope(this) {
            repository.login(account, password, code)
                .collect { resource ->
                    resultData.value = resource as Resource<UserInfo>
                }
        }
    }

    fun fetchState() {
        ScopeUtil.launchInScope(this) {
            val initialResource = Resource.Loading<UserInfo>(null)
            // Loading is posted before collecting, so observers see a pending state before the
            // repository emits anything.
            statusData.value = initialResource
            repository.fetchUserInfo().collect { resource ->
                statusData.value = resource
            }
        }
    }
}
