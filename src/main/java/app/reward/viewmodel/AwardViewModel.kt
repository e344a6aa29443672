/*
 * Drives the award screen. On creation it starts a network load of the scratch configuration and
 * fills a list of 26 generated message strings, and it publishes all state through LiveData. The
 * load runs on the io scheduler, passes through CacheLoader, and ends in AwardStatusConsumer or,
 * on error, in LoadErrorConsumer. Both consumers set awardStatus, points, loadingState and
 * pointsText. The subscription is passed to addDisposable.
 */
package app.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.cache.CacheLoader
import app.scratch.config.ScratchConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.core.data.HttpClient2
import framework.util.log.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random

class AwardViewModel : BaseViewModel() {
    /**
     * Only the two consumers set this, after the load finishes. Reading it earlier, including
     * through requireStatus, throws because it is lateinit.
     */
    lateinit var awardStatus: ScratchConfig
    var counter: Int = 0
    /**
     * Starts at 30 and is replaced by the config's limit once the load completes or fails.
     */
    var points: Int = 30
    val messages = ArrayList<String>()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val pointsText: MutableLiveData<String> = MutableLiveData()
    val messagesLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val awardTypeLiveData: MutableLiveData<GameAwardType> = MutableLiveData()
    val completeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressLiveData: MutableLiveData<Float> = MutableLiveData()
    val fadeLiveData: MutableLiveData<Float> = MutableLiveData()
    val alphaLiveData: MutableLiveData<Float> = MutableLiveData()

    val awardConfig: AwardConfig by lazy {
        AwardConfigProvider()
    }

    init {
        awardConfig.apply {
            val key = e.h.b.a.a.a.a(byteArrayOf(), 202)
            // An empty response becomes an empty string before CacheLoader maps it, so the chain
            // still sends one value instead of completing with nothing.
            addDisposable(
                HttpClient2.client().request(key).map { it.payload }.defaultIfEmpty("").map(
                    CacheLoader<String, ScratchConfig>(
                        key, ScratchConfig::class.java
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    AwardStatusConsumer(this@AwardViewModel),
                    LoadErrorConsumer(this@AwardViewModel)
                )
            )
        }
        for (i in 0 until 26) {
            var index = Random.Default.nextInt(0, 10)
            // The leading digit is never 0, 1, 2 or 4
            if (index == 0 || index == 1 || index == 2 || index == 4) {
                // The values 0, 1, 2 and 4 all become 3, so 3 appears half the time (five of the
                // ten draws) and 5 to 9 each appear a tenth of the time.
                index = 3
            }
            // The rest of each message is a random digit, four more random 0 to 9 digits between
            // fixed strings, and a tier value drawn from pointTiers.
            messages.add(
                e.h.b.a.a.a.a(byteArrayOf(), 143) + r.a.a.a.b.j.a.V(byteArrayOf(), 136) +
                        index + Random.Default.nextInt(0, 10) +
                        r.a.a.a.b.j.a.V(byteArrayOf(), 42) +
                        Random.Default.nextInt(0, 10) + Random.Default.nextInt(0, 10) +
                        Random.Default.nextInt(0, 10) + Random.Default.nextInt(0, 10) +
                        r.a.a.a.b.j.a.V(byteArrayOf(), 193) +
                        awardConfig.pointTiers.pickValue()
            )
            // Sends the same list object after each addition, so observers see it grow to 26
            // entries.
            messagesLiveData.value = messages
        }
    }

    fun clearProgress(type: GameAwardType) {
        progressLiveData.value = 0f
    }

    companion object {
        init {
            e.h.b.a.a.a.a(byteArrayOf(), 139)
        }

        /**
         * Returns awardStatus, which the consumers read back right after assigning it. It throws
         * if awardStatus has not been set yet.
         */
        fun requireStatus(viewModel: AwardViewModel): ScratchConfig = viewModel.awardStatus

        /**
         * Returns a logger tagged with the simple name of AwardViewModel.
         */
        fun getLogger(viewModel: AwardViewModel) = Logger.tag(AwardViewModel::class.java.simpleName)
    }
}
