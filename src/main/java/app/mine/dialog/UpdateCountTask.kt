/*
 * Runnable posted by ActEndDialog that finishes, redraws and stores that dialog's click count.
 */
package app.mine.dialog

import app.cache2.MmkvCache
import app.codec.ByteStringDecoder

class UpdateCountTask(private val parent: ActEndDialog) : Runnable {

    override fun run() {
        // Counts of 3 or more clamp to 3, report -1 and close the dialog, yet the label and the
        // stored value still update afterward.
        if (parent.clickCount >= 3) {
            parent.clickCount = 3
            parent.dispatchResult(-1)
            parent.dismissAllowingStateLoss()
        }
        parent.binding.actEndBtn.text = "${parent.clickCount}/3)"
        MmkvCache.getInstance().mmkv.encode(
            ByteStringDecoder.decode(
                byteArrayOf(),
                28
            ),
            parent.clickCount
        )
    }
}
