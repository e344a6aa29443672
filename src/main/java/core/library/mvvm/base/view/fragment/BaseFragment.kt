/*
 * Fragment base in which a subclass builds the data binding. The base ties the binding to the view
 * lifecycle and then calls initData once the view exists. The binding reference is held only from
 * onCreateView until onDestroyView.
 */
package core.library.mvvm.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): T = binding as T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        // Scoping the binding to viewLifecycleOwner makes LiveData observation stop when the view
        // is destroyed, not when the fragment is.
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is stored, so initData can call getBinding.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }
}
