package app.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.core.Dispatcher
import lib.base.android.app.arch.bus.EventBus
import feed.store.FeedStore
import kits.ui.base.ActivityProvider

object CommonUtils2 {
    fun observe(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    fun logEvent(fragment: Fragment, event: String) = Dispatcher.trackEvent(event)

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun handlerOf(activity: Activity) = Handler(Looper.getMainLooper())

    fun readValue(bus: EventBus, key: String) = bus.get(key)

    fun buildParams(context: Context): FeedStore = ActivityProvider(lazyOf(context))
}
