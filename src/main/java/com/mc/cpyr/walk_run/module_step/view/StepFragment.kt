/*
 * Shows step records as a horizontal, snapping list in which one entry is marked done (selected),
 * and that entry's step count feeds the headline value and the progress texts. On each view model
 * emission, the records are rebuilt into items with only the last one marked done, handed to the
 * adapter and scrolled into view. selectItem later moves the done flag to another entry.
 * updateProgress derives both texts from a fixed 2000-step target.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.ui3.FormatUtils
import app.system.ui.StatusBarUtils
import app.ad.popup2.AdLoader
import ui.nativead.NativeAdView
import e.d.a.e.decoration.LinearSpacingDecoration
import step.adapter.StepAdapter
import app.walkrun.core.module.step.databinding.StepBinding
import step.data.StepRecord
import step.listener.AdStatusConsumer
import step.listener.SnapScrollListener
import step.listener.StepClickListener
import step.viewmodel.StepViewModel
import app.protect.strings.codec.core.ByteStringDecoder
import support.kit.android.ext.dpToPx

@Route(path = "/steep/page/home")
class StepFragment : BindingFragment<StepBinding>(){

    override val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            StepViewModel::class.java
        )
    }

    private val adapter = StepAdapter()

    /**
     * The records as selectable entries. selectItem indexes into this list, so the observer must
     * fill it before any selection is made.
     */
    var items = ArrayList<StepRecord>()

    override fun initView() {
        StatusBarUtils.setLightStatusBarCompat(requireActivity(), true)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        val adId = ByteStringDecoder.decode(byteArrayOf(), 160)
        AdLoader.loadAd(adId, binding.adContainer, this, NativeAdView(),
            AdStatusConsumer
        )

        val snapHelper = LinearSnapHelper()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The spacing value passed is 4dp converted to pixels for this device's density.
        binding.recyclerView.addItemDecoration(
            LinearSpacingDecoration(0,
                requireContext().dpToPx(4),))
        adapter.setOnItemClickListener(StepClickListener(this))
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(
            SnapScrollListener(this,
            snapHelper
        )
        )

        viewModel.stepData.observe(this){
            // The latest record is shown as the current value
            binding.tvCurrentSteps.text = it.records?.lastOrNull()?.sessionSteps.toString()
            // Falls back to 0 when there are no records, so the progress texts then show a zero
            // ratio.
            updateProgress(it.records?.lastOrNull()?.sessionSteps?: 0)
            // Cleared on every emission so entries from earlier data are not kept alongside the
            // new ones.
            items.clear()
            it.records?.forEach { item ->
                if (items.size == (it.records?.size ?: -1) - 1) {
                    items.add(
                        StepRecord(
                            done = true,
                            total = it.peak,
                            current = item.sessionSteps,
                            timestamp = item.timestamp
                        )
                    )
                } else {
                    items.add(
                        StepRecord(
                            done = false,
                            total = it.peak,
                            current = item.sessionSteps,
                            timestamp = item.timestamp
                        )
                    )
                }
            }
            adapter.setList(items)
            // Scrolls to the last entry, the one just marked done.
            binding.recyclerView.scrollToPosition(items.size-1)
        }
    }

    companion object {
        // Moves the selection to the given position and shows that record's values
        @JvmStatic
        fun selectItem(fragment: StepFragment, i: Int) {
            if (fragment.items[i].done) {
                return
            }
            fragment.items.firstOrNull { it.done }?.done = false
            fragment.items[i].done = true
            fragment.binding.tvCurrentSteps.text = fragment.items[i].current.toString()
            fragment.updateProgress(fragment.items[i].current)
            fragment.adapter.notifyDataSetChanged()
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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StepBinding {
        return StepBinding.inflate(inflater, container, false)
    }

    fun updateProgress(toInt: Int) {
        // With toInt = 1000, percent is 0.5, so tvDistance gets formatRatio(0.5, 2) and tvDuration
        // gets 30. Nothing caps the value, so 3000 steps gives 1.5 and 90.
        val target = 2000
        val percent = (toInt / target.toFloat())
        binding.tvDistance.text  = FormatUtils.formatRatio(percent, 2)
        binding.tvDuration.text = (percent * 60).toInt().toString()
    }

}
