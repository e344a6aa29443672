/*
 * Declares an availability check answered through a callback, and fragment creation by type and
 * tag.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.clean.model.Consumer2

internal interface FragmentController {

    fun checkAvailability(listener: Consumer2<Boolean>)

    fun createFragment(type: Int, tag: String): Fragment?
}
