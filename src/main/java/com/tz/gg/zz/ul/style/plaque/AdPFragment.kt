/*
 * Runs up to four ad steps in one container, one after another. onViewCreated loads PopupParams
 * into the FlowViewModel and starts at step 1. Each step reports how many steps remain, then loads
 * the next one. A close or an error clears the container and moves on.
 */
package com.tz.gg.zz.ul.style.plaque

import ad.loader.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.flow.fragment.FlowViewModel
import app.ad.flow.fragment.FlowViewModelFactory
import app.ad.view.impl.ViewGroupAdHolder
import app.clean.model.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import popup.flow.PopupParams

// the plaque ad scene: shows the step ads of its PopupParams one after another and tells finishCallback how many are left
class AdPFragment : Fragment() {
    /**
     * Receives the count of remaining non-empty steps at each step, ending with 0.
     */
    var finishCallback: Consumer2<Int>? = null
    private val model by lazy { ViewModelProvider(this, FlowViewModelFactory())[FlowViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments ?: Bundle()
        // Takes the first PopupParams found under any argument key, or PopupParams(0, false) if
        // there is none.
        model.state = args.keySet().firstNotNullOfOrNull { args.getParcelable(it) as? PopupParams } ?: PopupParams(0, false)
        showStep(view as ViewGroup, 1)
    }

    private fun steps() = model.state.run { listOf(stepAd1, stepAd2, stepAd3, stepAd4) }

    private fun showStep(group: ViewGroup, step: Int) {
        // Step numbers are 1-based. With ads a, null, c, null: showStep(1) reports 2 and loads a.
        // Its close calls showStep(2), which reports 1 and loads c. Then showStep(4) reports 0 and
        // stops.
        val left = (step..4).filter { !steps()[it - 1].isNullOrEmpty() }
        finishCallback?.accept(left.size)
        val next = left.firstOrNull() ?: return
        model.report(next)
        AdManager.getInstance().loadDefaults(steps()[next - 1]!!, ViewGroupAdHolder(group), viewLifecycleOwner) { result ->
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                group.removeAllViews()
                showStep(group, next + 1)
            }
        }
    }
}
