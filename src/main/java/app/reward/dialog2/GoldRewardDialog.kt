/*
 * Shows a full-screen reward dialog that credits gold, counts a progress step and offers a
 * rewarded ad. onActivityCreated wires everything once the view exists. It reads the gold amount
 * from the arguments, starts a countdown that reveals the close view and adds gold times the next
 * count to ProgressManager. It also sets up the reward button, whose ad callback logs events,
 * refreshes the title or closes the dialog. A second ad is loaded into adContainer with
 * AdShowResultHandler as its callback. The countdown subscription lives in a CompositeDisposable
 * that onDestroyView disposes, and onStart stretches the window across the screen.
 */
package app.reward.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.ad.popup2.AdLoader
import app.animation.SourceState
import base.core.FragmentHelper
import app.common.ScreenMetrics
import app.core.Dispatcher
import app.core.AppProxy
import app.databinding.layout.GoldDialogBinding
import app.game.award.presenter.ProgressManager
import app.strings.TextDecoder
import app.support.codec.ByteStringDecoder
import app.support.text.MessageFormatter
import app.ui3.FormatUtils
import app.ui3.UiHelper
import app.utils.CoroutineUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.kandroidrz.pfpctseasy.hb.R

class GoldRewardDialog : BaseBindingDialog<GoldDialogBinding>() {

    /**
     * Created by ViewModelFactory on first use, which is the first layout of the reward button
     * rather than dialog creation.
     */
    private val viewModel by lazy(ViewModelFactory)
    /**
     * Gold per count, read from the fragment arguments in onActivityCreated.
     */
    var goldAmount = 0f
    /**
     * Null until onActivityCreated and again after onDestroyView, so a recreated view gets a fresh
     * container.
     */
    private var disposables: CompositeDisposable? = null
    private val navigator = FragmentHelper(this)

