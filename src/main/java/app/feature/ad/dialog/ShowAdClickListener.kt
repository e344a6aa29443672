package app.feature.ad.dialog

import android.view.View
import app.ad.popup2.AdLoader
import app.balance.BalanceManager
import app.core.Dispatcher
import com.mc.cpyr.running.common.bank.GoldType

/**
 * ShowAdClickListener:
 *
 * A click listener class for showing ads.
 *
 * @param dialog The RewardDialogFragment instance that the click listener belongs to.
 * @property dialog The reference to the RewardDialogFragment instance.
 */
class ShowAdClickListener(private val dialog: RewardDialogFragment) : View.OnClickListener {
    /**
     * Handles a click event on an ad button.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 243))
        AdLoader.loadAndShow(
            adId = r.a.a.a.b.j.a.V(byteArrayOf(), 181),
            manager = dialog.childFragmentManager,
            callback = { status ->
                when (status.ordinal) {
                    3 -> Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 44))
                    6 -> {
                        dialog.adPresenter.post {
                            Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 202))
                            dialog.dismissAllowed = false
                            dialog.placementId?.let { placementId ->
                                BalanceManager.loadBalance(
                                    context = dialog.requireContext(),
                                    source = GoldType.STEP_REWARD,
                                    token = "${dialog.rewardAmount}",
                                    reason = e.h.b.a.a.a.a(byteArrayOf(), 104),
                                    temp = placementId
                                )?.observe(dialog.viewLifecycleOwner, DismissObserver(dialog))
                            }
                        }
                    }

                    else -> {}
                }
            }
        )
    }
}
