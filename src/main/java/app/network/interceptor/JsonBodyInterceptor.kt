/*
 * Rewrites each OkHttp response body: the body is read fully as a string, passed through
 * decodeEmbeddedBody, and then wrapped again with the original content type. When the JSON has a
 * matching field, BodyCodec decodes its value, and the result is stored as a nested JSON object.
 * Parsing failures are printed and reported through Dispatcher at most once every five seconds. In
 * that case the original body string is kept.
 */
package app.network.interceptor

import app.codec.strings.BodyCodec
import app.core.Dispatcher
import app.text.TextDecoder
import app.text.bytes.ByteStringDecoder
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class JsonBodyInterceptor : Interceptor {

    /**
     * Time of the last failure broadcast, compared in intercept so that reports go out at most
     * once per five seconds.
     */
    private var lastErrorLogTime = 0L

    @Throws(JSONException::class)
    fun decodeEmbeddedBody(body: String): String {
        // Throws JSONException when body is not a JSON object, including the empty string
        // intercept uses for a missing body; intercept catches it.
        val json = JSONObject(body)
        if (json.has(TextDecoder.decode(ByteArray(0), 167))) {
            val encodedBody = json.getString(ByteStringDecoder.decode(ByteArray(0), 44))
            // An empty field value leaves the body unchanged.
            if (encodedBody.isNotEmpty()) {
                val decodedJson = BodyCodec.decode(encodedBody)
                // The BodyCodec output must itself parse as a JSON object; otherwise JSONObject
                // throws and intercept keeps the original string.
                json.put(TextDecoder.decode(ByteArray(0), 132), JSONObject(decodedJson))
                return json.toString()
            }
        }
        return body
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val rawContentType: MediaType? = response.body?.contentType()
        // string() consumes the original body, which is why a new body is built below.
        var bodyStr = response.body?.string() ?: ""

        try {
            bodyStr = decodeEmbeddedBody(bodyStr)
        } catch (tr: Exception) {
            tr.printStackTrace()
            val currentTime = System.currentTimeMillis()
            // Example: failures at 0 s, 3 s and 6 s broadcast at 0 s and 6 s only, while the 3 s
            // failure is just printed. The first failure always broadcasts because
            // lastErrorLogTime starts at 0.
            if (currentTime - lastErrorLogTime >= TimeUnit.SECONDS.toMillis(5L)) {
                lastErrorLogTime = currentTime
                val errorType = tr.javaClass.simpleName
                // Decodes the event name in place
                val eventBytes = byteArrayOf()
                for (index in eventBytes.size - 1 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (28 xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                Dispatcher.broadcast(
                    eventName,
                    mapOf(
                        ByteStringDecoder.decode(ByteArray(0), 206) to TextDecoder.decode(ByteArray(0), 93),
                        TextDecoder.decode(ByteArray(0), 131) to errorType
                    )
                )
            }
        }

        var mediaType = rawContentType
        var charset: Charset = Charsets.UTF_8
        // A content type without a charset gets charset=utf-8 appended to match the UTF-8 bytes
        // written below, and an existing charset is reused for encoding. A null content type stays
        // null, and the body is written as UTF-8.
        if (mediaType != null) {
            val resolvedCharset = mediaType.charset()
            if (resolvedCharset == null) {
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }
        // buffer.size is the encoded byte count, and it becomes the content length of the new
        // body.
        val buffer = Buffer().writeString(bodyStr, charset)

        return response.newBuilder()
            .body(buffer.asResponseBody(mediaType, buffer.size))
            .build()
    }
}
