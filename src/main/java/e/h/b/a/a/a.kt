// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package e.h.b.a.a

object a {
    @JvmStatic
    fun a(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
