// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package r.a.a.a.b.j

object a {
    @JvmStatic
    fun V(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
