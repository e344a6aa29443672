/*
 * Keeps one shared progress value in a LiveData, backed by a GameAwardPresenter config that is
 * built on first use. Most public methods call ensureInitialized first. That call builds the
 * config and starts a balance fetch whose result is written into the LiveData. addValue adds to
 * the stored value, caps it at maxValue and copies it into config.currentValue. It then sends a
 * RangeInfo JSON payload through HttpClient2 and keeps the subscription in the config.
 */
package app.game.award.presenter

import androidx.lifecycle.MutableLiveData
import app.ui3.FormatUtils
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import app.core.data.HttpClient2
import text.bytes.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProgressManager private constructor() {
    companion object {
        /**
         * The JVM name keeps the property getter from clashing with the getInstance function
         * below.
         */
        @get:JvmName("lazyInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressManager() }
        fun getInstance(): ProgressManager = instance
    }

    internal lateinit var config: GameAwardPresenter

    @get:JvmName("lazyLiveData")
    private val liveData by lazy {
        ensureInitialized()
        MutableLiveData<Float>()
    }

    fun ensureInitialized() {
        if (!::config.isInitialized) {
            config = GameAwardPresenter().apply {
                defaultValue = 8.88f
                GameAwardPresenter.applyDecimalUnit(this, Decimal.THREE_DECIMAL)
                minValue = 100f
                maxValue = 90f
                awardDefault = DefaultProgressStrategy()
                fetchBalance { }
            }
            // This second fetch is the one that pushes the fetched balance into the LiveData.
            config.fetchBalance { liveData.value = it }
        }
    }

    fun refreshConfig() {
        ensureInitialized()
        config.fetchBalance { liveData.value = it }
    }

    fun formatValue(value: Float): String {
        ensureInitialized()
        val cfg = config
        return FormatUtils.formatRatio(value, cfg.decimalMode.unit)
    }

    /**
     * The count comes from whatever strategy resolveAward supplies. It is applied to currentValue,
     * not to the LiveData value.
     */
    fun nextCount(): Int {
        ensureInitialized()
        val cfg = config
        // Without a strategy the count falls back to 1
        return cfg.resolveAward()?.pickCount(cfg.currentValue) ?: 1
    }

    fun getProgress(): Float {
        ensureInitialized()
        // Returns 0 until a fetch has delivered a value.
        return liveData.value ?: 0f
    }

    fun addValue(value: Float) {
        // Reading liveData runs its lazy init, so config is set here. If no value has arrived yet,
        // the added amount is dropped.
        liveData.value?.let { existing ->
            var updated = existing + value
            val cfg = config
            // Example: with 85 stored, adding 10 against a maxValue of 90 stores 90.
            if (updated > cfg.maxValue) {
                updated = cfg.maxValue
            }
            liveData.value = updated
            if (updated >= cfg.maxValue) updated = cfg.maxValue
            // Keeping currentValue in step lets nextCount see the capped value.
            cfg.currentValue = updated
            val formatted = FormatUtils.formatRatio(updated, cfg.decimalMode.unit)
            val payload = cfg.gson.toJson(
                RangeInfo(
                    cfg.minValue.toString(),
                    cfg.maxValue.toString(),
                    formatted,
                    cfg.decimalMode.unit
                )
            )
            // When subscriptions is null, the safe call skips its argument, so the save request is
            // never built or sent.
            cfg.subscriptions?.add(
                HttpClient2.client()
                    .save(ByteStringDecoder.decode(byteArrayOf(), 195), payload)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AwardSaveConsumer(cfg, payload), AwardErrorConsumer(cfg))
            )
        }
    }

    /**
     * Returns the same mutable instance, so callers can both observe it and set it.
     */
    fun getLiveData(): MutableLiveData<Float> {
        return liveData
    }
}
