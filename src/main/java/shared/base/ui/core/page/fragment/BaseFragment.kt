/*
 * Generic base fragment that keeps a binding of type T, created by the subclass and tied to the
 * view lifecycle. It calls initView once the view exists and release when the view is destroyed.
 * Because binding is lateinit, reading binding or mBinding before onCreateView throws.
 */
package shared.base.ui.core.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    val mBinding: T get() = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initView()

    abstract fun release()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }
}
