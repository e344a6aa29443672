/*
 * Handles a click in a MoneyTaskDialog by sending one event to Dispatcher and asking AdLoader to
 * load and show an ad on the dialog's child fragment manager, then reacting to each AdStatus
 * passed back. A click sends a second event and subscribes SourceEventLambda to SourceState. A
 * close reports result -2 and dismisses the dialog. An error reads a string resource and the
 * dialog binding. Any other status is ignored.
 */
package app.dialog.listener

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.ad.popup2.AdLoader
import app.animation.SourceState
import app.core.Dispatcher
import app.databinding.layout.MoneyTaskLayout
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.format.MessageFormatter
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 点击后加载广告，并按广告状态处理对话框
 */
class MoneyTaskAdClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 200))
        AdLoader.loadAndShow(
            e.h.b.a.a.a.a(byteArrayOf(), 54),
            dialog.childFragmentManager
        ) {
            dialog.apply {
                when (it) {
                    AdStatus.CLICK -> {
                        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 74))
                        SourceState.subscribeSource(SourceEventLambda)
                    }
                    AdStatus.CLOSE -> {
                        dispatchResult(-2)
                        dismissAllowingStateLoss()
                    }

                    AdStatus.ERROR -> {
                        val string = getString(R.string.pkd)
                        // binding must be a MoneyTaskLayout here, or this cast throws
                        // ClassCastException.
                        val imageButton: AppCompatImageButton = (binding as MoneyTaskLayout).imageButton
                        MessageFormatter.formatMessage(byteArrayOf(), 181, string, string)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
