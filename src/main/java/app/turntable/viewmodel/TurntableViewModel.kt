/*
 * Holds the turntable's observable state and persists task state to the server. defaultTask builds
 * a three-slot task whose limit comes from BalanceManager. refresh decides whether to persist that
 * default or the current task. loadTask serializes the chosen task and saves it, logging the
 * outcome on the main thread. loadTask only saves. taskData and countData are written by callers
 * such as TaskLoadConsumer and ErrorConsumer.
 */
package app.turntable.viewmodel

import androidx.lifecycle.MutableLiveData
import app.animation.DateUtils
import app.base3.BaseViewModel
import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import app.turntable.manager.ResourceInit
import lottery.turntable.state.TurntableState
import app.core.WeightedPool
import base.app.core.AppComponentHolder
import framework.logging.Logger
import app.core.data.ApiResult
import app.core.data.HttpClient2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects

class TurntableViewModel : BaseViewModel() {

    val taskData = MutableLiveData<TurntableState>()
    /**
     * Starts at 30, the same fallback used when no turntable limit exists.
     */
    val countData = MutableLiveData(30)
    val itemsData: MutableLiveData<List<TurntableState.Slot>> = MutableLiveData()
    val resultData: MutableLiveData<WeightedPool.WeightedEntry<Int>> = MutableLiveData()

    /**
     * Created on first access through ManagerFactory. Creating it loads ResourceInit and runs its
     * companion init block.
     */
    val manager: ResourceInit by lazy(ManagerFactory)

    fun logger() = Logger.getInstance(e.h.b.a.a.a.a(byteArrayOf(), 209))

    fun defaultTask(): TurntableState {
        val slots = ArrayList<TurntableState.Slot>()
        slots.add(TurntableState.Slot(1, 0,5,false))
        slots.add(TurntableState.Slot(5,0, 10,false))
        slots.add(TurntableState.Slot(10,0,15,false))
        // The same limit fills two constructor arguments, and it is 30 when BalanceManager has no
        // turntable limit.
        val limit = BalanceManager.getLimit(GoldType.TURNTABLE)?.balance ?: 30
        return TurntableState(
           false, limit, limit, System.currentTimeMillis(),
            slots
        )
    }

    fun refresh() {
        // When the day has changed, a new default task is saved in place of the current one, but
        // taskData itself is not replaced here.
        if (DateUtils.isDifferentDay(taskData.value?.timestamp)) {
            loadTask(defaultTask())
        } else {
            loadTask(taskData.value)
        }
    }

    fun loadTask(task: TurntableState?) {
        // A null task skips the save entirely.
        task?.let {
            val json = AppComponentHolder.baseAppComponent.json().toJson(task)
            // Initializes the lazy manager before the request is sent.
            Objects.requireNonNull(manager)
            // Both success and failure are only logged, and no LiveData is changed by the result.
            addDisposable(
                HttpClient2.client()
                    .save(e.h.b.a.a.a.a(byteArrayOf(), 75), json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<ApiResult> { apiResult ->
                        logger().info(e.h.b.a.a.a.a(byteArrayOf(), 33))
                    }, object : Consumer<Throwable> {
                        @Throws(Throwable::class)
                        override fun accept(throwable: Throwable) {
                            logger().error(r.a.a.a.b.j.a.V(byteArrayOf(), 70) + throwable.message)
                        }
                    })
            )
        }
    }

    /**
     * Supplies the initializer for the manager lazy delegate, whose default mode is synchronized,
     * so one instance is created.
     */
    internal object ManagerFactory : Function0<ResourceInit> {
        override fun invoke() = ResourceInit()
    }

}
