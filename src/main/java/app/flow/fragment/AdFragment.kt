package app.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.view.MediaAdView
import app.clean.model.Consumer2
import ad.loader.AdManager
import app.ad.view.impl.ViewGroupAdHolder
import app.ad.state.model.AdRequest
import app.ad.state.AdResult
import com.app.main.feature.ui.binding.FlowAdBinding
import com.base.lib.android.ui.base.BaseActivity
import com.base.lib.android.ui.base.BaseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Undoes the chained XOR: each byte was XOR-ed with the one before it, the first one with the key
private fun unmaskChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
    for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class AdFragment : BaseFragment() {

    companion object Factory {
        init {
            val bytes = byteArrayOf()
            unmaskChain(bytes, bytes.size - 1, 111)
        }

        fun create(placementId: String, statusCallback: Consumer2<AdStatus>): AdFragment {
            return AdFragment().apply {
                arguments = Bundle()
                this.placementId = placementId
                this.statusCallback = statusCallback
            }
        }

        fun finishHost(fragment: AdFragment) {
            val hostActivity = fragment.activity as? BaseActivity
            hostActivity?.closeHost()
            if (hostActivity == null) {
                fragment.activity?.finish()
            }
        }
    }

    var placementId: String
        get() = arguments?.getString("placementId") ?: ""
        set(value) = requireArguments().putString("placementId", value)
    var statusCallback: Consumer2<AdStatus> = Consumer2 { }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FlowAdBinding {
        val binding = FlowAdBinding.inflate(inflater, parent, false)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdManager.getInstance().loadDefaults(
            placementId,
            ViewGroupAdHolder((binding as FlowAdBinding).adContainer),
            viewLifecycleOwner,
            MediaAdView(),
            block = Consumer2<AdResult<AdRequest>> { adResult ->
                statusCallback.accept(adResult.status)
                // These statuses end the ad, so the host is closed
                when (adResult.status.ordinal) {
                    4, 6, 7 -> finishHost(this)
                }
            })
    }

    override fun onAdEmpty() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
