/*
 * Runs the permission and consent prompts and reports each outcome as a Boolean through a
 * Consumer2 callback. requestPermissions wraps RxPermissions and records a tracking event and a
 * stored flag for each outcome. showPermissionDialog chains a welcome dialog and a consent dialog,
 * then loops back until the user accepts or the shared retry count reaches two.
 */
package app.helper

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.clean.model.Consumer2
import app.consent.terms.ConsentDialog
import app.consent.terms.WelcomeDialog
import app.core.Dispatcher
import app.lifecycle.ByteStringDecoder
import app.text.TextDecoder
import core.config.Config
import app.core.log.LogFactory
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

object PromptManager {

    /**
     * Shared by all showPermissionDialog calls and only incremented here, so declines are counted
     * across calls.
     */
    @JvmField
    var retryCount = 0

    init {
        ByteStringDecoder.a(byteArrayOf(), 179)
    }

    fun loadConfig() = LogFactory.create(ByteStringDecoder.a(byteArrayOf(), 67))

    fun requestPermissions(rxPermissions: RxPermissions, permissions: Array<String>, callback: Consumer2<Boolean>) {
        // With nothing to request, the result is reported as granted without calling
        // RxPermissions.
        if (permissions.isEmpty()) {
            Dispatcher.instance.trackEvent(TextDecoder.V(byteArrayOf(), 15))
            Config.putBoolean(TextDecoder.V(byteArrayOf(), 104), true)
            callback.accept(true)
            return
        }

        // onNext passes the granted flag through but stores true either way. onError stores false
        // and reports false.
        rxPermissions.request(*permissions).subscribeBy(
            onError = {
                Dispatcher.instance.trackEvent(TextDecoder.V(byteArrayOf(), 170))
                Config.putBoolean(ByteStringDecoder.a(byteArrayOf(), 155), false)
                callback.accept(false)
            },
            onNext = {
                Dispatcher.instance.trackEvent(ByteStringDecoder.a(byteArrayOf(), 227))
                Config.putBoolean(TextDecoder.V(byteArrayOf(), 183), true)
                callback.accept(it)
            }
        )
    }

    fun showPermissionDialog(activity: FragmentActivity, callback: Consumer2<Boolean>) {
        val arguments = Bundle()
        val dialog = WelcomeDialog().apply { this.arguments = arguments }

        val result = dialog.showForResult(activity.supportFragmentManager, TextDecoder.V(byteArrayOf(), 210)).observeOn(AndroidSchedulers.mainThread())

        // Only a result of -1 counts as accepted. Null or any other value counts as declined and
        // moves on to the consent dialog.
        result.subscribeBy(onNext = {
            if (it == null || it != -1) {
                val args = Bundle()
                val consentDialog = ConsentDialog().apply { this.arguments = args }
                val consentResult = consentDialog.showForResult(activity.supportFragmentManager, ByteStringDecoder.a(byteArrayOf(), 210)).observeOn(AndroidSchedulers.mainThread())
                consentResult.subscribeBy(onNext = {
                    if (it == null || it != -1) {
                        // Example: the first decline of both dialogs makes retryCount 1 and
                        // restarts from the welcome dialog. The second makes it 2 and reports
                        // false.
                        retryCount++
                        if (retryCount >= 2) {
                            callback.accept(false)
                        } else {
                            showPermissionDialog(activity, callback)
                        }
                    } else {
                        callback.accept(true)
                    }
                })
            } else {
                callback.accept(true)
            }
        })
    }
}
