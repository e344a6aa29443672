/*
 * Hooks into application startup with priority 0 and is not deferred. onCreate registers the
 * shared AdCountdown for activity and component callbacks, then adds a listener. On entering the
 * foreground, that listener triggers ConsentGatedFetch.fetch once after a ten-second wait. The
 * other lifecycle hooks do nothing.
 */
package com.tz.gg.zz.scenes

import android.app.Application
import android.content.Context
import app.ads.sync.ConsentGatedFetch
import app.base.kit.lifecycle.AdCountdown
import app.ads.sync.Reporter
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesAppCallback: IAppCallback {
    override fun priority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun isDeferred(): Boolean {
        return false
    }

    override fun onCreate(application: Application) {
        val countdown = AdCountdown.Holder.instance
        // getAndSet lets only the first onCreate register the countdown, so the callbacks are
        // never registered twice.
        if (!countdown.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(countdown)
            application.registerComponentCallbacks(countdown)
        }
        // The listener has no such guard and is added on every onCreate call.
        countdown.listeners.add(object : AdCountdown.Listener {
            override fun onForeground() {
                // 延迟10s后只启动一次
                GlobalScope.launch(Dispatchers.Main) {
                    // Each foreground event starts its own delayed coroutine. Reporter.started is
                    // checked and set on the main thread, so only the first coroutine to finish
                    // waiting launches the fetch, which runs on GlobalScope's default dispatcher.
                    delay(TimeUnit.SECONDS.toMillis(10L))
                    if (!Reporter.started) {
                        Reporter.started = true
                        GlobalScope.launch {
                            ConsentGatedFetch.fetch()
                        }
                    }
                }
            }

            override fun onBackground() {

            }
        })
    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

}
