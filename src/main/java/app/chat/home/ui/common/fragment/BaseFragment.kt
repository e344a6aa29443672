/*
 * Base fragment that ties a data-binding layout to a view model. onCreate builds the view model,
 * onCreateContentView inflates the layout and binds it to the view lifecycle, and onViewCreated
 * starts observing finish and dialog events before the parent's own setup. Because mViewModel is
 * set in onCreate, it is ready when observeViewModel runs. Subclasses supply the layout, the view
 * model and a hook that runs after the view is destroyed.
 */
package app.chat.home.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.mvvm.EventViewModel

abstract class BaseFragment : app.base.BaseFragment() {

    lateinit var mBinding: ViewDataBinding

    lateinit var mViewModel: EventViewModel

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): EventViewModel

    abstract fun onViewDestroyed()

    fun getBinding(): ViewDataBinding = mBinding

    fun getViewModel(): EventViewModel = mViewModel

    override fun getContentLayoutId() = getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties LiveData in the layout to the view's lifecycle, so updates stop once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view goes away, so a
        // recreated view does not collect duplicates.
        mViewModel.finishEvent.observe(viewLifecycleOwner, Observer { if (it) activity?.finish() })
        mViewModel.dialogEvent.observe(viewLifecycleOwner, Observer {
            if (it.enabled) showLoading(it.tag) else dismissLoading()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
