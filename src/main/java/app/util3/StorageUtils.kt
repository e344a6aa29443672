/*
 * Builds an app directory path under external storage, creates that directory if it is missing,
 * and returns a path string derived from it. The storage root, a segment from TextDecoder, text
 * from MessageFormatter and the package name are joined in that order.
 */
package app.util3

import android.os.Environment
import app.core.AppProxy
import strings.TextDecoder
import strings.alt.AltTextDecoder
import strings.format.MessageFormatter
import java.io.File

object StorageUtils {

    // Decoded once on initialisation; the result is not used.
    init {
        AltTextDecoder.decode(byteArrayOf(), 139)
    }

    fun getAppDirectory(): String {
        val appPackage = AppProxy.getPackageName()

        // If the storage state does not match, the path stays empty, and the basePath and appDir
        // checks below carry that empty value forward.
        val externalStoragePath = if (Environment.getExternalStorageState() == AltTextDecoder.decode(byteArrayOf(), 214)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""

        val basePath = if (externalStoragePath.isNotEmpty()) {
            val builder = MessageFormatter.newBuilder(externalStoragePath).append(File.separatorChar)
                .append(TextDecoder.decode(byteArrayOf(), 82)).append(File.separatorChar)
            MessageFormatter.appendDecoded(byteArrayOf(), 237, builder)
        } else ""

        val appDir = if (basePath.isNotEmpty()) {
            "$basePath${File.separatorChar}$appPackage"
        } else ""

        // MessageFormatter is applied to appDir even when appDir is empty, and its result is the
        // directory to create.
        val targetPath = MessageFormatter.appendDecodedAlt(byteArrayOf(), 170, MessageFormatter.newBuilder(appDir))

        val file = File(targetPath)
        if (!file.exists()) {
            // mkdirs also creates missing parent directories. Its result is not checked, so the
            // path is returned either way.
            file.mkdirs()
        }

        // The returned string is built from targetPath by MessageFormatter, but only targetPath
        // itself is created on disk.
        return MessageFormatter.appendDecoded(byteArrayOf(), 175, MessageFormatter.newBuilder(targetPath))
    }
}
