/*
 * Handles load results for the popup's top ad slot: it logs each result and sends its status to
 * topStatusCallback. Ordinals 4, 6 and 7 then close the popup by finishing its host activity.
 */
package app.ad.popup

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.lock.task.DiagnosticsConfig
import app.text.TextDecoder

class AdResultHandler(private val dialog: AdPopupFragment) :
    Consumer2<AdResult<AdRequest>> {

    override fun accept(info: AdResult<AdRequest>) {
        DiagnosticsConfig.instance.getPauseLogger().d(TextDecoder.decode(byteArrayOf(), 187) + decodeXorChain(byteArrayOf(), 6, 221) + ':' + info)
        dialog.topStatusCallback.accept(info.status)
        // 按 AdStatus 序号分发
        when (info.status.ordinal) {

            4 -> {
                AdPopupFragment.dismissSelf(dialog)
            }

            6, 7 -> {
                AdPopupFragment.dismissSelf(dialog)
            }

            else -> {}
        }
    }
}
