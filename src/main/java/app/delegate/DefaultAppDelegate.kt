package app.delegate

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.ForkJoinPool
import app.core.AppContextHolder
import app.core.AppProxy
import app.codec.strings.OnlineConfig
import app.di.ServiceLocator
import app.core.CounterPrefs
import app.boot.UpdateStarter
import app.sdk.StartupTrace
import app.sdk.loader.SdkHost
import app.sdk.loader.SdkOptions
import app.router2.RouterProvider
import codec.bytes.ByteStringDecoder
import codec.format.MessageFormatter
import codec.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import common.app.AppDelegate
import common.crypto.HashUtil
import common.log.LogTask
import common.log.Logger
import common.process.ProcessHelper
import common.state.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.kandroidrz.pfpctseasy.hb.R
import report.ErrorHub
import report.ErrorListener
import java.util.Objects
import java.util.concurrent.Callable

/**
 * Abstract application delegate: subclasses supply the SDK settings through createSettings, and
 * the base class uses them for logging setup in onCreate and again in prepareOptions.
 */
abstract class DefaultAppDelegate : AppDelegate, RouterProvider {
    /**
     * Copied from the settings' verbose flag in onCreate and passed on to
     * AppContextHolder.forcedErrorLog.
     */
    var updateWorker = false
    /**
     * Starts out empty and is filled in initMainProcess, first from the string resource and then
     * from a decoded default; it is then compared with the hash of the version name and passed to
     * AppProxy.
     */
    var manifestPath: String

    constructor(application: Application) : super(application) {
        TextDecoder.decode(byteArrayOf(), 181)
        manifestPath = ""
    }

    /**
     * Order matters here: the context provider is set before the log task is built, and the task
     * is run before it is installed in Logger and before Logger.start, so logging is ready once
     * the error listener is set.
     */
    override fun onCreate() {
        val options = createSettings()
        this.updateWorker = options.verbose
        val holder = AppContextHolder
        holder.contextProvider = Callable { application }
        holder.forcedErrorLog = updateWorker
        var flag = ""
        val processName = ProcessHelper.getProcessName()
        if (processName.isNotEmpty()) {
            // part after the first ':' of the process name, if any
            val index = processName.indexOf(':')
            // A colon at index 0 is ignored; for example, "com.example:push" yields flag "push",
            // while the main process yields an empty flag.
            if (index > 0) {
                flag = processName.substring(index + 1)
            }
        }

        // The main process gets an empty suffix; other processes get a decoded prefix followed by
        // their flag, so LogTask receives a separate suffix for each process.
        val suffix = if (flag.isEmpty()) "" else MessageFormatter.newBuilder("").append(TextDecoder.decode(byteArrayOf(), 134)).append(flag).toString()
        val app = application
        val hasMarker = holder.hasMarkerFile()
        val previousTag = Logger.tag
        val logTask = LogTask(app, suffix, hasMarker)
        // The task runs synchronously here and only then becomes Logger.task.
        logTask.run()
        Logger.task = logTask
        Logger.tag = ""
        Logger.start(ByteStringDecoder.decode(byteArrayOf(), 19))
        ErrorHub.listener = ErrorLogger()
    }

