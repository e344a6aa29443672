package app.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import e.n.a.a.dialog.BindingDialogFragment

class DonezoDialogHolder(private val owner: Fragment) {
    fun <T> show(dialog: BindingDialogFragment<T>, manager: FragmentManager, tag: String, callback: (T) -> Unit) {
        if (owner.isAdded) {
            dialog.showForResult(manager, tag).subscribe(callback)
        }
    }
}
