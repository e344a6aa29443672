package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config2.AppInfo
import app.core.work.WorkScheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

object AppProxy {

    val instance: AppProxy
        get() = this

    val logger = Logger

    private lateinit var application: Application
    private lateinit var info: AppInfo
    private var manifestPath: String? = null
    private var pending: Runnable? = null

    @Volatile
    var initialized = false
        private set

    val readyLiveData = MutableLiveData(false)
    val statusData = StatusLiveData<Boolean>()
    val currentSession = MutableLiveData<String?>()
    val tracker = Tracker()

    @Volatile
    var cfgState = CfgState.PENDING

    var isActive: Boolean = false
        set(value) {
            field = value
            statusData.postValue(value)
        }

    val packageInfoLazy: Lazy<String> = lazy { getVersionName() }

    val channel: String @JvmName("channelValue") get() = info.channel
    val processName: String @JvmName("processNameValue") get() = info.processName
    val deviceId: String @JvmName("deviceIdValue") get() = info.deviceId
    val appId: String @JvmName("appIdValue") get() = info.appId
    val token: String @JvmName("tokenValue") get() = info.token
    val appPackage: String @JvmName("appPackageValue") get() = info.packageName

    val config: AppProxy
        get() = this

    fun init(application: Application, appInfo: AppInfo, manifestPath: String?) {
        this.application = application
        this.info = appInfo
        this.manifestPath = manifestPath
        if (initialized) return
        application.registerActivityLifecycleCallbacks(tracker)
        appInfo.init(application)
        initialized = true
        readyLiveData.postValue(true)
        // the proxy's workers (com.tz.gg.appproxy.wk) start with it; the watchdog starts the SDK config update
        WorkScheduler.scheduleConfigDog(0L)
        WorkScheduler.scheduleAppAlive(0L)
        WorkScheduler.scheduleSdkMmc(0L)
    }

    fun deferInit(application: Application, appInfo: AppInfo, manifestPath: String?) {
        this.application = application
        this.info = appInfo
        pending = Runnable { init(application, appInfo, manifestPath) }
    }

    fun runPending() {
        val task = pending ?: return
        pending = null
        task.run()
    }

    fun launchStartupTask() = runPending()

    fun isReady(): Boolean = readyLiveData.value == true

    @JvmName("isActiveNow")
    fun isActive(): Boolean = isActive

    fun isOrganic(): Boolean = isActive

    fun getChannel(): String = channel
    fun getProcessName(): String = processName
    fun getDeviceId(): String = deviceId
    fun getAppId(): String = appId
    fun getToken(): String = token
    fun getAppPackage(): String = appPackage
    fun getPackageName(): String = application.packageName
    fun getSecret(): String = info.secret
    fun getUserId(): String = info.userId

    fun getVersionName(): String {
        val app = if (::application.isInitialized) application else AppContextHolder.contextProvider!!.call()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun versionName(): String = getVersionName()

    fun observeLong(): Single<Long> = Single.fromCallable {
        application.packageManager.getPackageInfo(application.packageName, 0).firstInstallTime
    }

    fun reset() {
        cfgState = CfgState.PENDING
        info.refresh()
    }

    fun flush() {
        currentSession.postValue(info.sessionId)
    }

    enum class CfgState(val isSuccess: Boolean, val isFailure: Boolean) {
        PENDING(false, false), SUCCESS(true, false), FAILURE(false, true)
    }

    class StatusLiveData<T> : MutableLiveData<T>() {
        // only sticky observers are asked for: LiveData hands them the current value
        fun observe(sticky: Boolean, owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
    }

    class Tracker : Application.ActivityLifecycleCallbacks {
        val counter = AtomicInteger()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { counter.incrementAndGet() }
        override fun onActivityDestroyed(activity: Activity) { counter.decrementAndGet() }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
