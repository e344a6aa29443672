/*
 * Shows two ads, top and bottom, in one popup screen and finishes the host activity when it is
 * closed. newInstance must attach an empty arguments bundle before the slot-id setters run,
 * because they write into it through requireArguments. onViewCreated starts both loads once the
 * view exists. Results come back through AdResultHandler and AdEventHandler, which forward
 * statuses to topStatusCallback and bottomStatusCallback.
 */
package app.ad.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.AdManager
import app.ad.view.MediaAdView
import app.ad.view.impl.AdHolderFactory
import app.clean.model.Consumer2
import app.helper.clicks
import app.ui.binding2.PopupAdBinding
import app.strings.AltTextDecoder
import base.ui.BaseFragment

class AdPopupFragment : BaseFragment() {

    /**
     * The id is kept in the arguments bundle so it survives recreation. Reads return the empty
     * string when no arguments are set.
     */
    var topSlotId: String
        get() = arguments?.getString("topSlotId") ?: ""
        set(value) = requireArguments().putString("topSlotId", value)
    var bottomSlotId: String
        get() = arguments?.getString("bottomSlotId") ?: ""
        set(value) = requireArguments().putString("bottomSlotId", value)
    /**
     * These are plain fields and are not saved in arguments, so a fragment rebuilt by the system
     * keeps the do-nothing defaults.
     */
    var topStatusCallback: Consumer2<AdStatus> = IdleStatusConsumer
    var bottomStatusCallback: Consumer2<AdStatus> = EmptyStatusConsumer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads are bound to viewLifecycleOwner, and only the top slot is given a
        // MediaAdView.
        AdManager.getInstance().loadDefaults(
            topSlotId,
            AdHolderFactory.create(binding<PopupAdBinding>().topAdContainer),
            viewLifecycleOwner, adView = MediaAdView(),
            block = AdResultHandler(this)
        )

        AdManager.getInstance().loadDefaults(
            bottomSlotId,
            AdHolderFactory.create(binding<PopupAdBinding>().bottomAdContainer),
            viewLifecycleOwner,
            block =AdEventHandler(this)
        )

        binding<PopupAdBinding>().closeButton.clicks {
            // The close status reaches the top callback before the activity is finished.
            topStatusCallback.accept(AdStatus.CLOSE)
            dismissSelf(this@AdPopupFragment)

        }
    }
    override fun onDataLoaded() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
      return  PopupAdBinding.inflate(
            inflater,container,false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private var  TAG = AltTextDecoder.decode(byteArrayOf(), 213)

        fun newInstance(
            topSlotId: String,
            bottomSlotId: String,
            topStatusCallback: Consumer2<AdStatus>,
            bottomStatusCallback: Consumer2<AdStatus>
        ): AdPopupFragment {
            val bundle = Bundle()
            val fragment = AdPopupFragment()
            fragment.arguments = bundle
            fragment.topSlotId = topSlotId
            fragment.bottomSlotId = bottomSlotId
            fragment.topStatusCallback = topStatusCallback
            fragment.bottomStatusCallback = bottomStatusCallback
            return fragment
        }

        fun dismissSelf(fragment: AdPopupFragment) {
            // Finishes the whole host activity rather than removing the fragment. With no attached
            // activity, nothing happens.
            fragment.activity?.finish()
        }
    }


    private object IdleStatusConsumer : Consumer2<AdStatus> {
        override fun accept(status: AdStatus?) {

        }
    }

    private object EmptyStatusConsumer : Consumer2<AdStatus> {

        override fun accept(event: AdStatus?) {

        }
    }


}
