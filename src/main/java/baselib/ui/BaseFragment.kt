/*
 * Fragment base that inflates a typed binding through the subclass and returns its root as the
 * view. It also offers a coroutine scope bound to the view lifecycle.
 */
package baselib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun onAdEmpty() {}

    /**
     * Coroutines started here are cancelled when the view is destroyed. Calling this before
     * onCreateView or after the view is gone throws.
     */
    fun scope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
