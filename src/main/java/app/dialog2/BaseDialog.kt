/*
 * Base for binding dialogs that can show an ad between the close request and the real dismissal.
 * When isAdRequired returns true, results passed to dispatchResult are held in pendingResult, and
 * dismissAllowingStateLoss loads and shows an ad first. The held result is delivered and the
 * dialog is dismissed through the superclass only after the ad reports CLOSE or ERROR. A
 * successful ad load also reports the current pop type.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.ad.popup2.AdLoader
import app.cache.pop.PopState
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import e.n.a.a.dialog.BindingDialogFragment
import strings.format.MessageFormatter
import strings.codec.ByteStringDecoder
import strings.cipher.TextDecoder
import app.core.Logger

abstract class BaseDialog<T> : BindingDialogFragment<T>() {
    /**
     * Only the latest held result is kept; a second dispatch before release overwrites the first.
     */
    private var pendingResult: T? = null
    /**
     * Starts true and is only ever set false, so after the first ad close or error every later
     * result goes straight to the superclass.
     */
    private var holdResult = true

    /**
     * 判断是否需要展示广告
     * @return 是否需要展示广告
     */
    abstract fun isAdRequired(): Boolean

    override fun dismissAllowingStateLoss() {
        if (isAdRequired()) {
            AdLoader.loadAndShow(
                ByteStringDecoder.decode(byteArrayOf(), 59),
                childFragmentManager
            ) {
                // Statuses other than CLOSE, LOAD_SUCCESS and ERROR are ignored, which leaves the
                // dialog open and the result held.
                when (it) {
                    AdStatus.CLOSE -> {
                        // Cleared before re-dispatching so the call below reaches the superclass
                        // instead of storing the result again.
                        holdResult = false
                        pendingResult?.let { dispatchResult(it) }
                        super.dismissAllowingStateLoss()
                    }
                    AdStatus.LOAD_SUCCESS -> {
                        // Report the current pop type unless it is empty
                        if (PopState.currentPop != PopType.EMPTY) {
                            // ANSWER goes through MessageFormatter.report; any other non-empty
                            // type is only logged.
                            if (PopState.currentPop == PopType.ANSWER) {
                                val builder = StringBuilder()
                                    .append(TextDecoder.decode(byteArrayOf(), 91))
                                    .append(PopState.currentPop.value)
                                val message = MessageFormatter.buildWithSuffix(byteArrayOf(), 60, builder)
                                MessageFormatter.report(
                                    ByteStringDecoder.decode(byteArrayOf(), 224),
                                    TextDecoder.decode(byteArrayOf(), 182),
                                    message
                                )
                            } else {
                                Logger.log(
                                    TextDecoder.decode(byteArrayOf(), 245) + PopState.currentPop.value +
                                        ByteStringDecoder.decode(byteArrayOf(), 49)
                                )
                            }
                        }
                    }
                    AdStatus.ERROR -> {
                        holdResult = false
                        pendingResult?.let { dispatchResult(it) }
                        super.dismissAllowingStateLoss()
                    }
                    else -> {
                    }
                }
            }
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    override fun dispatchResult(result: T) {
        // Holding depends on isAdRequired at dispatch time; if it returns false then, the result
        // is delivered at once.
        if (isAdRequired() && holdResult) {
            pendingResult = result
        } else {
            super.dispatchResult(result)
        }
    }

    override fun getDeviceId(): Drawable {
        return ColorDrawable(Color.TRANSPARENT);
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // Sets a dim level of 0.8 on the 0 to 1 scale for the content behind the dialog.
                dimAmount = 0.8f
            }
        }
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun getLogger(): Int {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
