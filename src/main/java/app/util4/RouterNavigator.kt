/*
 * Opens one ARouter route whose path is decoded at each call, passing the given path as a string
 * extra under a decoded key.
 */
package app.util4

import android.content.Context
import app.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("PropertyName")
object RouterNavigator {


    fun navigateTo(context: Context, path: String) {
        ARouter
                .getInstance()
                .build(TextDecoder.decode(byteArrayOf(), 19))
                .withString(TextDecoder.decode(byteArrayOf(), 82), path)
                .navigation(context)
    }


}
