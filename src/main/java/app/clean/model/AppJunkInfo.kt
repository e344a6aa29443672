/*
 * Holds one grouped entry for a junk list: a title, subtitle, optional icon and total size, its
 * JunkFile children, a Sentinel parent and a depth that defaults to -1.
 */
package app.clean.model

import android.graphics.drawable.Drawable

data class AppJunkInfo(
    var groupId: Int? = 1, var title: String = "", var subtitle: String = "", var icon: Drawable? = null, var size: Long = 0L, var parent: Sentinel? = null, var children: List<JunkFile>? = null, var depth: Int = -1
) {

    /**
     * Only group id, title, subtitle, size and child count are shown, and a null children list
     * prints as null rather than 0.
     */
    override fun toString(): String {
        return r.a.a.a.b.j.a.V(byteArrayOf(), 198) + groupId +
                e.h.b.a.a.a.a(byteArrayOf(), 187) + title +
                r.a.a.a.b.j.a.V(byteArrayOf(), 118) + subtitle +
                e.h.b.a.a.a.a(byteArrayOf(), 243) + size +
                r.a.a.a.b.j.a.V(byteArrayOf(), 148) + children?.size
    }
}
