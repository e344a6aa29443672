/*
 * Turns an exception from the quick-award fetch into a Resource.Failure emitted on the given
 * collector, after logging the throwable's message when logging level 1 is enabled.
 */
package app.rpg.repository

import app.message.data.AwardRecord
import app.clean.model.Resource
import base.log.Logger
import kotlinx.coroutines.flow.FlowCollector
import strings.text.TextDecoder
import util.common.CommonUtils2

/**
 * 快速奖励错误处理类
 *
 * 负责处理快速领取奖励过程中的错误情况。
 */
class QuickAwardErrorHandler {
    /**
     * 执行错误处理操作
     *
     * @param collector 数据流收集器
     * @param error 异常信息
     */
    suspend fun invoke(collector: FlowCollector<Resource<AwardRecord>>, error: Throwable) {
        if (CommonUtils2.isLogEnabled(1)) {
            // The tag joins a decoded prefix to the simple name of the FlowCollector interface,
            // not the collector's runtime class.
            Logger.tag(TextDecoder.decode(byteArrayOf(), 144) + FlowCollector::class.java.simpleName).log(
                error.message?.toString()
            )
        }
        // The failure carries fixed decoded text, so the raw error message reaches only the log.
        collector.emit(Resource.Failure(TextDecoder.decode(byteArrayOf(), 124)))
    }
}
