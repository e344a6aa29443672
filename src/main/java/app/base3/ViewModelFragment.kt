/*
 * Base fragment that links its view model's state to a StateObserver for the fragment's whole
 * lifetime. It calls onFirstResume once on the first resume and forwards view destruction to
 * onViewDestroyed.
 */
package app.base3

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lib.common.ui.fragment.BaseFragment3

abstract class ViewModelFragment : BaseFragment3() {
    abstract val viewModel: BaseViewModel

    /**
     * Held only in memory, so a fragment instance recreated by the system calls onFirstResume
     * again.
     */
    private var started = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is required to be an AppCompatActivity
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view lifecycle, is the owner, so observation survives view
        // recreation until the fragment is destroyed.
        viewModel.state.observe(this, StateObserver<UiState>(this))
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {}

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
