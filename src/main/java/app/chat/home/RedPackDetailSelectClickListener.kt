/*
 * On click, stores the fragment's trackEnabled value in Holder.awardId and then navigates to a
 * fixed route.
 */
package app.chat.home

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.chat.data.Holder
import app.util4.RouterNavigator as Navigator
import app.strings.ByteStringDecoder

/**
 * 点击后记录当前值并跳转到指定页面。
 */
class RedPackDetailSelectClickListener(private val f: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The value is stored before navigating, so it is already in Holder when the route opens.
        Holder.awardId.value = f.trackEnabled
        Navigator.navigateTo(f.requireContext(), ByteStringDecoder.decode(byteArrayOf(), 246))
    }
}
