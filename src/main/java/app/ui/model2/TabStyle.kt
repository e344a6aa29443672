/*
 * Process-wide label size and color resource that every TabBadgeView reads when attached. The size
 * goes to setTextSize, so it is in sp.
 */
package app.ui.model2

import lib.text.ByteStringDecoder
import net.kandroidrz.pfpctseasy.hb.R

class TabStyle {
    companion object{
        val instance :TabStyle?=null
        var textSize = 14.0f
        var textColor = R.color.mrx

        init {
            ByteStringDecoder.decode(byteArrayOf(), 80)
        }
    }
}
