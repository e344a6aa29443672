/*
 * Hosts a single fragment handed over through the app's EventBus singleton and styles its own
 * window as a dialog-like overlay. onCreate cancels one pending job, checks the launch intent,
 * reads the fragment and its display options from the bus into fields, and then either closes or
 * attaches the fragment. onResume applies the stored size, gravity and padding to the window and,
 * after a delay, registers the receiver. The fields set in onCreate are read later by
 * layoutUpdater, closeWithAnimation, onKeyDown, buildArgs and onStop.
 */
package app.launch

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager

import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.auth.viewmodel.CountdownListener
import framework.base.BaseActivity
import e.n.a.b.codec.XorCodec
import app.core.Dispatcher
import app.dialog.DialogHost
import app.event.EventAction
import lib.base.android.app.arch.bus.EventBus
import app.format.MessageFormatter
import app.log.Logger
import app.requests.RequestTracker
import app.screen2.JobRegistry
import app.task.queue.TaskScheduler
import app.text.ByteStringDecoder
import app.text.TextDecoder
import com.tz.gg.kits.kl.KHReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

open class FragmentHostActivity : BaseActivity(), KHReceiver.Callback, DialogHost {
    /**
     * Starts true; setCancelable changes it and isCancelable reads it, and the atomic type lets
     * other threads change the flag.
     */
    val mCancelable = AtomicBoolean(true)
    /**
     * Created on first access, which is the delayed step in onResume, with this activity as the
     * callback.
     */
    val receiver: KHReceiver by lazy {
        KHReceiver(TextDecoder.decode(byteArrayOf(), 69), this)
    }

    // applies the size, gravity and padding read in onCreate to the window
    val layoutUpdater: Runnable = object : EventAction() {
        override fun perform() {
            val window = window ?: return
            if (!fullScreen) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a non-full-screen window spans
                // the width but is only as tall as its content.
                window.setLayout(-1, -2)
            } else {
                window.setLayout(-1, -1)
            }
            window.setGravity(gravity)
            val decor = window.decorView
            decor.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Stays null until onCreate gets a fragment from the bus; notifyReady and onStop check it
     * before use.
     */
    var fragment: Fragment? = null
    /**
     * Empty until onCreate reads it; buildArgs falls back to its own label while it is empty.
     */
    var type: String = ""

    /**
     * These defaults stay in force when the bus has no value of the expected type for a key.
     */
    var keepScreenOn = false
    var closeOnBack = false
    var dimBackground = true
    var enterAnim = 0
    var exitAnim = 0
    var gravity = Gravity.CENTER
    var fullScreen = false
    var paddingLeft = 0
    var paddingRight = 0
    var paddingTop = 0
    var paddingBottom = 0

    override fun setCancelable(cancelable: Boolean) {
        mCancelable.set(cancelable)
    }

    override fun getLayoutMode(): Int {
        return 2
    }

    override fun onDismissed() {}

    override fun onAction(action: String) {
        Logger.log(TextDecoder.decode(byteArrayOf(), 45))
        // The isFinishing check keeps a repeated action from calling finish a second time; the
        // zero transition closes without animation.
        if (!this.isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun isCancelable(): Boolean {
        return this.mCancelable.get()
    }

    override fun closeWithAnimation() {
        finish()
        // Uses the exit animation read in onCreate; with the default 0 the activity closes without
        // animation.
        overridePendingTransition(0, exitAnim)
    }

    override fun notifyReady() {
        // Posts the signal on the greenrobot default bus, not the app's EventBus, and only once a
        // fragment is attached.
        if (fragment != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(Placeholder())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchMgr = JobRegistry.instance
        // Creates the singleton on first use, so every later lookup in this method finds an
        // instance.
        if (EventBus.instance == null) {
            EventBus.instance = EventBus(null)
        }
        val eventBus = EventBus.instance!!
        eventBus.post(ByteStringDecoder.decode(byteArrayOf(), 50))
        cancelPendingTaskIfExists(launchMgr)
        val startBytes = byteArrayOf()
        XorCodec.xorDecode(startBytes, 49)
        Logger.log(String(startBytes, Charsets.UTF_8))
        val openBytes = byteArrayOf()
        // type is still empty at this point, so buildArgs reports its fallback label rather than a
        // real type.
        Dispatcher.broadcast(MessageFormatter.decodeString(openBytes, 79, openBytes, Charsets.UTF_8), buildArgs())

        val intent = intent
        val dataStr = RequestTracker.trackIntent(intent)
        // An empty result from the tracker ends the activity before any options are read or the
        // window is changed.
        if (dataStr.isEmpty()) {
            val emptyBytes = byteArrayOf()
            XorCodec.xorDecode(emptyBytes, 29)
            Logger.log(String(emptyBytes, Charsets.UTF_8))
            finish()
            return
        }

        val eb = EventBus.getInstance()
        // Each as? cast yields null for a missing or wrongly typed value, and the elvis operator
        // then applies the default. Example: a Long stored under GRAVITY_KEY gives Gravity.CENTER.
        type = eb.get(ExtraKeys.TYPE_KEY) as? String ?: ""
        val fragmentClazz = eb.get(ExtraKeys.FRAGMENT_KEY) as? Fragment
        keepScreenOn = eb.get(ExtraKeys.SHOW_FLAG_KEY) as? Boolean ?: false
        closeOnBack = eb.get(ExtraKeys.CANCELABLE_KEY) as? Boolean ?: false
        dimBackground = eb.get(ExtraKeys.FLAG_KEY) as? Boolean ?: true
        enterAnim = eb.get(ExtraKeys.ZERO_KEY_A) as? Int ?: 0
        exitAnim = eb.get(ExtraKeys.ZERO_KEY_B) as? Int ?: 0
        gravity = eb.get(ExtraKeys.GRAVITY_KEY) as? Int ?: Gravity.CENTER
        // The keys map to the paddings as written: X to left, Y to right, WIDTH to top and HEIGHT
        // to bottom.
        paddingLeft = eb.get(ExtraKeys.X_KEY) as? Int ?: 0
        paddingRight = eb.get(ExtraKeys.Y_KEY) as? Int ?: 0
        paddingTop = eb.get(ExtraKeys.WIDTH_KEY) as? Int ?: 0
        paddingBottom = eb.get(ExtraKeys.HEIGHT_KEY) as? Int ?: 0
        fullScreen = eb.get(ExtraKeys.EXTRA_FLAG_KEY) as? Boolean ?: false

        if (fragmentClazz == null) {
            val missingBytes = byteArrayOf()
            Dispatcher.broadcast(MessageFormatter.decodeString(missingBytes, 31, missingBytes, Charsets.UTF_8), buildArgs())
            if (type == Strings.TYPE_MAIN) {
                val eventBytes = byteArrayOf()
                XorCodec.xorDecode(eventBytes, 83)
                Dispatcher.instance.trackEvent(String(eventBytes, Charsets.UTF_8))
            }
            // Without a fragment there is nothing to show, so the activity closes with the exit
            // animation instead.
            closeWithAnimation()
            return
        }

        fragment = fragmentClazz
        overridePendingTransition(enterAnim, 0)
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            // API 27 and later use the activity method setShowWhenLocked; the window flag above
            // covers older releases.
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true)
            }
        }

        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.75f)
        }

