/*
 * Shows a dialog pinned to the top of the window that counts down on binding view b while view d
 * stays hidden, then reveals d. At the same time it broadcasts an event and asks AdLoader to load
 * an ad into view c, with AdStatusLogger as the status callback. Tapping d or a broadcasts that
 * view's own event, reports BUTTON_NEGATIVE through dispatchResult and dismisses the dialog. The
 * countdown subscription lives in a CompositeDisposable that onActivityCreated creates and
 * onDestroyView disposes and clears, so each view lifetime gets its own timer.
 */
package app.reward.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.databinding.layout.AdCountdownBinding
import app.text.TextDecoder
import app.util.text.AltTextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers

class AdCountdownDialog : BaseBindingDialog<ViewDataBinding>() {

    /**
     * Holds the timer subscription and is null between onDestroyView and the next
     * onActivityCreated.
     */
    private var disposables: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as AdCountdownBinding).d.visibility = View.GONE
        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // onDestroyView has cleared the field a fresh container is built here.
        if (this.disposables == null) {
            this.disposables = CompositeDisposable()
        }
        this.disposables?.let {
            // interval(0, 1s) emits 0 at once and then 1, 2 and 3 a second apart, and take(4)
            // stops there. Ticks are observed on the main thread because SecondCountdownLambda
            // writes to views, and 4L must match the take count so that tick 3 is treated as the
            // end.
            it.add(
                Observable.interval(0, 1, TimeUnit.SECONDS).take(4).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = SecondCountdownLambda(this, 4L)
                    )
            )
        }


        // 日志
        Dispatcher.broadcast(
            AltTextDecoder.decode(byteArrayOf(), 72),
            mapOf(
                Pair(
                    AltTextDecoder.decode(byteArrayOf(), 156),
                    TextDecoder.decode(byteArrayOf(), 56)
                )
            )
        )

        // 加载广告
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(), 140),
            (binding as AdCountdownBinding).c,
            this,
            callback = AdStatusLogger
        )

        (binding as AdCountdownBinding).d.setOnClickListener {
            // Both click handlers follow the same order: broadcast, then a negative result, then
            // dismissal. dismissAllowingStateLoss lets the dismissal proceed even after the host
            // state has been saved.
            Dispatcher.broadcast(
                TextDecoder.decode(byteArrayOf(), 247),
                mapOf(
                    Pair(
                        TextDecoder.decode(byteArrayOf(), 114),
                        AltTextDecoder.decode(byteArrayOf(), 152)
                    )
                )
            )
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        (binding as AdCountdownBinding).a.setOnClickListener {
            Dispatcher.broadcast(
                TextDecoder.decode(byteArrayOf(), 126),
                mapOf(
                    Pair(
                        AltTextDecoder.decode(byteArrayOf(), 174),
                        TextDecoder.decode(byteArrayOf(), 183)
                    )
                )
            )
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the interval so no later tick touches this view, and nulling lets
        // onActivityCreated build a new container.
        this.disposables?.dispose()
        this.disposables = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog has been created, so top gravity is
        // applied at start.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * The AdCountdownBinding casts in this class depend on this method returning that type.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AdCountdownBinding.inflate(inflater, container, false)
    }

    // 无需额外初始化
    fun initView() {}

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 24)
        }
    }

}
