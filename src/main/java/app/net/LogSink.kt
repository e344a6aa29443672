package app.net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

// writes the HTTP log to the system log
class LogSink : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("http", message)
    }
}
