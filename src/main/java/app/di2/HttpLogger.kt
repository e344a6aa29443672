/*
 * Forwards OkHttp logging-interceptor messages to Logcat at debug level, and drops them unless
 * debug logging is enabled for the checked tag.
 */
package app.di2

import android.util.Log
import app.text.AltTextDecoder
import app.text.TextDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // DEBUG レベルが有効な場合のみ出力する
        if (Log.isLoggable(AltTextDecoder.decopy(byteArrayOf(), 44), Log.DEBUG)) {
            // The tag written under is decoded by its own call, apart from the tag checked above.
            Log.d(TextDecoder.decrypt(byteArrayOf(), 34), message)
        }
    }
}
