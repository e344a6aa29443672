/*
 * Forwards each FragmentController call to the implementation held in BaseHolder's value, logging
 * each call through FragmentLogger. When nothing is held, it logs an error and falls back: the
 * availability listener gets false and createFragment returns null. One instance is created lazily
 * on the first getInstance call.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.clean.model.Consumer2
import app.model2.BaseHolder
import e.h.b.a.a.ByteStringDecoder
import r.a.a.a.b.j.TextDecoder

internal class FragmentControllerImpl : BaseHolder<FragmentController>(), FragmentController {

    companion object {

        /**
         * @return 单例
         */
        fun getInstance(): FragmentControllerImpl {
            return instanceLazy.value
        }

        private val instanceLazy = lazy {
            FragmentControllerImpl()
        }

        private val TAG = TextDecoder.decode(byteArrayOf(), 143)
    }

    override fun checkAvailability(listener: Consumer2<Boolean>) {
        FragmentLogger.info(
            ByteStringDecoder.decode(byteArrayOf(), 75),
            ByteStringDecoder.decode(byteArrayOf(), 109)
        )

        // Reads value once into a local, so the null check and the delegated call see the same
        // reference.
        val controller: FragmentController? = value

        if (controller == null) {
            FragmentLogger.error(
                TextDecoder.decode(byteArrayOf(), 74),
                TextDecoder.decode(byteArrayOf(), 165)
            )

            // Answers false at once so the caller still gets a reply, then returns without
            // delegating.
            listener.accept(false)
            return
        }
        controller.checkAvailability(listener)
    }

    override fun createFragment(type: Int, tag: String): Fragment? {
        FragmentLogger.info(
            ByteStringDecoder.decode(byteArrayOf(), 228),
            TextDecoder.decode(byteArrayOf(), 95) + type
        )

        val controller: FragmentController? = value

        if (controller == null) {
            FragmentLogger.error(
                ByteStringDecoder.decode(byteArrayOf(), 38),
                ByteStringDecoder.decode(byteArrayOf(), 82)
            )

            // Callers must handle null, which here means no controller is held.
            return null
        }
        return controller.createFragment(type, tag)
    }
}
