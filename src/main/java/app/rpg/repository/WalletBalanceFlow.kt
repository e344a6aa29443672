/*
 * Fetches the wallet balance with a signed PidAuthRequest and emits Success with the
 * RedTicketInfo, or Failure with the response's message when the call is not OK or has no data.
 */
package app.rpg.repository

import app.counter.Counter
import app.message.data.PidAuthRequest
import app.message.data.RedTicketInfo
import app.clean.model.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 钱包余额流程类
 *
 * 负责获取钱包余额信息，处理成功/失败情况。
 */
class WalletBalanceFlow(private val repository: GameRepository) {
    /**
     * 执行获取钱包余额的操作
     *
     * @param collector 数据流收集器
     */
    suspend fun invoke(collector: FlowCollector<Resource<RedTicketInfo>>) {
        val m1 = repository.remoteSource.getWallet(PidAuthRequest().getSignature())
        if (m1.isOk() && m1.hasData()) {
            // The Counter gets the new red-ticket value before collectors receive the Success.
            Counter.count.postValue((m1.data as RedTicketInfo).getRedTicket())
            collector.emit(Resource.Success(m1.data!!))
        } else {
            collector.emit(Resource.Failure(m1.message))
        }
    }
}
