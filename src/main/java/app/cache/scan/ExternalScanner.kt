/*
 * Scans primary external storage directly through java.io.File. It resolves each package's
 * CleanItem paths under the storage root and reports one AppJunkInfo per package to the consumer.
 * A set skipNext flag turns the next call into a no-op and clears itself. running is set on entry
 * and checked before each package, so clearing it elsewhere ends the scan before the next package.
 * Directory sizes come from sizeOf, file sizes from length, and matches of zero size are dropped.
 */
package app.cache.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.RequiresApi
import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.clean.model.JunkFile
import base.app.core.AppComponentHolder
import app.model.text.NameUtils
import app.clean.model.Consumer2
import app.util.decode.AltTextDecoder
import app.util.text.TextDecoder
import app.util3.sizeOf
import java.io.File

class ExternalScanner : BaseScanner() {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 115)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun scan(items: Map<String, List<CleanItem>>, filter: Int, consumer: Consumer2<AppJunkInfo>) {
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)

        val root = if (Environment.getExternalStorageState() == AltTextDecoder.decode(byteArrayOf(), 214)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        // An empty root means storage is not in the expected state, so the scan logs and reports
        // nothing.
        if (root.isEmpty()) {
            Log.e(AltTextDecoder.decode(byteArrayOf(), 49), TextDecoder.decode(byteArrayOf(), 94))
            return
        }

        // This return sits inside an inline forEach, so it leaves scan itself and packages not yet
        // visited are never reported.
        items.forEach { (packageName, itemList) ->
            if (!running.get()) {
                return
            }

            val list = ArrayList<JunkFile>()
            var appname = ""
            var total = 0L
            itemList.forEach { item ->
                if (appname.isEmpty()) {
                    appname = item.appName ?: ""
                }
                val name = NameUtils.pickName(item)
                if (!name.isNullOrEmpty()) {
                    val file = File(root, name)
                    if (file.exists()) {
                        val size = when {
                            file.isDirectory -> file.sizeOf()
                            file.exists() && file.isFile -> file.length()
                            else -> 0L
                        }
                        // Only paths with a positive size are listed, and each adds to the package
                        // total; for example, sizes of 4096 and 0 give a total of 4096 with one
                        // child.
                        if (size > 0) {
                            list.add(createItem(packageName, item, file.path, size, filter, null))
                            total += size
                        }
                    }
                }
            }
            val app = AppComponentHolder.baseAppComponent.application.get()

            val pm = app.packageManager
            val appInfo: ApplicationInfo
            var drawable: Drawable? = null
            // If the package is not installed, the icon stays null, but the package is still
            // reported with whatever files were found.
            try {
                //获取应用的 ApplicationInfo 对象
                appInfo = pm.getPackageInfo(packageName, 0).applicationInfo!!
                //获取应用图标
                drawable = appInfo.loadIcon(pm)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val item = AppJunkInfo(
                title = appname,
                subtitle = packageName,
                icon = drawable,
                size = total,
                children = list,
                groupId = filter)
            consumer.accept(item)
        }
    }
}
