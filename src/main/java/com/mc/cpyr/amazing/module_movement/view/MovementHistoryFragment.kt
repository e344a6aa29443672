/*
 * Shows a vertical list of entries from ItemListViewModel through a multi-type adapter, under a
 * toolbar whose back button finishes the activity. initView installs the back handler, layout
 * manager and adapter, then observes items so each emission replaces the whole list. The casts to
 * MovementHistoryBinding rely on createBinding inflating that type.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.mobile.kit.module.movement.databinding.MovementHistoryBinding
import app.ui.viewmodel.ItemListViewModel
import app.ui.adapter.MultiTypeAdapter
import app.base3.BaseViewModel
import app.base3.BindingFragment

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BindingFragment<ViewDataBinding>() {
    fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MovementHistoryBinding.inflate(inflater, container, false)
    }

    /**
     * Created on first access with a no-argument constructor and scoped to this fragment, so
     * obtainViewModel and initView share one instance.
     */
    override val viewModel: ItemListViewModel by lazy {
        (ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemListViewModel::class.java))
    }

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        (binding as MovementHistoryBinding).toolbar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as MovementHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL,
            false)
        (binding as MovementHistoryBinding).recyclerView.adapter = adapter

        // Each emitted list, null included, goes straight to setList, delivered only while the
        // fragment is at least started.
        viewModel.items.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
