package base.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import app.util.DurationUtils

// the application inside an APK file, with its paths set so that its label and icon load; null when the file is no APK
fun Context.getApkInfo(path: String): ApplicationInfo? =
    packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
        sourceDir = path
        publicSourceDir = path
    }

fun Long.sizeInReadableFormat(): String = DurationUtils.formatValue(this) + DurationUtils.formatUnit(this)
