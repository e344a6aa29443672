/*
 * Opens a fixed route from the detail fragment's context when the bound view is clicked.
 */
package app.chat.home

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.util4.RouterNavigator as Navigator
import app.text.TextDecoder

/**
 * 点击后跳转到指定页面。
 */
class RedPackDetailOpenClickListener(private val f: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.navigateTo(f.requireContext(), TextDecoder.decode(byteArrayOf(), 194))
    }
}
