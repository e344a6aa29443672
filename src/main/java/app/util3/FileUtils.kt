/*
 * File helpers: one sums the sizes of all files under a directory by recursion, one deletes a
 * directory tree from the bottom up, and one turns a null or empty path string into null instead
 * of a File.
 */
package app.util3

import java.io.File

fun File.sizeOf(): Long {
    // A missing path or a plain file gives 0, so only the contents of a directory are counted.
    if (!exists() || !isDirectory) {
        return 0
    }

    var totalSize: Long = 0
    val files = listFiles()
    if (files.isNullOrEmpty()) {
        return totalSize
    }

    files.forEach {
        if (it.isDirectory) {
            totalSize += it.sizeOf()
        } else {
            totalSize += it.length()
        }
    }

    return totalSize
}

fun File.deleteRecursively(): Boolean {
    if (!exists()) {
        return true
    }

    if (!isDirectory) {
        return false
    }
    val files = listFiles()

    if (files.isNullOrEmpty()) {
        return delete()
    }
    // Stops at the first failed delete and returns false, leaving the rest of the tree on disk.
    for (file in files) {
        if (file.isFile) {
            if (!file.delete()) return false
        } else if (file.isDirectory) {
            if (!file.deleteRecursively()) return false
        }
    }

    return delete()
}

fun String?.toFileOrNull(): File? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return File(this)
}
