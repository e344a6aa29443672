/*
 * Handles errors from the config fetch. It stamps the update time, turns the throwable into a
 * one-entry parameter map chosen by exception type, and broadcasts that map under a decoded event
 * name. It then logs the error with a decoded message. Both strings are rebuilt from byte arrays
 * by a backward XOR chain.
 */
package app.codec.strings

import android.net.ParseException
import androidx.collection.arrayMapOf
import app.codec.strings.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.Dispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

internal object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The time is stamped before anything else, so it changes even when the fetch fails.
        OnlineConfig.updatedAt.setValue(System.currentTimeMillis())
        // The event name is XOR-chained and decoded in place
        val eventBytes = byteArrayOf()
        // Walks from the last byte down to index 1 and XORs each byte with its still-encoded
        // predecessor, then XORs byte 0 with 203. For example, bytes 5, 6, 3 become 5, 3, 5 after
        // the loop and 206, 3, 5 after the key step.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The guard keeps an empty array from failing on index 0.
        if (eventBytes.isNotEmpty()) eventBytes[0] = (203 xor eventBytes[0].toInt()).toByte()
        val event = String(eventBytes, Charsets.UTF_8)
        val version = ReportParams.version
        // The first matching branch wins, and each branch builds a single-entry ArrayMap. HTTP
        // errors carry their status code as the value.
        val params = when (error) {
            is HttpException -> {
                arrayMapOf((TextDecoder.decode(byteArrayOf(), 221) to error.code().toString()))
            }
            is JsonParseException -> {
                arrayMapOf((ByteStringDecoder.decode(byteArrayOf(), 163) to ByteStringDecoder.decode(
                    byteArrayOf(),
                    241
                )))
            }
            is JSONException -> {
                arrayMapOf((TextDecoder.decode(byteArrayOf(), 192) to ByteStringDecoder.decode(
                    byteArrayOf(),
                    162
                )))
            }
            is ParseException -> {
                arrayMapOf((ByteStringDecoder.decode(byteArrayOf(), 178) to TextDecoder.decode(
                    byteArrayOf(),
                    181
                )))
            }
            is ConnectException -> {
                arrayMapOf((ByteStringDecoder.decode(byteArrayOf(), 100) to ByteStringDecoder.decode(
                    byteArrayOf(),
                    253
                )))
            }
            is UnknownHostException -> {
                arrayMapOf((TextDecoder.decode(byteArrayOf(), 36) to ByteStringDecoder.decode(byteArrayOf(), 168)))
            }
            is ApiResponseException -> {
                // The value is a decoded prefix followed by the exception's respCode.
                arrayMapOf((TextDecoder.decode(byteArrayOf(), 181) to TextDecoder.decode(
                    byteArrayOf(),
                    136
                ) + error.respCode))
            }
            else -> {
                // Any throwable not matched above ends up here.
                arrayMapOf((ByteStringDecoder.decode(byteArrayOf(), 179) to TextDecoder.decode(
                    byteArrayOf(),
                    229
                )))
            }
        }
        Dispatcher.broadcast(event, params)
        val tracker = OnlineConfig.getTracker()
        // The log message is XOR-chained and decoded in place
        val messageBytes = byteArrayOf()
        // This is the same backward chain as the event name, with 151 as the key for byte 0.
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (151 xor messageBytes[0].toInt()).toByte()
        // The tracker receives the original throwable along with the message.
        tracker.error(error, String(messageBytes, Charsets.UTF_8))
    }

}
