/*
 * Manages WeChat login for a lifecycle owner. It fetches user info over the network, then either
 * starts a social login or reports the parsed info through a ResultCallback. The login flag lives
 * in a process-wide LiveData that is seeded from MMKV whenever a manager is built, and
 * saveLoginState writes a flag back. On the owner's destroy, the manager removes itself from the
 * observer registry and drops its callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.brilavan.social.SocialManager
import base.app.core.AppComponentHolder
import lib.common.core.kit.app.lifecycle.ClientConfig
import lib.common.core.kit.net.api.EventTracker
import lib.common.core.kit.util.log.Logger
import wechat.WxResultCallback
import app.auth.wechat.WechatUserInfo
import app.observer.ObserverRegistry
import java.lang.ref.WeakReference
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WXManager(context: Context, lifecycle: LifecycleOwner) : LifecycleObserver {

    val component: ClientConfig by lazy { ClientConfig(lifecycleOwner) }
    val gson: Gson by lazy { AppComponentHolder.baseAppComponent.gson() }
    /**
     * Default MMKV instance, used as persistent storage for the login flag.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Held weakly so the manager does not keep the context alive.
     */
    val contextRef = WeakReference(context)
    private var lifecycleOwner: LifecycleOwner = lifecycle
    var callback: ResultCallback? = null

    init {
        // Each new instance overwrites the shared loggedIn value with the stored flag, or with
        // false when none is saved.
        loggedIn.value = mmkv.decodeBool(e.h.b.a.a.a.a(byteArrayOf(), 235), false)
        // Registering here makes onDestroy run when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this@WXManager)
    }

    companion object {

        val logger: Logger.Printer
            get() = Logger.tag(r.a.a.a.b.j.a.V(byteArrayOf(), 166))

        private fun login2(manager: WXManager) {
            SocialManager.getInstance()
                .login(1, WxResultCallback(manager))
        }

        /**
         * Lives in the companion object, so every manager instance shares it.
         */
        val loggedIn = MutableLiveData<Boolean>()

        init {
            // Decoded once on class load; the results are not used.
            r.a.a.a.b.j.a.V(byteArrayOf(), 23)
            e.h.b.a.a.a.a(byteArrayOf(), 123)
        }
    }


    /**
     * With refresh true, every outcome (parsed info, parse failure, empty body or request error)
     * ends in login2, and the parsed info is not passed on. With refresh false, parsed info yields
     * code 200, and every failure yields -105 with null info.
     */
    fun fetchInfo(resultCallback: ResultCallback?, refresh: Boolean = true) {
        // Stored before the request, so the callback is reachable from the manager that login2
        // hands to WxResultCallback.
        callback = resultCallback
        EventTracker.client.api()
            .request(r.a.a.a.b.j.a.V(byteArrayOf(), 228))
            .compose(component.transformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.length > 0) {
                    try {
                        val info = gson.fromJson(it, WechatUserInfo::class.java)
                        if (refresh) {
                            login2(this@WXManager)
                        } else {
                            resultCallback?.onResult(200, info)
                        }
                    } catch (ex: Exception) {
                        logger.error(e.h.b.a.a.a.a(byteArrayOf(), 131) + ex.message)
                        if (refresh) {
                            login2(this@WXManager)
                        } else {
                            resultCallback?.onResult(-105, null)
                        }
                    }
                } else {
                    logger.debug(e.h.b.a.a.a.a(byteArrayOf(), 123))
                    if (refresh) {
                        login2(this@WXManager)
                    } else {
                        resultCallback?.onResult(-105, null)
                    }
                }
            }, { throwable ->
                logger.error(r.a.a.a.b.j.a.V(byteArrayOf(), 77) + throwable.message)
                if (refresh) {
                    login2(this@WXManager)
                } else {
                    resultCallback?.onResult(-105, null)
                }

            })
    }


    fun saveLoginState(loggedIn: Boolean) {
        mmkv.encode(r.a.a.a.b.j.a.V(byteArrayOf(), 249), loggedIn)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.debug(e.h.b.a.a.a.a(byteArrayOf(), 177))
        val registry = ObserverRegistry.instance
        // Locks on the registry object itself while removing this manager from its listeners.
        synchronized(registry) {
            registry.listeners.remove(this)
        }
        // Cleared so that a destroyed owner's callback is no longer referenced.
        callback = null
    }

    interface ResultCallback {
        fun onResult(code: Int, info: WechatUserInfo?)
    }
}
