/*
 * Describes one file found for cleaning: its path, size, modified time, priority and level, a
 * label and hint, an optional SessionInfo strategy, a state code that starts at -1 and an optional
 * Uri. Equality and hashing are written out by hand over all eleven properties, so two instances
 * match only when every field matches. toString leaves out fileSize, fileStrategy, state and uri.
 */
package app.clean.model

import android.net.Uri
import app.session.SessionInfo

class JunkFile(
    var path: String = "",
    var priority: Int = 0,
    var level:Int = 0,
    var label: String = "",
    var hint: String = "",
    var fileSize: Long = 0L,
    var modifiedTime: Long = 0L,
    var extra: String = "",
    var fileStrategy: SessionInfo? = null,
    var state: Int = -1,
    var uri: Uri? = null
) {


    override fun toString(): String {
        return e.h.b.a.a.a.a(byteArrayOf(), 192) +
                path.toString() +
                e.h.b.a.a.a.a(byteArrayOf(), 236) +
                priority.toString() +
                r.a.a.a.b.j.a.V(byteArrayOf(), 221) +
                level.toString() +
                r.a.a.a.b.j.a.V(byteArrayOf(), 50) +
                label.toString() +
                r.a.a.a.b.j.a.V(byteArrayOf(), 140) +
                hint.toString() +
                r.a.a.a.b.j.a.V(byteArrayOf(), 232) +
                modifiedTime.toString() +
                e.h.b.a.a.a.a(byteArrayOf(), 111) +
                extra
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; fileStrategy and uri
     * use their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JunkFile) return false

        if (path != other.path) return false
        if (priority != other.priority) return false
        if (level != other.level) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (fileSize != other.fileSize) return false
        if (modifiedTime != other.modifiedTime) return false
        if (extra != other.extra) return false
        if (fileStrategy != other.fileStrategy) return false
        if (state != other.state) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Folds the same eleven fields as equals with multiplier 31, and a null fileStrategy or uri
     * adds 0. Every field is a var, so changing one after the object is used as a HashSet element
     * or map key changes its hash, and that entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + priority
        result = 31 * result + level
        result = 31 * result + label.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + modifiedTime.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + (fileStrategy?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }


}
