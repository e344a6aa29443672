/*
 * Shows a reward popup that reports its amount and a doubled state, and offers a rewarded ad in
 * place of an immediate close. newInstance packs amount, orderId, type and a doubled flag into
 * arguments, and onActivityCreated reads them back. It then picks the matching PopType into the
 * shared PopState.currentPop, fills the views and loads a native ad into adContainer.
 * RewardClickListener and its AdResultCallback handle the reward button and the ad's lifecycle
 * statuses. The close button, and the reward button once doubled, send RESULT_OK and dismiss the
 * dialog.
 */
package app.dialog2

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.popup2.AdLoader
import app.ui3.release
import base.core.FragmentHelper
import app.animation.SpanUtils
import app.cache.pop.PopState
import app.core.Dispatcher
import app.ui.binding3.RewardDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.nativead.NativeAdView

/**
 * Dialog typed on Int; both exits in this class dispatch Activity.RESULT_OK.
 */
class RewardPopupFragment : BaseDialog<Int>() {

    /**
     * Assigned in createBinding; every view access below needs that call to have run first, or
     * lateinit throws.
     */
    lateinit var rewardBinding: RewardDialogBinding

    var dismissible = false

    /**
     * Set to true only when the rewarded ad reports AdStatus.REWARD.
     */
    var adFinished = false

    /**
     * Used by AdResultCallback to post a task once the rewarded ad closes.
     */
    private var adPresenter = FragmentHelper(this)

