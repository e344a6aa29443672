/*
 * Shows the items of a HistoryViewModel in a vertical RecyclerView through WaterTipAdapter, and
 * the back button finishes the host activity. The binding is inflated from R.layout.ej7 and cast
 * to WaterHistoryBinding in initView.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base3.BindingFragment
import app.base3.BaseViewModel
import app.binding.WaterHistoryBinding
import app.history2.HistoryViewModel
import app.ui.adapter2.WaterTipAdapter
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/water/page/history")
class WaterHistoryFragment : BindingFragment<ViewDataBinding>() {
    val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            HistoryViewModel::class.java
        )
    }

    val historyAdapter = WaterTipAdapter()


    override fun initView() {
        with(binding as WaterHistoryBinding) {
            toolbar.setBackClickListener {
                requireActivity().finish()
            }
            //初始化RecyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = historyAdapter

            // Observing here creates the view model; each emission replaces the adapter's whole
            // list.
            viewModelLazy.value.items.observe(this@WaterHistoryFragment) { itemList ->
                historyAdapter.setList(itemList)
            }
        }


    }

    /**
     * Shares the lazy instance that initView observes, exposed only as BaseViewModel.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value


    /**
     * This layout's binding must implement WaterHistoryBinding, or the cast in initView fails.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.ej7,
            container,
            false
        )
    }

    /**
     * Left empty; data arrives only through the observer set up in initView.
     */
    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
