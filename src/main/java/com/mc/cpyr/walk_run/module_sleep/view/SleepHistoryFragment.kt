/*
 * Shows sleep records in a vertical list. The observer hands each emission of the view model's
 * records to the adapter as its list. The toolbar's back action finishes the host activity.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.walkrun.core.module.sleep.databinding.SleepHistoryBinding
import app.sleep.adapter.SleepRecordAdapter
import app.sleep.vm.SleepHistoryViewModel

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BindingFragment<SleepHistoryBinding>() {
    /**
     * The view model is created on first access through the no-argument factory and scoped to this
     * fragment, so its class needs a public empty constructor.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SleepHistoryViewModel::class.java
        )
    }
    private val adapter = SleepRecordAdapter()

    override fun initView() {
        binding.toolbar.setBackClickListener {
           requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Each emitted value goes to the adapter's setList as the list to display.
        viewModel.records.observe(this){
            adapter.setList(it)
        }
    }

    override fun onLazyLoad() {
    }

    fun obtainViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SleepHistoryBinding {
        return SleepHistoryBinding.inflate(inflater, container, false)
    }

}
