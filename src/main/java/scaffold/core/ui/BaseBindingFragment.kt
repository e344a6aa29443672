/*
 * Base fragment that builds its view from a binding the subclass creates, ties that binding to the
 * view's lifecycle, and drops it when the view is destroyed. requireBinding works only between
 * onCreateView and onDestroyView; outside that span it throws IllegalStateException.
 */
package scaffold.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    fun requireBinding(): ViewDataBinding = checkNotNull(binding)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be garbage collected.
        binding = null
    }
}
