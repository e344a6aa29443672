/*
 * Maps an ApiResponse to its RemoteConfig payload. For code 200 it launches a job that logs the
 * status, saves a timestamp under respAtKey, then stores the status, and it publishes that Job
 * through the shared ref. Any other code throws ApiResponseException, which routes the chain to
 * its error handler.
 */
package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.core.data.HttpClient2
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal class ResponseMapper(private val resultRef: Ref.ObjectRef<Job?>) : Function<ApiResponse, RemoteConfig> {
    override fun apply(response: ApiResponse): RemoteConfig {
        if (response.code == 200) {
            // The Job is stored before returning, so a later join observes the stored status.
            resultRef.element = GlobalScope.launch {
                OnlineConfig.getTracker().info(ByteStringDecoder.decode(byteArrayOf(), 166) + response.status + ")")
                val name = OnlinePersistence.respAtKey
                HttpClient2.client().save(name, System.currentTimeMillis()).await()
                OnlinePersistence.instance.setRespStatus(response.status)
            }
            // With code 200 and null data, this throws NullPointerException.
            return response.data!!
        }
        val msg = StringBuilder().run {
            // The message prefix is XOR-chained and decoded in place
            val prefixBytes = byteArrayOf()
            // Same backward XOR chain as in ErrorHandler, with 246 as the key for byte 0.
            for (i in prefixBytes.size - 1 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            if (prefixBytes.isNotEmpty()) prefixBytes[0] = (246 xor prefixBytes[0].toInt()).toByte()
            append(String(prefixBytes, Charsets.UTF_8)).append(' ').append(response.code)
                .append(ByteStringDecoder.decode(byteArrayOf(), 93)).append(response.message).toString()
        }
        // A null message is passed as an empty string.
        throw ApiResponseException(msg, response.code, response.message ?: "")
    }

}
