/*
 * Base for both scanners: holds skip and stop flags that scan checks, plus a helper that builds
 * the JunkFile entries they report.
 */
package app.cache.scan

import android.net.Uri
import app.clean.entity.CleanItem
import app.clean.model.JunkFile
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseScanner : Scanner {
    val running = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    /**
     * Null junkType, fileType or desc fall back to 0, 0 and an empty hint; modifiedTime stays 0
     * and label stays empty.
     */
    fun createItem(
        extra: String,
        item: CleanItem,
        name: String,
        size: Long,
        filter: Int,
        uri: Uri?,
    ): JunkFile = JunkFile(
        path = name,
        priority = item.junkType ?: 0,
        level = item.fileType ?: 0,
        label = "",
        hint = item.desc ?: "",
        modifiedTime = 0L,
        fileSize = size,
        extra = extra,
        state = filter,
        uri = uri,
    )
}