    /**
     * True when the doubled argument equals exactly 1; it switches the reward button from showing
     * an ad to closing the dialog.
     */
    var doubled = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stores the inflated binding before returning it, so later lifecycle callbacks can reach
        // the views.
        return RewardDialogBinding.inflate(inflater, container, false).also { rewardBinding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key yields 0, so the texts then show 0 and its double, 0.
        val amount = arguments?.getInt(r.a.a.a.b.j.a.V(byteArrayOf(), 39)) ?: 0
        val type = arguments?.getString(e.h.b.a.a.a.a(byteArrayOf(), 122)) ?: r.a.a.a.b.j.a.V(byteArrayOf(), 68)
        val isDoubled = arguments?.getInt(e.h.b.a.a.a.a(byteArrayOf(), 58)) ?: 0

        // Matches the type string against each PopType's goldType; no match stores PopType.EMPTY,
        // which turns off all tracking branches below.
        PopState.currentPop = PopType.values().firstOrNull { t -> t.goldType == type } ?: PopType.EMPTY
        // ANSWER and other pop types report through different calls; EMPTY reports nothing.
        if (PopState.currentPop != PopType.EMPTY) {
            if (PopState.currentPop == PopType.ANSWER) {
                val message = e.h.c.a.a.q(
                    byteArrayOf(), 167,
                    StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 91)).append(PopState.currentPop.value)
                )
                e.h.c.a.a.N(
                    e.h.b.a.a.a.a(byteArrayOf(), 172),
                    r.a.a.a.b.j.a.V(byteArrayOf(), 146),
                    message
                )
            } else {
                Dispatcher.trackEvent(
                    r.a.a.a.b.j.a.V(byteArrayOf(), 125) + PopState.currentPop.value +
                        r.a.a.a.b.j.a.V(byteArrayOf(), 251)
                )
            }
        }
        // Any value other than 1, including the default 0, means not doubled.
        doubled = (isDoubled == 1)
        // Must run after rewardBinding is set; it only changes view state and text.
        updateRewardViews(amount, doubled)
        if (doubled) {
            dismissible = false
        }
        // With no stored order id, the current epoch millis are used, so each such popup gets a
        // different id.
        val orderId = arguments?.getString(e.h.b.a.a.a.a(byteArrayOf(), 178)) ?: System.currentTimeMillis().toString()
        // Unlike PopType, this matches on value, and unknown types fall back to GoldType.BUBBLE.
        val goldType = GoldType.values().firstOrNull { t -> t.value == type } ?: GoldType.BUBBLE
        // PopState.currentPop is read when the click happens, not captured here, so it reflects
        // whatever PopState holds at that moment.
        rewardBinding.closeButton.setOnClickListener {
            if (PopState.currentPop != PopType.EMPTY) {
                if (PopState.currentPop == PopType.ANSWER) {
                    val message = e.h.c.a.a.q(
                        byteArrayOf(), 237,
                        StringBuilder().append(e.h.b.a.a.a.a(byteArrayOf(), 224)).append(PopState.currentPop.value)
                    )
                    e.h.c.a.a.N(
                        r.a.a.a.b.j.a.V(byteArrayOf(), 36),
                        e.h.b.a.a.a.a(byteArrayOf(), 244),
                        message
                    )
                } else {
                    Dispatcher.trackEvent(
                        r.a.a.a.b.j.a.V(byteArrayOf(), 254) + PopState.currentPop.value +
                            e.h.b.a.a.a.a(byteArrayOf(), 134)
                    )
                }
            }
            // The result is dispatched before dismissing, and dismissAllowingStateLoss avoids the
            // state-loss exception if the activity already saved its state.
            dispatchResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // Only LOAD_SUCCESS is acted on for the native ad; every other status is ignored.
        AdLoader.loadAd(
            r.a.a.a.b.j.a.V(byteArrayOf(), 204), rewardBinding.adContainer, this, NativeAdView(),
            callback = { status ->
                if (status == AdStatus.LOAD_SUCCESS) {
                    if (PopState.currentPop != PopType.EMPTY) {
                        if (PopState.currentPop == PopType.ANSWER) {
                            val message = e.h.c.a.a.q(
                                byteArrayOf(), 120,
                                StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 7)).append(PopState.currentPop.value)
                            )
                            e.h.c.a.a.N(
                                r.a.a.a.b.j.a.V(byteArrayOf(), 8),
                                e.h.b.a.a.a.a(byteArrayOf(), 74),
                                message
                            )
                        } else {
                            Dispatcher.trackEvent(
                                r.a.a.a.b.j.a.V(byteArrayOf(), 211) + PopState.currentPop.value +
                                    e.h.b.a.a.a.a(byteArrayOf(), 9)
                            )
                        }
                    }
                }
            }
        )
        // The listener gets the resolved goldType, amount and orderId, so they are fixed at setup
        // time.
        rewardBinding.rewardButton.setOnClickListener(RewardClickListener(this, goldType, amount, orderId))
    }

    /**
     * Holds a strong reference to its fragment, and reads the fragment's doubled flag on each
     * click rather than a copy.
     */
    class RewardClickListener(
        val fragment: RewardPopupFragment,
        val goldType: GoldType,
        val amount: Int,
        val orderId: String,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Not doubled: report the pop and show a rewarded ad. Doubled: close with RESULT_OK
            // straight away.
            if (!fragment.doubled) {
                if (PopState.currentPop != PopType.EMPTY) {
                    if (PopState.currentPop == PopType.ANSWER) {
                        val message = e.h.c.a.a.q(
                            byteArrayOf(), 57,
                            StringBuilder().append(e.h.b.a.a.a.a(byteArrayOf(), 186)).append(PopState.currentPop.value)
                        )
                        e.h.c.a.a.N(
                            e.h.b.a.a.a.a(byteArrayOf(), 212),
                            e.h.b.a.a.a.a(byteArrayOf(), 210),
                            message
                        )
                    } else {
                        Dispatcher.trackEvent(
                            e.h.b.a.a.a.a(byteArrayOf(), 184) + PopState.currentPop.value +
                                r.a.a.a.b.j.a.V(byteArrayOf(), 7)
                        )
                    }
                }
                // Shown through the fragment's childFragmentManager, so the ad is tied to this
                // dialog's child fragments.
                AdLoader.loadAndShow(
                    e.h.b.a.a.a.a(byteArrayOf(), 126),
                    fragment.childFragmentManager,
                    callback = AdResultCallback(this)
                )
            } else {
                fragment.dispatchResult(Activity.RESULT_OK)
                fragment.dismissAllowingStateLoss()
            }
        }

        /**
         * A plain function object (AdStatus) -> Unit; it reaches the fragment through
         * parent.fragment.
         */
        class AdResultCallback(val parent: RewardClickListener) : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                // Statuses other than the four listed fall to the empty else branch.
                when (status) {
                    AdStatus.LOAD_SUCCESS -> {
                        if (PopState.currentPop != PopType.EMPTY) {
                            if (PopState.currentPop == PopType.ANSWER) {
                                val message = e.h.c.a.a.r(
                                    byteArrayOf(), 141,
                                    StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 228)).append(PopState.currentPop.value)
                                )
                                e.h.c.a.a.N(
                                    e.h.b.a.a.a.a(byteArrayOf(), 141),
                                    e.h.b.a.a.a.a(byteArrayOf(), 120),
                                    message
                                )
                            } else {
                                Dispatcher.trackEvent(
                                    e.h.b.a.a.a.a(byteArrayOf(), 128) + PopState.currentPop.value +
                                        e.h.b.a.a.a.a(byteArrayOf(), 177)
                                )
                            }
                        }
                    }

                    // After the ad closes, work goes through adPresenter instead of running inline
                    // in this callback.
                    AdStatus.CLOSE -> {
                        parent.fragment.adPresenter.post(LoadAdTask(this))
                    }

                    // Recorded on the fragment; nothing else in this class reads it.
                    AdStatus.REWARD -> {
                        parent.fragment.adFinished = true
                    }

                    AdStatus.CLICK -> {
                        Log.i(
                            r.a.a.a.b.j.a.V(byteArrayOf(), 238),
                            r.a.a.a.b.j.a.V(byteArrayOf(), 125)
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Example: amount 50 gives a reward text ending in 100, with "100" highlighted by
     * SpanUtils.highlightText using the parsed colour and 39.
     */
    fun updateRewardViews(amount: Int, isDoubled: Boolean) {
        // Doubled hides amountPanel (GONE, no space kept) but only makes amountText INVISIBLE, so
        // its layout space remains.
        if (isDoubled) {
            rewardBinding.amountPanel.visibility = View.GONE
            rewardBinding.amountText.visibility = View.INVISIBLE
            // The amount is doubled here for display only; RewardClickListener still receives the
            // original amount.
            rewardBinding.rewardText.text = SpanUtils.highlightText(
                e.h.c.a.a.r(
                    byteArrayOf(), 167,
                    StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 5)).append(amount * 2)
                ),
                (amount * 2).toString(), 39,
                Color.parseColor(r.a.a.a.b.j.a.V(byteArrayOf(), 195)), false
            )
            rewardBinding.rewardButtonText.text = r.a.a.a.b.j.a.V(byteArrayOf(), 190)
            // Drops the button's compound drawables and padding, so the doubled button shows text
            // alone.
            rewardBinding.rewardButtonText.setCompoundDrawables(null, null, null, null)
            rewardBinding.rewardButtonText.compoundDrawablePadding = 0
        } else {
            // Both views are made visible again, undoing the doubled branch if the method is
            // called twice on the same view.
            rewardBinding.amountPanel.visibility = View.VISIBLE
            rewardBinding.amountText.visibility = View.VISIBLE
            // Shows the undoubled amount between two fixed strings; the reward line below still
            // shows twice the amount.
            rewardBinding.amountText.text = r.a.a.a.b.j.a.V(byteArrayOf(), 147) + amount + e.h.b.a.a.a.a(byteArrayOf(), 130)
            rewardBinding.rewardText.text = SpanUtils.highlightText(
                e.h.c.a.a.r(
                    byteArrayOf(), 35,
                    StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 194)).append(amount * 2)
                ),
                (amount * 2).toString(), 39,
                Color.parseColor(e.h.b.a.a.a.a(byteArrayOf(), 245)), false
            )
        }
    }

    companion object {
        /**
         * doubled is an Int, not a Boolean: onActivityCreated treats only 1 as doubled.
         */
        fun newInstance(
            amount: Int,
            orderId: String,
            type: String,
            doubled: Int,
        ): RewardPopupFragment {
            val args = Bundle()
            args.putInt(r.a.a.a.b.j.a.V(byteArrayOf(), 24), amount)
            args.putInt(r.a.a.a.b.j.a.V(byteArrayOf(), 218), doubled)
            args.putString(e.h.b.a.a.a.a(byteArrayOf(), 110), type)
            args.putString(e.h.b.a.a.a.a(byteArrayOf(), 133), orderId)
            val fragment = RewardPopupFragment()
            // Arguments are set before returning, so they are in place before any lifecycle
            // callback reads them.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the result observer for this dialog's Int result; it wraps this fragment.
     */
    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * Returns the dismissible flag as is; onActivityCreated assigns it false when the popup is
     * doubled.
     */
    override fun isAdRequired(): Boolean = dismissible

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the close button is still reachable through the
        // binding.
        rewardBinding.closeButton.release()
        super.onDestroyView()
    }
}
