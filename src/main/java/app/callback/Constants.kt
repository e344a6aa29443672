package app.callback

/**
 * Package-internal object holding [NONE], which is always null.
 */
internal object Constants {
    @JvmField val NONE: Constants? = null

    init {
        // The decoded value is not used.
        e.h.b.a.a.a.a(byteArrayOf(), 97)
    }
}
