/*
 * Logs in through the repository's remote source and emits the result as a Resource. On success,
 * it saves the data locally, posts the red ticket count and sets group chat notifications from
 * isNew.
 */
package app.rpg.repository

import app.counter.Counter
import app.message.data.DeviceLoginRequest
import kotlinx.coroutines.flow.FlowCollector
import app.clean.model.Resource

class UserInfoLambda(
    private val repository: GameRepository,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = repository.remoteSource.wxLogin(DeviceLoginRequest(firstArg, secondArg, thirdArg).getSignature())
        // Both checks must pass; otherwise Failure carries the server message.
        if (result.isOk() && result.hasData()) {
            repository.localStore.save(result.data!!)
            Counter.count.postValue(result.data!!.getRedTicket())
            repository.groupChat.setNotifyEnabled(result.data!!.isNew())
            collector.emit(Resource.Success(result.data!!))
        } else collector.emit(Resource.Failure<Any?>(result.message))
    }

}
