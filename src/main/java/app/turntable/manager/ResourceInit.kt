package app.turntable.manager

class ResourceInit {

    companion object {
        init {
            // Decoded once when the class is loaded; the value is not kept.
            e.h.b.a.a.a.a(byteArrayOf(), 187)
        }
    }

}
