/*
 * Inflates a data-binding layout and calls loadData once, when the view exists, the fragment is
 * resumed and it is not hidden. Three flags track these conditions. onCreateView, onResume and
 * onHiddenChanged each check them through loadIfReady, so whichever of them completes the set
 * triggers the load. onCreateView resets firstLoad, so a recreated view loads again.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import framework.core.base.BaseFragment

abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment<T>() {

    private var viewCreated = false
    private var firstLoad = true
    private var resumed = false

    /**
     * Returns the binding that onCreateView has already assigned instead of inflating one, so it
     * relies on onCreateView running first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firstLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadIfReady()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    private fun loadIfReady() {
        // firstLoad is cleared before loadData runs, so later resumes or re-shows do nothing until
        // the view is created again.
        if (firstLoad && viewCreated && resumed && !isHidden) {
            firstLoad = false
            loadData()
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun loadData()
}
