/*
 * Catches a throwable from the withdraw flow, logs its message when CommonUtils2 allows logging,
 * and emits a Failure resource so collectors receive an error value rather than an exception.
 */
package app.rpg.repository

import codec.bytes.ByteStringDecoder
import kotlinx.coroutines.flow.FlowCollector
import lib.base.log.Logger
import app.clean.model.Resource
import util.common.CommonUtils2

class WithdrawErrorLambda {

    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (CommonUtils2.isLoggable(1)) {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 186) + FlowCollector::class.java.simpleName)
                .log(error.message?.toString())
        }
        collector.emit(Resource.Failure<Any?>(ByteStringDecoder.decode(byteArrayOf(), 152)))
    }

}
