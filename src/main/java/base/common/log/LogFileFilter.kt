/*
 * Accepts only regular files whose name ends in .xlog, and the match is case-sensitive. A file
 * named a.XLOG and any directory are rejected.
 */
package base.common.log

import java.io.File
import java.io.FileFilter

object LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
