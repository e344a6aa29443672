/*
 * Keeps a data binding whose lifetime matches the fragment's view. onCreateView creates it and
 * sets its lifecycle owner, onViewCreated then calls initialize, and onDestroyView drops it.
 * binding() works only between onCreateView and onDestroyView; outside that window the !! throws a
 * NullPointerException.
 */
package framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    fun binding(): ViewDataBinding = viewBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initialize()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
