/*
 * Requests a quick award from the remote source with a signed request built from dataKey and
 * dataValue, then emits Success with the award record or Failure with the response's message.
 */
package app.rpg.repository

import app.counter.Counter
import app.message.data.AdRewardRequest
import app.message.data.AwardRecord
import app.clean.model.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 快速奖励流程类
 *
 * 负责处理快速领取奖励的操作，处理成功/失败情况。
 */
class QuickAwardFlow(
    private val repository: GameRepository,
    private val dataKey: String,
    private val dataValue: String
) {
    /**
     * 执行快速领取奖励的操作
     *
     * @param collector 数据流收集器
     */
    suspend fun invoke(collector: FlowCollector<Resource<AwardRecord>>) {
        val m1 = repository.remoteSource.quickAwardCommon(AdRewardRequest(dataKey, dataValue).getSignature())
        // Both checks are needed: an OK response without data goes to the Failure branch, which
        // keeps data!! below from throwing.
        if (m1.isOk() && m1.hasData()) {
            // The red-ticket Counter is updated before collectors receive the Success.
            Counter.count.postValue((m1.data as AwardRecord).redTicket)
            collector.emit(Resource.Success(m1.data!!))
        } else {
            collector.emit(Resource.Failure(m1.message))
        }
    }
}
