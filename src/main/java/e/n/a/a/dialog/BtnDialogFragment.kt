/*
 * Dialog base with Int results, delivered through a BtnInterfaceObserver bound to this fragment.
 */
package e.n.a.a.dialog

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class BtnDialogFragment : BindingDialogFragment<Int>() {

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }
}
