/*
 * Shows a fragment in a container. A fragment that is already added is only made visible.
 * Otherwise it replaces the container's content, with a tag when one is given. Two log lines go
 * through PageTag first, and the transaction is committed allowing state loss.
 */
package app.util3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import strings.TextDecoder
import strings.alt.AltTextDecoder

object FragmentNavigator {

    // Decoded once on initialisation; the result is not used.
    init {
        TextDecoder.decode(byteArrayOf(), 38)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, id: Int, tag: String = "") {
        PageTag.info(
            AltTextDecoder.decode(byteArrayOf(), 206),
            "${AltTextDecoder.decode(byteArrayOf(), 246)}$fragment${AltTextDecoder.decode(byteArrayOf(), 184)}$id"
        )
        PageTag.info(
            AltTextDecoder.decode(byteArrayOf(), 126),
            "${AltTextDecoder.decode(byteArrayOf(), 121)}$fragment${TextDecoder.decode(byteArrayOf(), 214)}$id"
        )
        val transaction = fragmentManager.beginTransaction()
        // An added fragment is shown where it already is, so the id and tag are not used for it.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(id, fragment)
            } else {
                transaction.replace(id, fragment, tag)
            }
        }
        // Allows the commit even after the host has saved its state; the change can be lost if
        // that state is restored.
        transaction.commitAllowingStateLoss()
    }
}
