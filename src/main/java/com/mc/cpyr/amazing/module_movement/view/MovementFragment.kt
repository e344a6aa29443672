/*
 * Shows a vertical list of button items fed by RecordViewModel, with a styled tip text, a native
 * ad slot and a toolbar. initView does all the wiring after the binding exists. It attaches the
 * adapter and layout manager, installs the item click listener, loads the ad into adContainer, and
 * subscribes to records so that each emission replaces the adapter's list. Every binding access
 * casts to MovementFragmentBinding, which holds only because createBinding inflates that type.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.mobile.kit.module.movement.databinding.MovementFragmentBinding
import app.movement.ui.AdStatusCallback
import app.movement.ui.MovementClickListener
import app.ui.adapter.ButtonItemAdapter
import app.ui.viewmodel.RecordViewModel
import app.ad.popup2.AdLoader as AdSlotLoader
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.animation.SpanUtils as TextSpanUtil
import ui.nativead.NativeAdView as NativeAdTemplate
import app.helper.RouteNavigator
import codec.core.impl.text.util.strings.TextDecoder
import app.strings.codec.bytes.internal.runtime.ByteStringDecoder

@Route(path = "/movement/page/home")
class MovementFragment : BindingFragment<ViewDataBinding>() {
    /**
     * Returns the same lazily created view model that initView observes, so calling it first is
     * what creates the instance.
     */
    fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MovementFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * NewInstanceFactory builds RecordViewModel through its no-argument constructor, and the
     * provider scopes it to this fragment, so repeated access yields one instance.
     */
    override val viewModel: RecordViewModel by lazy {
        (ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RecordViewModel::class.java))
    }

    private val adapter = ButtonItemAdapter()

    override fun initView() {
        (binding as MovementFragmentBinding).recyclerView.adapter = adapter
        (binding as MovementFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The click listener is constructed with this fragment as its argument.
        adapter.setOnItemClickListener(MovementClickListener(this))
        (binding as MovementFragmentBinding).tipText.text = TextSpanUtil.highlightTextsStyled(
            TextDecoder.decode(byteArrayOf(), 104),
            arrayOf<String?>(),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 66)),
            false
        )

        // native ad shown in the page's ad container
        AdSlotLoader.loadAd(TextDecoder.decode(byteArrayOf(), 105),
            (binding as MovementFragmentBinding).adContainer,
            this,
            NativeAdTemplate(),
            AdStatusCallback)

        (binding as MovementFragmentBinding).toolbar.setBackClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        (binding as MovementFragmentBinding).toolbar.setMenuClickListener {
            RouteNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 140))
        }

        // With the fragment as lifecycle owner, updates arrive only while it is at least started;
        // a null records value, or null items, passes null to setList.
        viewModel.records.observe(this, Observer {
            adapter.setList(it?.items)
        })
    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
