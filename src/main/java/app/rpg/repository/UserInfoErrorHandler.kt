/*
 * Converts a user-info fetch exception into a Resource.Failure on the collector, logging the
 * throwable's message first when logging level 1 is enabled.
 */
package app.rpg.repository

import app.message.data.UserInfo
import app.clean.model.Resource
import base.log.Logger
import kotlinx.coroutines.flow.FlowCollector
import strings.codec.ByteStringDecoder
import strings.text.TextDecoder
import util.common.CommonUtils2

/**
 * 用户信息错误处理类
 *
 * 负责处理获取用户信息过程中的错误情况。
 */
class UserInfoErrorHandler {
    /**
     * 执行错误处理操作
     *
     * @param collector 数据流收集器
     * @param error 异常信息
     */
    suspend fun invoke(collector: FlowCollector<Resource<UserInfo>>, error: Throwable) {
        if (CommonUtils2.isLogEnabled(1)) {
            // A null message is passed to the log as null.
            Logger.tag(TextDecoder.decode(byteArrayOf(), 212) + FlowCollector::class.java.simpleName).log(
                error.message?.toString()
            )
        }
        // The emitted failure text is fixed and decoded by ByteStringDecoder; the throwable itself
        // is not forwarded to collectors.
        collector.emit(Resource.Failure(ByteStringDecoder.decode(byteArrayOf(), 52)))
    }
}
