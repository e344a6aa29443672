/*
 * Fragment base that holds a data binding only between onCreateView and onDestroyView. Subclasses
 * create the binding, then receive onReady once the view exists, and logScreen runs on each resume
 * while the fragment is not hidden.
 */
package framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    private var viewBinding: T? = null

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView, because
     * the binding is null outside that span.
     */
    fun binding(): T = viewBinding!!

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun onReady()

    open fun logScreen() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateBinding(inflater, container)
        // Uses the view's lifecycle, not the fragment's.
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) logScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
