/*
 * Returns ARouter's navigation result for a path. The navigation and navigate methods both
 * delegate to resolveRoute, and instance returns this object itself.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    val instance: RouteNavigator
        get() = this

    fun resolveRoute(path: String): Any? = ARouter.getInstance().build(path).navigation()

    fun navigation(path: String): Any? = resolveRoute(path)

    fun navigate(path: String): Any? = resolveRoute(path)
}
