/*
 * Handles load results for the popup's bottom ad slot: it logs each result, passes its status to
 * the fragment's bottomStatusCallback, and gives the bottom container a color background when the
 * status ordinal is 3.
 */
package app.ad.popup

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.lock.task.DiagnosticsConfig
import app.ui.binding2.PopupAdBinding
import app.strings.AltTextDecoder
import net.kandroidrz.pfpctseasy.hb.R

class AdEventHandler(private val dialog: AdPopupFragment) :
    Consumer2<AdResult<AdRequest>> {

    override fun accept(info: AdResult<AdRequest>) {
        //反馈状态回流
        DiagnosticsConfig.instance.getPauseLogger().d(AltTextDecoder.decode(byteArrayOf(), 10) + info)
        dialog.bottomStatusCallback.accept(info.status)
        // 按 AdStatus 序号分发
        when (info.status.ordinal) {
            3 -> {
                dialog.binding<PopupAdBinding>().bottomAdContainer.setBackgroundResource(R.color.mcq)
            }

            else -> {}
        }
    }

}
