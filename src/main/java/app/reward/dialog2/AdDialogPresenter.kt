/*
 * Shows a result-returning button dialog fragment when UpdateScheduler is enabled. Otherwise it
 * only logs and formats a warning from a string resource. The show request is posted through a
 * FragmentHelper bound to the given lifecycle owner. Each Int the fragment's result stream emits
 * is handed to the caller's callback.
 */
package app.reward.dialog2

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.update.UpdateScheduler
import base.core.FragmentHelper
import base.app.core.AppComponentHolder
import e.n.a.a.dialog.BtnDialogFragment
import base.log.Logger
import codec.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.kandroidrz.pfpctseasy.hb.R
import strings.decode.ByteStringDecoder
import strings.format.MessageFormatter

class AdDialogPresenter(private var lifecycleOwner: LifecycleOwner) {
    private val application: Application =
        AppComponentHolder.baseAppComponent.applicationProvider.get()
    private var adLoader = FragmentHelper(lifecycleOwner)

    companion object

    fun showAd(fragment: BtnDialogFragment, fm: FragmentManager, tag: String, callback: (Int) -> Unit) {
        // This is checked on every call. While the scheduler is disabled, nothing is shown and the
        // callback is not invoked for that call.
        if (!UpdateScheduler.enabled) {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 110)).withMessage(
                TextDecoder.decode(byteArrayOf(), 210)
            )
            val message = application.getString(R.string.g7u)
            MessageFormatter.formatKWarnIfNotEmpty(byteArrayOf(), 181, message, message)
            return
        }
        adLoader.post {
            fragment.showForResult(fm, tag)
                .subscribeBy {
                    callback.invoke(it)
                }
        }
    }

}