        val attrs = window.attributes
        // hide the navigation bar, immersive
        attrs.systemUiVisibility = 2050
        window.attributes = attrs

        val tag = TextDecoder.decode(byteArrayOf(), 150)
        val existing = supportFragmentManager.findFragmentByTag(tag)
        // The fragment is only added when none with this tag exists, which keeps a second copy out
        // of the content view.
        if (existing == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(android.R.id.content, fragmentClazz, tag)
            transaction.commit()
        }
        val shownBytes = byteArrayOf()
        Dispatcher.broadcast(MessageFormatter.decodeString(shownBytes, 224, shownBytes, Charsets.UTF_8), buildArgs())
    }

    private fun cancelPendingTaskIfExists(launchMgr: JobRegistry) {
        var record: JobRegistry.TaskEntry? = null
        try {
            // Only the top entry is taken. Any exception from pop, such as one on an empty
            // collection, leaves record null so nothing is cancelled.
            record = launchMgr.tasks.pop()
        } catch (e: Exception) {
        }
        if (record != null) {
            record.job.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A missing extra gives -1, which is still passed to cancel; jobId is null only when there
        // is no intent.
        val jobId = intent?.getIntExtra(TaskScheduler.label, -1)
        if (jobId != null) {
            TaskScheduler.cancel(jobId)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For back, super is not called and false is returned, so the activity closes only when
        // closeOnBack is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeOnBack) {
                closeWithAnimation()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        layoutUpdater.run()
        // The launch is tied to lifecycleScope, so destroying the activity within the 500 ms
        // cancels the registration. Each resume starts another delayed call.
        lifecycleScope.launch {
            delay(500)
            receiver.observeLifecycle(this@FragmentHostActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 97))
        val currentFrag = fragment
        // A fragment that implements CountdownListener is told it is finished each time the
        // activity stops.
        if (currentFrag is CountdownListener) {
            currentFrag.onFinished()
        }
    }

    fun buildArgs(): Map<String, String> {
        // Returns a one-entry map whose value is the type, or a fixed label while type is empty.
        val display = if (type.isEmpty()) TextDecoder.decode(byteArrayOf(), 208) else type
        return arrayMapOf(TextDecoder.decode(byteArrayOf(), 52) to display)
    }

    override fun onPause() {
        super.onPause()
    }

}
