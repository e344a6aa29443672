/*
 * Keeps one process-wide AppComponentImpl and reads the Application and its Resources through it.
 */
package base.app.core

import android.app.Application
import android.content.res.Resources
import base.di.AppComponentImpl

object AppComponentHolder {

    lateinit var baseAppComponent: AppComponentImpl
        private set

    val instance: Application
        get() = baseAppComponent.application()

    val resourceHelper: Resources
        get() = instance.resources

    @JvmStatic
    fun init(application: Application) {
        // init must run before instance or resourceHelper is read, or the lateinit access throws.
        // A second call replaces the component.
        baseAppComponent = AppComponentImpl(application)
    }
}
