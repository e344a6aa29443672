package app.di2

import android.app.Application
import android.content.Context

class FeedModule(application: Application) {
    val component: FeedComponent = object : FeedComponent {
        private val prefs = application.getSharedPreferences("feed", Context.MODE_PRIVATE)

        override fun get(key: String): String? = prefs.getString(key, null)

        override fun put(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }
}
