/*
 * Catches a throwable from the user info flow, logs its message when CommonUtils2 allows logging,
 * and emits a Failure resource so collectors get an error value instead of an exception.
 */
package app.rpg.repository

import codec.text.TextDecoder
import kotlinx.coroutines.flow.FlowCollector
import lib.base.log.Logger
import app.clean.model.Resource
import util.common.CommonUtils2

class UserInfoErrorLambda {

    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (CommonUtils2.isLoggable(1)) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 196) + FlowCollector::class.java.simpleName)
                .log(error.message?.toString())
        }
        collector.emit(Resource.Failure<Any?>(TextDecoder.decode(byteArrayOf(), 169)))
    }

}
