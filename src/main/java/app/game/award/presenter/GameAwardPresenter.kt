/*
 * Loads a numeric balance together with its min, max and decimal settings, and picks an award
 * strategy from SourceState.model. fetchBalance answers at once when currentValue is non-zero.
 * Otherwise it requests a payload over HttpClient2 on the io scheduler and maps it into a
 * RangeInfo through CacheLoader. On the main thread it then parses the values before calling back.
 * Every fallback sets the balance to defaultValue (0), so the next call requests again.
 */
package app.game.award.presenter

import androidx.lifecycle.MutableLiveData
import app.animation.SourceState
import app.cache.CacheLoader
import base.app.core.AppComponentHolder
import app.core.data.HttpClient2
import base.tools.log.Logger
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.mc.cpyr.lib_common.utils.Model
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class GameAwardPresenter {

    /**
     * fetchBalance issues a request only while this is non-null; when it is null, nothing runs and
     * the handler is never called.
     */
    var subscriptions: CompositeDisposable? = CompositeDisposable()

    /**
     * Set only after a successful parse, on the main thread as LiveData.setValue requires;
     * fallback paths leave it unchanged.
     */
    private val balanceLive: MutableLiveData<Float> = MutableLiveData()

    /**
     * 0 means not loaded, so a genuine balance of 0 is refetched on every call.
     */
    var currentValue: Float = 0.0f

    var awardDefault: ProgressStrategy? = null

    private var awardCache: ProgressStrategy? = null

    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    var defaultValue: Float = 0.0f
    /**
     * Kept when a payload label is missing or unparsable, so 100 stays until a valid value
     * arrives.
     */
    var minValue: Float = 100.0f
    var maxValue: Float = 100.0f
    var unitMultiplier: Float = 0.0f

    var decimalMode = Decimal.THREE_DECIMAL

    /**
     * For LOTTERY, SCRATCH or PHRASE, this copies awardDefault into the cache; any other model
     * returns the earlier cache, which is null if it was never set.
     */
    fun resolveAward(): ProgressStrategy? {

        when (SourceState.model) {
            Model.LOTTERY, Model.SCRATCH, Model.PHRASE -> awardCache = awardDefault
        }
        return awardCache
    }

    companion object {

        init {
            r.a.a.a.b.j.a.V(byteArrayOf(), 46)
        }

        /**
         * For example, TWO_DECIMAL gives a multiplier of 100. The when is an expression, so any
         * new Decimal constant must be handled here or the code will not compile.
         */
        fun applyDecimalUnit(presenter: GameAwardPresenter, decimal: Decimal) {
            presenter.apply {
                decimalMode = decimal
                unitMultiplier = when (decimal) {
                    Decimal.THREE_DECIMAL -> 1000.0f
                    Decimal.TWO_DECIMAL -> 100.0f
                    Decimal.ONE_DECIMAL -> 10.0f
                    Decimal.NO_DECIMAL -> 1.0f
                }
            }
        }
    }

    /**
     * Logger.create builds a new printer on every access; it is not stored.
     */
    val logger: Logger.Printer
        get() = Logger.create(r.a.a.a.b.j.a.V(byteArrayOf(), 247))

    /**
     * 已有数值时直接回调，否则请求并解析后回调
     */
    fun fetchBalance(handle: (Float) -> Unit) {
        // The cached path calls handle synchronously on the caller's thread; the network path
        // calls it later on the main thread.
        if (currentValue != 0.0f) {
            handle.invoke(currentValue)
        } else {
            subscriptions?.apply {
                val key = r.a.a.a.b.j.a.V(byteArrayOf(), 241)
                // An empty response becomes an empty string before CacheLoader maps it, using the
                // same key, into a RangeInfo.
                add(
                    HttpClient2.client()
                        .request(key).map { it.payload }.defaultIfEmpty("")
                        .map(
                            CacheLoader<String, RangeInfo>(
                                key,
                                RangeInfo::class.java
                            )
                        )
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ obj: RangeInfo? ->

                            obj?.apply {
                                // A null label gives defaultValue, and so does "abc", which is
                                // also logged; "12.5" gives 12.5.
                                currentValue = try {
                                    if (valueLabel != null) {
                                        valueLabel!!.toFloat()
                                    } else {
                                        defaultValue
                                    }
                                } catch (e: Exception) {
                                    logger.debug(r.a.a.a.b.j.a.V(byteArrayOf(), 181) + e.message)
                                    defaultValue
                                }
                                // 按 unit 匹配 Decimal，未匹配时用 THREE_DECIMAL
                                applyDecimalUnit(
                                    this@GameAwardPresenter,
                                    (Decimal.values().filter { it.unit == unit }).getOrNull(0)
                                        ?: Decimal.THREE_DECIMAL
                                )

                                minValue = try {
                                    if (minLabel != null) {
                                        minLabel!!.toFloat()
                                    } else {
                                        minValue
                                    }
                                } catch (ex: Exception) {
                                    logger.debug(e.h.b.a.a.a.a(byteArrayOf(), 163) + ex.message)
                                    minValue
                                }
                                maxValue = try {
                                    if (maxLabel != null) {
                                        maxLabel!!.toFloat()
                                    } else {
                                        maxValue
                                    }
                                } catch (e: Exception) {
                                    logger.debug(r.a.a.a.b.j.a.V(byteArrayOf(), 190) + e.message)
                                    maxValue
                                }

                                balanceLive.value = currentValue

                                logger.debug(e.h.b.a.a.a.a(byteArrayOf(), 185) + currentValue)
                                handle.invoke(currentValue)
                            } ?: apply {
                                currentValue = defaultValue
                                handle.invoke(currentValue)
                            }
                        }, {
                            // Request or mapping errors also fall back to defaultValue, so the
                            // caller still gets a callback.
                            logger.error(e.h.b.a.a.a.a(byteArrayOf(), 169) + it.message)
                            currentValue = defaultValue
                            handle.invoke(currentValue)
                        })
                )
            }
        }
    }
}
