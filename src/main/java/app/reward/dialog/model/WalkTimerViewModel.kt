/*
 * Backs a timed walking screen with a fixed task list, a step provider looked up by route, and a
 * once-per-second countdown. The countdown is published as formatted text together with a finished
 * flag. The provider's live step count, when present, is added to a mediator whose observer only
 * logs values. An atomic flag allows one countdown at a time, and each subscription is registered
 * with the base view model's disposables.
 */
package app.reward.dialog.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base3.BaseViewModel
import app.base.log.Logger as VLog
import app.router.RouteNavigator
import app.state.StepProvider
import app.suspense.entity.TaskEntity
import app.ui3.FormatUtils
import com.cc.bb.base.b.entity.TaskType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import net.kandroidrz.pfpctseasy.hb.R
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class WalkTimerViewModel : BaseViewModel() {

    companion object {
        /**
         * The lazy provider calls this factory on first access. A null route result means no step
         * source is attached.
         */
        private val StepProviderFactory: () -> StepProvider? = {
            RouteNavigator.resolveRoute("/common/step/provider") as StepProvider?
        }
        private val StepCountObserver = Observer<Int> {
            VLog.scoped("walk:vm").d("start listener [$it]")
        }
    }

    private var durationSeconds: Int = 0
    private var remainingSeconds: Long = 0L

    val tasks = arrayListOf(
        TaskEntity("刮卡中大奖", "iPhone 13", "中奖率90%", "刮手机", R.drawable.gag, TaskType.EnjoyPlay),
        TaskEntity("答题赚大钱", "NEW", "答得越多赚得越多", "去赚钱", R.drawable.xq6, TaskType.GoChallenges),
        TaskEntity("天天抢红包", "热门", "现金处处拿，每天领3元", "抢红包", R.drawable.ft2, TaskType.OpenRedPacket),
        TaskEntity("看视频天天赚", "热门", "看得越多赚得越多", "看一看", R.drawable.nwf, TaskType.MultiVideoAds)
    )

    val countdownText = MutableLiveData<String>()
    val finished = MutableLiveData<Boolean>()
    private val running = AtomicBoolean(false)
    private val provider by lazy(StepProviderFactory)
    private val stepCountSource = MediatorLiveData<Boolean>()

    init {
        val source = MutableLiveData<Int>()
        // durationSeconds is always 0 at this point, so construction sets it to 60.
        if (durationSeconds == 0) {
            this.durationSeconds = 60
        }
        provider?.liveSteps?.let {
            VLog.scoped("walk:vm").d("start listener")
            stepCountSource.addSource(it, StepCountObserver)
        }
    }

    fun startCountdown(seconds: Long) {
        VLog.scoped("walk:vm").d("updateTimePeriodCountDown: $seconds")
        finished.value = false
        // A call made while a countdown is running still resets finished to false but starts
        // nothing new.
        if (running.compareAndSet(false, true)) {
            val disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    remainingSeconds = seconds - it - 1L
                    countdownText.value = FormatUtils.formatDuration(remainingSeconds)
                    if (it == seconds - 1L) {
                        running.set(false)
                        finished.value = true
                    }
                }, onComplete = {
                    if (seconds == 0L) {
                        running.set(false)
                        finished.value = true
                    }
                })
            addDisposable(disposable)
        }
    }
}
