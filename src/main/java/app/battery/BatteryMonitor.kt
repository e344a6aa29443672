/*
 * Tracks the device's battery level and a 0/1 charging flag in one shared BatteryState and pushes
 * it to a LiveData on the main thread. When the object initializes, it reads the charging flag
 * from BatteryManager on API M and above. onFinished hands off to two registrars. Each registers a
 * broadcast receiver on the application context. One receiver reads level and status extras and
 * republishes the state without notifying callbacks. The other receiver reacts to two actions by
 * setting charging to 1 or 0, publishing, and notifying every StateListener on a background
 * coroutine.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import e.n.a.b.codec.XorCodec
import base.app.core.AppComponentHolder
import app.base.log.LoggerFactory
import app.router.Listener
import app.router2.CallbackRegistry
import app.strings.ByteStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

object BatteryMonitor : Listener {

    /**
     * Lazy, so the system service is fetched on first access, which is the init block on API M and
     * above. The cast throws if the returned service is of another type.
     */
    private val batteryManager: BatteryManager by lazy {
        val application = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val serviceBytes = byteArrayOf()
        // each byte is XOR-chained with the one before it
        for (i in serviceBytes.size - 1 downTo 1) {
            // Walking from the last index down means each byte is combined with its predecessor
            // before that predecessor is itself rewritten. The same pattern recurs throughout the
            // file.
            serviceBytes[i] = (serviceBytes[i].toInt() xor serviceBytes[i - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is combined with a fixed constant instead, and only
        // when the array has an element.
        if (serviceBytes.isNotEmpty()) serviceBytes[0] = (67 xor serviceBytes[0].toInt()).toByte()
        application.getSystemService(String(serviceBytes, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * One Job is shared by every coroutine launched from scope. Default is the dispatcher unless a
     * launch overrides it, as publishState does.
     */
    private val scopeContext = Dispatchers.Default + Job()

    private val scope = CoroutineScope(scopeContext)

    /**
     * Written only inside publishState's main-thread coroutine.
     */
    val stateLiveData = MutableLiveData<BatteryState>()

    /**
     * A mutable instance shared by everything: receivers change its fields in place, so LiveData
     * observers may hold the same object that later changes.
     */
    var currentState = BatteryState()

    /**
     * charging is a 0/1 flag. The default of 1 is replaced in init, becoming 0 below API M.
     */
    class BatteryState {
        var level: Int = 0
        var charging: Int = 1
    }


    /**
     * Logs a message, then calls each registrar in list order, so the battery-change receiver is
     * registered before the power-connection one.
     */
    override fun onFinished() {
        val logger = getLogger()
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (118 xor messageBytes[0].toInt()).toByte()
        logger.d(String(messageBytes, Charsets.UTF_8))

        listeners.forEach { it.onFinished() }
    }

    /**
     * Creates a new logger through LoggerFactory on every call.
     */
    fun getLogger(): LoggerFactory.Logger {
        val nameBytes = byteArrayOf()
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        if (nameBytes.isNotEmpty()) nameBytes[0] = (131 xor nameBytes[0].toInt()).toByte()
        return LoggerFactory.create(String(nameBytes, Charsets.UTF_8))
    }

    private val listeners = listOf(
        BatteryChangedRegistrar(),
        PowerConnectionRegistrar()
    )

    /**
     * currentState changes synchronously, while Main.immediate runs the LiveData write inline if
     * already on the main thread and posts it otherwise. A background caller can therefore see
     * currentState ahead of stateLiveData.
     */
    fun publishState(state: BatteryState) {
        currentState = state
        scope.launch(Dispatchers.Main.immediate) {
            stateLiveData.value = state
        }
    }


    /**
     * 打开/关闭充电状态的时候调用
     */
    private fun applyState(state: BatteryMonitor, charging: Int, shouldObserve: Boolean) {
        // At the shown call sites the state argument is always BatteryMonitor itself. With
        // shouldObserve false, only the charging field and notifier change and the caller
        // publishes. With true, the state is published and every registered StateListener is
        // notified.
        currentState.charging = charging

        if (shouldObserve) {
            state.publishState(currentState)
        }

        // Set whether or not listeners are notified, so the next notification carries the latest
        // charging value.
        notifier.charging = charging
        if (shouldObserve) {
            scope.launch {
                // Runs on Default. The lock is held for the whole loop, so size and valueAt(i) see
                // the same contents.
                synchronized(listenerSet.callbacks) {
                    val size = listenerSet.callbacks.size
                    for (i in 0 until size) {
                        val listener = listenerSet.callbacks.valueAt(i)
                        // Catching per listener keeps one throwing listener from stopping the rest
                        // of the loop.
                        try {
                            notifier.accept(listener)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    interface StateListener {
        fun onLevel(level: Int)
    }

    /**
     * Holds one receiver through the lazy property, so repeated onFinished calls register the same
     * instance.
     */
    class BatteryChangedRegistrar : Listener {

        override fun onFinished() {
            val intentFilter = IntentFilter()
            val filterActionBytes = byteArrayOf()
            for (i in filterActionBytes.size - 1 downTo 1) {
                filterActionBytes[i] = (filterActionBytes[i].toInt() xor filterActionBytes[i - 1].toInt()).toByte()
            }
            if (filterActionBytes.isNotEmpty()) filterActionBytes[0] = (filterActionBytes[0].toInt() xor 38).toByte()
            intentFilter.addAction(String(filterActionBytes, Charsets.UTF_8))
            try {
                // A registration failure is logged and swallowed, leaving this receiver
                // unregistered.
                AppComponentHolder.baseAppComponent.applicationProvider.get()
                    .registerReceiver(receiverFactory, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val errorBytes = byteArrayOf()
                for (i in errorBytes.size - 1 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                if (errorBytes.isNotEmpty()) errorBytes[0] = (errorBytes[0].toInt() xor 97).toByte()
                logger.error(e, String(errorBytes, Charsets.UTF_8))
            }
        }

        private val receiverFactory by lazy { BatteryChangedReceiver() }

        class BatteryChangedReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts with a null context, intent or action are ignored.
                if (context == null || intent == null) {
                    return
                }
                if (intent.action == null) {
                    return
                }

                val actionBytes = byteArrayOf()
                XorCodec.xorDecode(actionBytes, 38)
                if (intent.action == String(actionBytes, Charsets.UTF_8)) {

                    val levelKeyBytes = byteArrayOf()
                    XorCodec.xorDecode(levelKeyBytes, 52)
                    // The level falls back to 0 when the extra is absent.
                    val level = intent.getIntExtra(String(levelKeyBytes, Charsets.UTF_8), 0)

                    val statusKeyBytes = byteArrayOf()
                    XorCodec.xorDecode(statusKeyBytes, 174)
                    val status = intent.getIntExtra(String(statusKeyBytes, Charsets.UTF_8), -1)
                    // Only the charging and full statuses count as charging. A missing status
                    // yields -1 and so 0. Example: status FULL with level 80 gives charging 1 and
                    // level 80 in the published state.
                    val isCharging = if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0

                    // Passing false skips listener notification. Publishing happens once below,
                    // after the level is also set.
                    BatteryMonitor.applyState(BatteryMonitor, isCharging, false)
                    val logger = getLogger()
                    val messageBytes = byteArrayOf()
                    XorCodec.xorDecode(messageBytes, 56)
                    logger.d(String(messageBytes, Charsets.UTF_8) + " " + level + ByteStringDecoder.decode(byteArrayOf(), 131) + (isCharging != 0))

                    currentState.level = level
                    BatteryMonitor.publishState(currentState)

                }
            }
        }

    }

    /**
     * Registers two actions in one filter, and the receiver tells them apart by comparing the
     * action string.
     */
    class PowerConnectionRegistrar : Listener {

        override fun onFinished() {
            val intentFilter = IntentFilter()
            val firstActionBytes = byteArrayOf()
            for (i in firstActionBytes.size - 1 downTo 1) {
                firstActionBytes[i] = (firstActionBytes[i].toInt() xor firstActionBytes[i - 1].toInt()).toByte()
            }
            if (firstActionBytes.isNotEmpty()) firstActionBytes[0] = (firstActionBytes[0].toInt() xor 120).toByte()
            intentFilter.addAction(String(firstActionBytes, Charsets.UTF_8))
            val secondActionBytes = byteArrayOf()
            for (i in secondActionBytes.size - 1 downTo 1) {
                secondActionBytes[i] = (secondActionBytes[i].toInt() xor secondActionBytes[i - 1].toInt()).toByte()
            }
            if (secondActionBytes.isNotEmpty()) secondActionBytes[0] = (114 xor secondActionBytes[0].toInt()).toByte()
            intentFilter.addAction(String(secondActionBytes, Charsets.UTF_8))
            try {
                AppComponentHolder.baseAppComponent.applicationProvider.get()
                    .registerReceiver(receiverFactory, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val errorBytes = byteArrayOf()
                for (i in errorBytes.size - 1 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                if (errorBytes.isNotEmpty()) errorBytes[0] = (errorBytes[0].toInt() xor 138).toByte()
                logger.error(e, String(errorBytes, Charsets.UTF_8))
            }
        }

        private val receiverFactory by lazy { PowerConnectionReceiver() }

        class PowerConnectionReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) {
                    return
                }
                if (intent.action == null) {
                    return
                }

                val firstActionBytes = byteArrayOf()
                XorCodec.xorDecode(firstActionBytes, 120)
                // The first action sets charging to 1, publishes, and notifies listeners.
                if (intent.action == String(firstActionBytes, Charsets.UTF_8)) {
                    val logger = getLogger()
                    val messageBytes = byteArrayOf()
                    XorCodec.xorDecode(messageBytes, 106)
                    logger.d(String(messageBytes, Charsets.UTF_8))
                    BatteryMonitor.applyState(BatteryMonitor, 1, true)
                } else {
                    val secondActionBytes = byteArrayOf()
                    XorCodec.xorDecode(secondActionBytes, 114)
                    // The second action sets charging to 0. Any other action falls through with no
                    // change.
                    if (intent.action == String(secondActionBytes, Charsets.UTF_8)) {
                        val logger = getLogger()
                        val messageBytes = byteArrayOf()
                        XorCodec.xorDecode(messageBytes, 52)
                        logger.d(String(messageBytes, Charsets.UTF_8))
                        BatteryMonitor.applyState(BatteryMonitor, 0, true)
                    }
                }
            }
        }

    }

    /**
     * A single shared consumer. accept forwards the stored charging value to the listener's
     * onLevel and skips a null listener.
     */
    private val notifier = object : Consumer<StateListener> {
        var charging = 0

        override fun accept(listener: StateListener?) {
            listener?.onLevel(charging)
        }
    }

    /**
     * Holds the callbacks that applyState notifies under their own lock.
     */
    private val listenerSet = CallbackRegistry<StateListener>()

    /**
     * Runs after every property above is initialized, so the lazy batteryManager is first touched
     * here. Below API M the service is never queried and charging starts at 0.
     */
    init {
        currentState.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val i = batteryManager.isCharging
            if (i) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }
}
