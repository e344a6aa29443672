/*
 * Base for suspense fragments that lazily builds its adapter, view model and AdManager from the
 * host's fm and handles item taps. A tap on an available item that is not counting down, and whose
 * tag contains the gold marker, loads and shows an ad. The ad's status then picks between a
 * tracking event, a toast and a bubble runnable. The companion accessors let other classes in the
 * package reach the private view and adapter.
 */
package app.suspense.fragment

import androidx.lifecycle.ViewModelProvider
import app.ad.popup2.AdLoader
import app.ad.manager.AdManager
import app.codec.TextDecoder
import app.host.SuspenseHost
import app.router.RouteNavigator
import app.state.StepProvider
import app.suspense.view.SuspenseView
import app.core.Dispatcher
import app.ui3.ToastHelper
import app.vest.suspense.WalkViewModel
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Subclasses must also implement SuspenseHost and RewardView; the lazy members cast this to them and
 * fail on first access otherwise.
 */
abstract class SuspenseFragmentBase {


    protected var suspenseCount = 0

    private val view: RewardView by lazy { this as RewardView }

    private val adapter by lazy { SuspenseAdapter((this as SuspenseHost).fm) }


    /**
     * Scoped to the host's fm, so every caller in this package shares one WalkViewModel per host.
     */
    internal val viewModel: WalkViewModel by lazy {
        ViewModelProvider(
            (this as SuspenseHost).fm,
            ViewModelProvider.NewInstanceFactory()
        )[WalkViewModel::class.java]
    }


    private val providerHolder: StepProvider by lazy {
        RouteNavigator.resolveRoute("/common/step/provider") as StepProvider
    }


    internal val adManager: AdManager by lazy {
        AdManager((this as SuspenseHost).fm)
    }


    companion object{
        @JvmStatic
        fun getAdapter(fragment: SuspenseFragmentBase) = fragment.adapter
        @JvmStatic
        fun getView(fragment: SuspenseFragmentBase) = fragment.view
    }


    internal val adapterListener = ItemClickHandler(this)

    class ItemClickHandler(val fragment: SuspenseFragmentBase) : SuspenseAdapter.OnItemClickListener{
        override fun onItemClick(position: Int ,view: SuspenseView) {


            // Taps are ignored while the item counts down or is unavailable; the tag must be a
            // String or the cast throws.
            if (!view.countDownState && view.available){
                val tag = view.tag as String

                if (tag.contains("suspense:gold")){
                    AdLoader.loadAndShow(
                        "double_mfzs",
                        (fragment as SuspenseHost).fm.childFragmentManager,
                        AdStatusHandler(fragment, position)
                    )
                }
            }
        }

        class AdStatusHandler(val fragment : SuspenseFragmentBase,val position: Int): (AdStatus) -> Unit{
            override fun invoke(status: AdStatus) {
                // branches are keyed on the AdStatus constant's ordinal
                when(status.ordinal){
                    3 -> {
                        // Sends a tracking event whose name is decoded at runtime.
                        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(-7,-90,-63,-82,-62,-90,-7,-104,-4,-93,-48,-72,-41,-96),163))
                    }
                    7 -> ToastHelper.showToast("领取奖励失败")
                    6 -> {
                        fragment.adManager.execute {
                            ShowBubbleRunnable(this).run()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