    abstract fun createSettings(): SdkOptions

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 64)
        }

        @JvmStatic
        fun checkAndReport(delegate: DefaultAppDelegate) {
            val proxy = AppProxy.instance
            if (proxy.isActive()) {
                val task = Logger.taskFor(ByteStringDecoder.decode(byteArrayOf(), 85))
                // inline byte data, decoded in place by chained XOR
                val bytes = byteArrayOf()
                // Walks from the last index down to 1 and XORs each byte with the byte before it,
                // which is still in stored form, so the backward order is required; byte 0 is
                // XORed with 90 last. For example, {1, 3} becomes {91, 2}. An empty array skips
                // both steps.
                var i = bytes.size - 1
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                if (bytes.isNotEmpty()) bytes[0] = (90 xor bytes[0].toInt()).toByte()
                task.write(String(bytes, Charsets.UTF_8))
            } else {
                proxy.launchStartupTask()
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        TextDecoder.decode(byteArrayOf(), 133)
        super.attachBaseContext(context)
    }

    override fun onTerminate() {
        TextDecoder.decode(byteArrayOf(), 112)
        super.onTerminate()
    }

    override fun initMainProcess(s: String, z: Boolean) {
        // WorkManager is set up before the early return, so it is initialised even when z is true;
        // everything below runs only when z is false.
        WorkManager.initialize(application, Configuration.Builder().setTaskExecutor(ForkJoinPool()).build())
        if (z) {
            return
        }

        if (this.manifestPath.isNullOrEmpty()) {
            this.manifestPath = application.getString(R.string.uhm)
        }
        if (manifestPath.isNullOrEmpty()) {
            this.manifestPath = TextDecoder.decode(byteArrayOf(), 70)
        }

        ByteStringDecoder.decode(byteArrayOf(), 110)
        val holder = AppContextHolder
        // With the marker file present, ARouter debug logging is enabled and the version-hash
        // check is skipped.
        if (holder.hasMarkerFile()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val hash = HashUtil.hash(AppProxy.instance.versionName())
            if (hash != this.manifestPath) {
                val builder = StringBuilder()
                MessageFormatter.appendDecoded(byteArrayOf(), 202, builder, hash)
                Logger.json(builder.append(TextDecoder.decode(byteArrayOf(), 190)).append(this.manifestPath).toString())
                // SharedPreferences applies clear() before the other edits regardless of call
                // order, so the file ends up holding only these two entries.
                application.getSharedPreferences(TextDecoder.decode(byteArrayOf(), 91), 0).edit()
                    .putString(ByteStringDecoder.decode(byteArrayOf(), 75), "")
                    .putInt(TextDecoder.decode(byteArrayOf(), 225), 0)
                    .clear()
                    .apply()
            }
        }

        TextDecoder.decode(byteArrayOf(), 64)
        // ARouter requires openLog/openDebug to be called before init, which is why they come
        // first above.
        ARouter.init(application)
        TextDecoder.decode(byteArrayOf(), 30)

        val timeKey = CounterPrefs.getInstance().timeKey
        // True only when timeKey is at least 3000 and lies at least 3000 ms from now in either
        // direction. For example, timeKey 0 leads to deferInit, while a time 10 s ago leads to
        // init.
        val isFirst = timeKey >= 3000L && Math.abs(System.currentTimeMillis() - timeKey) >= 3000L
        val appInfo = ServiceLocator.instance.infoProvider
        if (isFirst) {
            AppProxy.init(application, appInfo, this.manifestPath)
        } else {
            AppProxy.deferInit(application, appInfo, this.manifestPath)
        }

        UpdateStarter.start(application)
        MMKV.getRootDir().let {
            // A non-empty root dir means MMKV was already initialised, so that branch only logs.
            if (it.isNullOrEmpty()) {//意外情况下初始化兜底
                MMKV.initialize(application)
                Logger.json(ByteStringDecoder.decode(byteArrayOf(), 29))
            } else {
                Logger.json(ByteStringDecoder.decode(byteArrayOf(), 155))
            }
        }

        StartupTrace.mark(TextDecoder.decode(byteArrayOf(), 186))
        // An existing context is kept, while the debug flag is recomputed from the marker file on
        // every call.
        if (AppState.context == null) {
            AppState.context = application.applicationContext
        }
        AppState.debug = holder.hasMarkerFile()
        val callbacks = AppLifecycleCallbacks()
        application.registerActivityLifecycleCallbacks(callbacks)
        if (!z) {
            // Values below 1000 count as unset, so the first recorded time survives later starts.
            if (LongStore.instance.value < 1000L) {
                LongStore.instance.value = System.currentTimeMillis()
            }
            StartupTrace.mark(TextDecoder.decode(byteArrayOf(), 253))
            // after 3 s: run the resume action, report on the main thread and log the elapsed time
            GlobalScope.launch {
                delay(3000L)
                val traceName = ByteStringDecoder.decode(byteArrayOf(), 173)
                // Taken after the delay, so the logged elapsed time covers the resume action and
                // the main-thread check, not the 3 s wait.
                val startupTimestamp = System.currentTimeMillis()
                callbacks.resumeAction.run()
                withContext(Dispatchers.Main) {
                    // Exceptions are logged rather than rethrown, so the elapsed-time entry is
                    // still written.
                    try {
                        checkAndReport(this@DefaultAppDelegate)
                    } catch (e: Exception) {
                        Logger.error(e, ByteStringDecoder.decode(byteArrayOf(), 100))
                    }
                }

                val elapsedTime = System.currentTimeMillis() - startupTimestamp
                Logger.taskFor(TextDecoder.decode(byteArrayOf(), 178)).write("[" + traceName + ByteStringDecoder.decode(byteArrayOf(), 216) + elapsedTime + ByteStringDecoder.decode(byteArrayOf(), 140))
            }
        }
        OnlineConfig.loadConfig()

        ActivityTracker.instance.register(application)
    }

    override fun prepareOptions() {
        // A new settings object is built here, separate from the one used in onCreate;
        // requireNonNull throws if SdkHost has no instance, and the cast below throws if the name
        // provider returns a non-String.
        val options = createSettings()
        Objects.requireNonNull(SdkHost.instance).options = options
        val value = options.nameProvider.call() as String
    }

    // *************************************** 自定义Logger ***************************************/
    class ErrorLogger : ErrorListener {
        override fun onError(tag: String?, exception: Exception?) {
            // A null tag is replaced by a decoded default before the warning; the exception is
            // then logged with a fixed message.
            Logger.warn(tag ?: TextDecoder.decode(byteArrayOf(), 59))
            Logger.error(exception, TextDecoder.decode(byteArrayOf(), 205))
        }
    }
}
