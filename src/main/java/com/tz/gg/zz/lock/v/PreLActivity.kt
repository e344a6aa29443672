package com.tz.gg.zz.lock.v

import android.os.Bundle
import app.lock.news.ui.EventBusUnregisterObserver
import app.lock.news.ui.LoadingFragment
import app.lock.news.ui.NewsStateObserver
import app.screen2.IncomeCallEvent
import app.splash.ui.NewsStateHolder
import codec.bytes.ByteStringDecoder
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import com.tz.gg.zz.lock.empty.NewsState
import lock.screen.LockActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// the lock page that a screen-off opens: the battery and news page, swapped for the clock page when the news fails
class PreLActivity : LockActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(EventBusUnregisterObserver(this, lifecycle)))
        super.onCreate(savedInstanceState)
        NewsStateHolder.liveState.observe(this, NewsStateObserver<NewsState>(this))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LoadingFragment(), LoadingFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    fun buildParams(key: Int): Map<String, String> =
        mapOf(ByteStringDecoder.decode(byteArrayOf(), key) to (NewsStateHolder.liveState.value?.name ?: ""))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomeCall(event: IncomeCallEvent) {
        finish()
    }
}
