package com.vellafen.openlib.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.consent.CountdownResumer
import app.consent.ScaffoldFragment
import app.consent.StartupTask
import app.sdk.loader.SdkHost
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

// the start-up activity: runs the start-up task (SDK init), shows the splash ad, then opens the activity the settings name
open class SimpleStartupActivity : AppCompatActivity() {

    interface Target {
        fun describe(): String
    }

    class StartupHolder(val activity: AppCompatActivity, val target: Target)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = SdkHost.instance.options?.targetClass?.call()
        val holder = StartupHolder(this, object : Target {
            override fun describe() = next?.name.orEmpty()
        })
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { continuation ->
                val pending = AtomicInteger(1)
                StartupTask(holder, pending, CountdownResumer(pending, continuation)).execute()
            }
            val splashResult = CompletableDeferred<Int>()
            val splash = ScaffoldFragment()
            val observer = ScaffoldFragment.getButtonObserver(splash)
            observer.subscription = observer.ObserverSubscription().also { it.subscribe { code -> splashResult.complete(code) } }
            supportFragmentManager.beginTransaction().add(android.R.id.content, splash).commitNow()
            splashResult.await()
            if (next != null) startActivity(Intent(this@SimpleStartupActivity, next))
            finish()
        }
    }
}
