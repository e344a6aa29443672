package app.game.award.presenter

import androidx.lifecycle.MutableLiveData
import app.ui3.FormatUtils
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import network.api.MainHttpClient
import text.bytes.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ProgressManager private constructor() {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressManager() }
        fun getInstance(): ProgressManager = instance
    }

    lateinit var config: GameAwardPresenter

    private val liveData by lazy {
        ensureInitialized()
        MutableLiveData<Float>()
    }

    fun ensureInitialized() {
        if (!::config.isInitialized) {
            config = GameAwardPresenter().apply {
                defaultValue = 8.88f
                applyDecimalUnit(Decimal.THREE_DECIMAL)
                minValue = 100f
                maxValue = 90f
                awardDefault = DefaultProgressStrategy()
                fetchBalance { }
            }
            config.fetchBalance { liveData.value = it }
        }
    }

    fun formatValue(value: Float): String {
        ensureInitialized()
        val cfg = config
        return FormatUtils.formatRatio(value, cfg.decimalMode.unit)
    }

    fun nextCount(): Int {
        ensureInitialized()
        val cfg = config
        // Without a strategy the count falls back to 1
        return cfg.resolveAward()?.pickCount(cfg.currentValue) ?: 1
    }

    fun getProgress(): Float {
        ensureInitialized()
        return liveData.value ?: 0f
    }

    fun addValue(value: Float) {
        liveData.value?.let { existing ->
            var updated = existing + value
            val cfg = config
            if (updated > cfg.maxValue) {
                updated = cfg.maxValue
            }
            liveData.value = updated
            if (updated >= cfg.maxValue) updated = cfg.maxValue
            cfg.currentValue = updated
            val formatted = FormatUtils.formatRatio(updated, cfg.decimalMode.unit)
            val payload = cfg.gson.h(
                RangeInfo(
                    cfg.minValue.toString(),
                    cfg.maxValue.toString(),
                    formatted,
                    cfg.decimalMode.unit
                )
            )
            cfg.subscriptions?.b(
                MainHttpClient.getService()
                    .saveData(ByteStringDecoder.decode(byteArrayOf(), 195), payload)
                    .g(AndroidSchedulers.mainThread())
                    .i(AwardSaveConsumer(cfg, payload), AwardErrorConsumer(cfg))
            )
        }
    }

    fun getLiveData(): MutableLiveData<Float> {
        return liveData
    }
}
