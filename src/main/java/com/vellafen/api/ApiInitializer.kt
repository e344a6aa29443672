/*
 * App startup initializer that stores the context in a static field and installs a screen-adapt
 * listener on AutoSize. It also excludes activities, named by class, from AutoSize adaptation. It
 * returns true and declares no dependencies, so it is not ordered after other initializers.
 */
package com.vellafen.api

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import app.screen.ScreenAdaptListener
import me.jessyan.autosize.AutoSizeConfig

class ApiInitializer : Initializer<Boolean> {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    override fun create(context: Context): Boolean {
        CONTEXT = context
        AutoSizeConfig.getInstance().onAdaptListener = ScreenAdaptListener()
        // Each name is loaded with Class.forName. A name that fails to load maps to null and is
        // skipped below.
        arrayOf<String>().toList().map {
            var clz: Class<*>? = null
            try {
                clz = Class.forName(it)
            } catch (e: Exception) {
                // Classes that cannot be loaded are skipped.
            }
            clz
        }.forEach {
            if (it != null) {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
            }
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
