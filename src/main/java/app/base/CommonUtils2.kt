/*
 * Main-thread helpers: dispatch returns a new main-looper Handler on each call, and showToast
 * shows a short toast. showToast needs an attached fragment, because requireContext throws
 * otherwise.
 */
package app.base

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object CommonUtils2 {
    fun dispatch(fragment: Fragment) = Handler(Looper.getMainLooper())

    fun showToast(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
