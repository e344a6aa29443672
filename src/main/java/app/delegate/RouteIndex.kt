package app.delegate

import android.content.Context
import com.alibaba.android.arouter.utils.Consts

/**
 * ARouter finds its generated route classes by scanning the APK's dex files, and otherwise reads their
 * names from its own cache; where there are no dex files (Robolectric), this fills that cache.
 */
object RouteIndex {
    private val modules = listOf("app", "arouterapi")
    private val kinds = listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_INTERCEPTORS, Consts.SUFFIX_PROVIDERS)

    fun register(context: Context) {
        val names = modules.flatMap { module ->
            kinds.map { Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + it + Consts.SEPARATOR + module }
        }.filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isSuccess }
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, names.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }
}
