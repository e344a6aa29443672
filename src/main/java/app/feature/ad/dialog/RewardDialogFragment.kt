package app.feature.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.dialog2.BaseDialog
import app.feature.ad.viewmodel.AdViewModel
import lib.base.core.app.Presenter as AdPresenter
import app.step.reward.databinding.RewardDialogBinding
import app.ui3.UiHelper
import app.ui3.release
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import ui.nativead.NativeAdView

/**
 * Fragment for showing a reward dialog.
 *
 * @param placementId The id of the ad placement.
 * @param rewardAmount The amount of the reward.
 */
class RewardDialogFragment() : BaseDialog<Int>() {

    constructor(placementId: String?, rewardAmount: Int) : this() {
        arguments = Bundle().apply {
            putString("placementId", placementId)
            putInt("rewardAmount", rewardAmount)
        }
    }

    val placementId: String? get() = requireArguments().getString("placementId")
    val rewardAmount: Int get() = requireArguments().getInt("rewardAmount")

    lateinit var binding: RewardDialogBinding

    val viewModel by lazy { ViewModelProvider(requireActivity()).get(AdViewModel::class.java) }
    val adPresenter = AdPresenter(this)

    /**
     * Creates a new instance of [BtnInterfaceObserver] associated with the current [RewardDialogFragment] instance.
     *
     * @return A new instance of [BtnInterfaceObserver].
     */
    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * Creates a data binding object for the reward dialog fragment.
     *
     * @param inflater the layout inflater to inflate the view hierarchy
     * @param container the parent view that the fragment's UI should be attached to
     * @return the ViewDataBinding object for the reward dialog fragment
     */
    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RewardDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    var dismissAllowed = true

    override fun onActivityCreated(saved: Bundle?) {
        super.onActivityCreated(saved)

        Dispatcher.instance.trackEvent(
            r.a.a.a.b.j.a.V(
            byteArrayOf(),
            61
        ))

        UiHelper.disableDismiss(this)
        binding.amountText.text =
            r.a.a.a.b.j.a.V(byteArrayOf(), 249) + rewardAmount.toString() +
                    e.h.b.a.a.a.a(
                        byteArrayOf(),
                        172
                    )
        binding.doubleAmountText.text = (rewardAmount * 2).toString()

        binding.showAdButton.setOnClickListener(ShowAdClickListener(this))

        binding.dismissButton.setOnClickListener(DismissClickListener(this))

        AdLoader.loadAd(
            adId = r.a.a.a.b.j.a.V(byteArrayOf(), 69),
            container = binding.adContainer,
            lifecycleOwner = this,
            render = NativeAdView(),
            callback = AdShowLogger
        )
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        if (dismissAllowed) {
            Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(
                byteArrayOf(),
                26
            ))
        }
    }

    override fun onDestroyView() {
        binding.dismissButton.release()
        super.onDestroyView()
    }

    override fun isAdRequired(): Boolean {
        return dismissAllowed
    }

    override fun getVersionKey() {

    }

    companion object {

        @JvmField
        val TAG: String = r.a.a.a.b.j.a.V(byteArrayOf(), 99)
    }
}
