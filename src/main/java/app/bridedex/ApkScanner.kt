/*
 * Collects every file under the external storage root whose name ends in a decoded suffix and
 * turns each into an AppUsageInfo. listApks builds a SuffixFilter and passes it to scanDirectory,
 * which fills a shared list depth first. Each found file then has its APK metadata read three
 * times through the application context, once each for the label, the icon and the package name.
 * Its modification time and size are added to the entry.
 */
package app.bridedex

import android.content.Context
import android.os.Environment
import app.battery.scene.AppUsageInfo
import app.diagnostics.AppLogger
import base.app.core.AppComponentHolder
import base.utils.getApkInfo
import base.utils.sizeInReadableFormat
import strings.codec.ByteStringDecoder
import strings.text.TextDecoder
import java.io.File
import java.io.FileFilter

object ApkScanner {
    init {
        // Decoded when the scanner is loaded; the value is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 96)
    }

    /**
     * Directories pass regardless of name so scanDirectory can descend into them, files pass only
     * on a case-insensitive suffix match, and a null path never passes.
     */
    class SuffixFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            pathname ?: return false
            if (pathname.isDirectory) {
                return true
            }
            return pathname.name.endsWith(suffix, ignoreCase = true)
        }
    }

    fun listApks(): List<AppUsageInfo> {
        val files = ArrayList<File>()
        // When storage is not mounted the scan root is an empty path, which scanDirectory treats
        // as nonexistent, so the result is empty.
        val scanDir = when {
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> Environment
                .getExternalStorageDirectory().absolutePath

            else -> ""
        }
        val suffix = TextDecoder.decode(byteArrayOf(), 55)
        val filter = SuffixFilter(suffix)
        scanDirectory(files, File(scanDir), filter)
        return files.map {
            AppLogger.w(
                ByteStringDecoder.decode(byteArrayOf(), 95),
                TextDecoder.decode(byteArrayOf(), 127) + it.path
            )
            val apkFilePath = it.path
            val context: Context =
                AppComponentHolder.baseAppComponent.applicationProvider.get()
            val info = context.getApkInfo(apkFilePath)
            // A file whose metadata can't be read still yields an entry, with an empty label, a
            // null icon and an empty package name.
            val name = if (info != null) {
                context.packageManager.getApplicationLabel(info).toString()
            } else ""
            val iconContext: Context =
                AppComponentHolder.baseAppComponent.applicationProvider.get()
            val iconInfo = iconContext.getApkInfo(apkFilePath)
            val icon = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else null
            val packageContext: Context =
                AppComponentHolder.baseAppComponent.applicationProvider.get()
            val packageInfo = packageContext.getApkInfo(apkFilePath)
            val packageName = if (packageInfo != null) {
                packageInfo.packageName ?: ""
            } else ""

            // The size is passed twice, as the raw byte count and as a readable string.
            AppUsageInfo(
                name,
                packageName,
                apkFilePath,
                it.lastModified(),
                icon,
                it.length(),
                it.length().sizeInReadableFormat()
            )
        }
    }

    /**
     * Stops on a null or nonexistent file and on a directory that listFiles can't read. A root
     * that is itself a file is added without the filter check, and entries appear in listFiles
     * order.
     */
    fun scanDirectory(
        fileList: MutableList<File>,
        file: File?,
        fileFilter: FileFilter
    ) {
        if (file == null || !file.exists()) {
            return
        }
        if (file.isFile) {
            fileList.add(file)
        } else {
            val files = file.listFiles(fileFilter) ?: return
            files.forEach {
                scanDirectory(fileList, it, fileFilter)
            }
        }
    }
}