    /**
     * Count taken from ProgressManager when the dialog opens; the refresh in the ad callback uses
     * its own local and leaves this field unchanged.
     */
    private var coins = 1
    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GoldDialogBinding {
        return GoldDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this dialog as lifecycle owner for the Lottie view, so code that looks up the
        // owner from that view finds this fragment.
        ViewTreeLifecycleOwner.set(binding.vLottie, this)
        // The elvis covers missing arguments; getFloat itself supplies 0 when the key is absent.
        goldAmount = arguments?.getFloat(TextDecoder.decode(byteArrayOf(), 225), 0f) ?: 0f

        if (disposables == null) disposables = CompositeDisposable()
        disposables?.apply {
            // interval(0, 1 s) emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, and take(4) then
            // completes it, so the reveal happens once, about three seconds in; ticks are handled
            // on the main thread because they touch views.
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = {
                            // the close view shows up once the countdown is over
                            if (it == 3L) {
                                binding.vInterAd.visibility = View.VISIBLE
                            }
                        }
                    )
            )
        }
        when (SourceState.model.ordinal) {
            1 -> Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 84))
            2 -> Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 28))
        }
        // Hidden here, synchronously, before the first tick can be delivered; a tap reports -2
        // through dispatchResult and closes the dialog even if its state is already saved.
        binding.vInterAd.apply {
            visibility = View.GONE
            setOnClickListener {
                dispatchResult(-2)
                dismissAllowingStateLoss()
            }
        }

        // Each open advances the count once and credits goldAmount times it: for 0.5 gold and a
        // count of 3, addValue receives 1.5.
        coins = ProgressManager.getInstance().nextCount()
        binding.tvTitle.text = "${coins}"
        ProgressManager.getInstance().addValue(goldAmount * coins)
        binding.tvGold.text = ByteStringDecoder.decode(byteArrayOf(), 233) + FormatUtils.formatRatio(goldAmount, 2)
        binding.vLottie.setGoldNum(goldAmount)

        binding.btnReward.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes this run only on the first layout, when the
                // button's width is known.
                v.removeOnLayoutChangeListener(this)
                val root = binding.btnReward
                // The anchor is the button's horizontal centre shifted left by dpToPx of 40 and
                // down by dpToPx of 10; for a 600-pixel button and 120 returned for 40, x is 180.
                val x = root.width / 2 - CoroutineUtils.dpToPx(requireActivity(), 40)
                val y = CoroutineUtils.dpToPx(requireActivity(), 10)
                viewModel.showLottie(binding.layoutCenterSpace, binding.btnReward, x, y)
            }
        })

        val title = getString(R.string.ngs)
        // The plain title is used when AppProxy reports active; otherwise a decoded prefix
        // precedes it.
        binding.btnReward.text =
            if (AppProxy.isActive()) title else ByteStringDecoder.decode(byteArrayOf(), 250) + title
        UiHelper.animateZoom(binding.btnReward, viewLifecycleOwner)
        binding.btnReward.setOnClickListener {
            // Disabled before the ad request so repeated taps cannot start overlapping ad loads.
            binding.btnReward.isEnabled = false
            when (SourceState.model.ordinal) {
                1 -> Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 76))
                2 -> Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 14))
            }

            // The callback branches on the ad status ordinal; only 3, 5, 6 and 7 act, and any
            // other status is ignored.
            AdLoader.loadAndShow(TextDecoder.decode(byteArrayOf(), 203), childFragmentManager) { status: AdStatus ->
                when (status.ordinal) {
                    3 -> {
                        val dispatcher = Dispatcher.instance
                        // Logs one event for the model and a second one picked by
                        // SourceState.source; model 3 logs nothing of its own and only an event
                        // for source 9.
                        when (SourceState.model.ordinal) {
                            1 -> {
                                dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 174))
                                when (SourceState.source.ordinal) {
                                    1 -> dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 249))
                                    6 -> dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 170))
                                    7 -> dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 227))
                                    8 -> dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 206))
                                    9 -> {
                                        // the event name is decoded in place
                                        val bytes = byteArrayOf()
                                        // Walks backward so each byte is XORed with its
                                        // predecessor before that predecessor changes; the first
                                        // byte is then XORed with a fixed key.
                                        for (index in bytes.size - 1 downTo 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                        }
                                        if (bytes.isNotEmpty()) bytes[0] = (96 xor bytes[0].toInt()).toByte()
                                        dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                                    }
                                }
                            }
                            2 -> {
                                dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 27))
                                when (SourceState.source.ordinal) {
                                    1 -> dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 68))
                                    6 -> dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 87))
                                    8 -> dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 2))
                                    9 -> {
                                        // the event name is decoded in place
                                        val bytes = byteArrayOf()
                                        for (index in bytes.size - 1 downTo 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                        }
                                        if (bytes.isNotEmpty()) bytes[0] = (171 xor bytes[0].toInt()).toByte()
                                        dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                                    }
                                }
                            }
                            3 -> if (SourceState.source.ordinal == 9) {
                                // the event name is decoded in place
                                val bytes = byteArrayOf()
                                for (index in bytes.size - 1 downTo 1) {
                                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                }
                                if (bytes.isNotEmpty()) bytes[0] = (146 xor bytes[0].toInt()).toByte()
                                dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                            }
                        }
                        // Model 1 gets one more event after the source-specific one.
                        if (SourceState.model.ordinal == 1) {
                            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 201))
                        }
                    }
                    5 -> {
                        // Posted through the FragmentHelper bound to this dialog; it advances the
                        // count again and shows the new value in the title.
                        navigator.post {
                            val coins = ProgressManager.getInstance().nextCount()
                            binding.tvTitle.text = "${coins}"
                        }
                    }
                    6 -> {
                        // Dismissal is posted rather than run directly inside the ad callback.
                        navigator.post { dismissAllowingStateLoss() }
                    }
                    7 -> {
                        val text = getString(R.string.pkd)
                        // Shows a formatted message with the same string passed twice.
                        MessageFormatter.showFormatted(byteArrayOf(), 181, text, text)
                    }
                }
            }
        }

        // Separate from the reward ad: fills adContainer with this dialog as host and reports
        // statuses to AdShowResultHandler.
        AdLoader.loadAd(
            ByteStringDecoder.decode(byteArrayOf(), 247),
            binding.adContainer,
            this,
            callback = AdShowResultHandler
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so a pending tick cannot touch the binding of a destroyed view;
        // nulling lets the next onActivityCreated build a new container.
        disposables?.dispose()
        disposables = null
    }


    override fun onStart() {
        super.onStart()
        // Runs on each start, sizing the window to the full screen metrics and pinning it to the
        // top.
        dialog?.window?.setLayout(ScreenMetrics.width(), ScreenMetrics.height())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun getVersionKey() {}

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 245)
        private val EXTRA_NAME = TextDecoder.decode(byteArrayOf(), 142)
    }
}
