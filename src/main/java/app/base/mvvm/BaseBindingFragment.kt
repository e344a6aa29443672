/*
 * Fragment base that inflates its content through data binding and drives loading and finish
 * behaviour from an EventViewModel. onCreateContentView inflates and stores the binding. After the
 * parent's onCreateView returns, the binding gets the view lifecycle owner and observeViewModel
 * subscribes. The view model is created lazily on first use. On view teardown the binding is
 * unbound and detached.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : EventViewModel> : BaseFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    lateinit var binding: T

    /**
     * createViewModel runs once, on the first read of viewModel.
     */
    private val viewModelLazy = lazy { createViewModel() }

    val viewModel get() = viewModelLazy.value

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is read right after this returns, so the parent must already have called
        // onCreateContentView; otherwise the lateinit access throws.
        val creteView = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return creteView
    }

    override fun onRelease() {}

    // The content view is inflated through data binding instead
    override fun getContentLayoutId() = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the case where the view was never inflated through onCreateContentView.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        // BaseFragment.onDestroyView already calls onRelease, so an override runs twice per view
        // teardown.
        onRelease()
    }

    open fun observeViewModel() {
        // Only true finishes the host activity; false is ignored. Observers bound to
        // viewLifecycleOwner stop when the view is destroyed.
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer { finish ->
            if(finish){
                activity?.finish()
            }
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer { event ->
            if(event.enabled) {
                showLoading(event.tag)
            } else {
                dismissLoading()
            }
        })
    }

}
