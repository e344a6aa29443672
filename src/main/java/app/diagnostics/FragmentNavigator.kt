/*
 * Shows a fragment in a container with one FragmentManager transaction, after writing two info log
 * lines that name the target and the container id.
 */
package app.diagnostics

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.strings.bytes.codec.decoding.ByteStringDecoder
import runtime.lib.core.util.text.decoding.TextDecoder

object FragmentNavigator {

    init {
        TextDecoder.decode(byteArrayOf(), 147)
    }

    fun showFragment(fragmentManager: FragmentManager, target: Fragment, containerId: Int,
                             tag: String) {
        Log.i(TextDecoder.decode(byteArrayOf(), 155),
            ByteStringDecoder.decode(byteArrayOf(), 197) + target + ByteStringDecoder.decode(byteArrayOf(), 95) + containerId)

        Log.i(TextDecoder.decode(byteArrayOf(), 252),
            TextDecoder.decode(byteArrayOf(), 144) + target + TextDecoder.decode(byteArrayOf(), 140) + containerId)

        // The transaction is committed with commitAllowingStateLoss, so it also runs after the
        // activity has saved its state, but that change can be lost if the state is later
        // restored.
        val transaction = fragmentManager.beginTransaction()

        // An already added fragment is only made visible. Otherwise replace removes the fragments
        // in containerId, and an empty tag adds the fragment without a tag.
        if (target.isAdded) {
            transaction.show(target)
        } else if (tag.isEmpty()) {
            transaction.replace(containerId, target)
        } else {
            transaction.replace(containerId, target, tag)
        }

        // Commit the transaction
        transaction.commitAllowingStateLoss()
    }

}
