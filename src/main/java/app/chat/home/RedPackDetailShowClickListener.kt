/*
 * On click, calls reportAndFinish on the detail fragment with a fixed decoded string argument.
 */
package app.chat.home

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.text.TextDecoder

/**
 * 点击后调用 RedPackDetailFragment.reportAndFinish。
 */
class RedPackDetailShowClickListener(private val f: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        RedPackDetailFragment.reportAndFinish(f, TextDecoder.decode(byteArrayOf(), 15))
    }
}
