// Stand-in for AutoSize: scales an activity's density so that the screen width spans the design width in dp.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AutoSizeConfig private constructor() {
    var onAdaptListener: onAdaptListener? = null
    val externalAdaptManager = ExternalAdaptManager()
    private var screenWidth = 0
    private var screenHeight = 0
    private var designWidthInDp = 360
    private var designHeightInDp = 640

    fun setScreenWidth(width: Int): AutoSizeConfig = apply { screenWidth = width }
    fun setScreenHeight(height: Int): AutoSizeConfig = apply { screenHeight = height }
    fun setDesignWidthInDp(width: Int): AutoSizeConfig = apply { designWidthInDp = width }
    fun setDesignHeightInDp(height: Int): AutoSizeConfig = apply { designHeightInDp = height }

    // The library started itself from its own manifest; here the Application calls this once.
    fun init(application: Application): AutoSizeConfig = apply {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity)
            override fun onActivityStarted(activity: Activity) = adapt(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun adapt(activity: Activity) {
        if (externalAdaptManager.isCancelAdapt(activity.javaClass)) return
        onAdaptListener?.onAdaptBefore(activity, activity)
        val metrics = activity.resources.displayMetrics
        // Density comes from width alone, e.g. 1080 px over 360 dp gives 3.0 and densityDpi 480;
        // the library can base it on height instead and also updates the Application's metrics,
        // which this leaves alone.
        val density = (if (screenWidth > 0) screenWidth else metrics.widthPixels).toFloat() / designWidthInDp
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
        onAdaptListener?.onAdaptAfter(activity, activity)
    }

    companion object {
        private val config by lazy { AutoSizeConfig() }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = config
    }
}
