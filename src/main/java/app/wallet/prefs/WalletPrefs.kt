/*
 * Opens a private SharedPreferences file once, from the application context, when the object is
 * first used, and writes string values to it.
 */
package app.wallet.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import base.app.core.AppComponentHolder
import app.strings.TextDecoder

@SuppressLint("StaticFieldLeak")
internal object WalletPrefs {
    var prefs: SharedPreferences =
        AppComponentHolder.baseAppComponent.contextProvider.get()
            .getSharedPreferences(TextDecoder.decode(byteArrayOf(), 190), Context.MODE_PRIVATE)

    init {
        // 解码结果未被使用
        TextDecoder.decode(byteArrayOf(), 182)
    }

    fun saveString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes to disk synchronously on the calling thread before it returns.
        editor.commit()
    }
}
