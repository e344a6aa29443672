/*
 * Sends a withdraw request built from the three arguments through the remote source. It emits
 * Success with the returned data, or Failure with the result message when the call is not OK or
 * has no data.
 */
package app.rpg.repository

import app.counter.Counter
import app.message.data.WithdrawRequest
import kotlinx.coroutines.flow.FlowCollector
import app.clean.model.Resource

class WithdrawLambda(
    private val repository: GameRepository,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = repository.remoteSource.withdraw(WithdrawRequest(firstArg, secondArg, thirdArg).getSignature())
        if (result.isOk() && result.hasData()) {
            // Publishes the returned red ticket count to Counter.count observers before emitting.
            Counter.count.postValue(result.data!!.getRedTicket())
            collector.emit(Resource.Success(result.data!!))
        } else collector.emit(Resource.Failure<Any?>(result.message))
    }

}
