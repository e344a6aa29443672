/*
 * Waits for the job that stores the response status, reads the status back and logs it. A status
 * other than the expected one broadcasts a report and returns. Otherwise it posts the default
 * config on the main thread, then broadcasts a different event.
 */
package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.Dispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun verifyConfig(parent: StartupLambda) {
    // Joining lets getRespStatus see the status that job writes. A null job skips the wait.
    val prevReq = parent.ref.element as Job?
    prevReq?.join()
    val respStatus = OnlinePersistence.instance.getRespStatus()
    OnlineConfig.getTracker().info(ByteStringDecoder.decode(byteArrayOf(), 243) + respStatus + ")")
    if (respStatus != ByteStringDecoder.decode(byteArrayOf(), 193)) {
        val event = ByteStringDecoder.decode(byteArrayOf(), 4)
        val params = ReportParams.toParamMap(ByteStringDecoder.decode(byteArrayOf(), 154))
        return Dispatcher.broadcast(event, params)
    }
    // Only postConfig runs on Main. The broadcast after it runs back in the caller's context.
    withContext(Dispatchers.Main) {
        OnlineConfig.postConfig(OnlineConfig.defaultConfig)
    }
    Dispatcher.broadcast(ByteStringDecoder.decode(byteArrayOf(), 68),
        ReportParams.toParamMap(TextDecoder.decode(byteArrayOf(), 38)))
}
