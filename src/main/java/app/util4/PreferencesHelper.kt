/*
 * Writes strings into one private SharedPreferences file, named by a decoded string and opened
 * from the application context on first access.
 */
package app.util4

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import base.app.core.AppComponentHolder
import app.strings.ByteStringDecoder
import app.text.TextDecoder

@SuppressLint("StaticFieldLeak")
@Suppress("PropertyName")
object PreferencesHelper {

    val preferences: SharedPreferences = AppComponentHolder.baseAppComponent.contextProvider.get()
            .getSharedPreferences(TextDecoder.decode(byteArrayOf(), 141), Context.MODE_PRIVATE)

    init {
        // decoded eagerly, the result is not used
        ByteStringDecoder.decode(byteArrayOf(), 239)
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit()
    }

}
