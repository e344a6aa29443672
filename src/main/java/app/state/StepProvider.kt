/*
 * Counts steps from the hardware step counter and saves them on a repeating cycle. startTracking
 * registers this object as a sensor listener and starts saveHistory. onSensorChanged turns each
 * cumulative counter reading into steps using baseSteps and stepOffset. About every 20 seconds,
 * saveHistory copies steps into stepRecord and history, publishes them through liveSteps, and
 * uploads both as JSON through HttpClient2. The sensor callback and the save cycle share the
 * counters, stepRecord and history, and the saving flag keeps at most one delayed save pending.
 */
package app.state

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import codec.bytes.ByteStringDecoder
import codec.format.MessageFormatter
import base.app.core.AppComponentHolder
import base.log.Logger
import app.core.data.HttpClient2
import app.countdown.DateFormatter.formatDate as getDateDay
import codec.text.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/common/step/provider")
class StepProvider : IProvider, Resettable, SensorEventListener {
    /**是否有计步功能 */
    val hasStepSensor = AppComponentHolder.baseAppComponent.contextProvider.get().packageManager
        .hasSystemFeature(TextDecoder.decode(byteArrayOf(), 124))

    /** 传感器管理器 */
    val sensorManager by lazy {
        // Resolved lazily on first access; the cast gives null instead of throwing when the
        // service is not a SensorManager, and the safe calls in startTracking then do nothing.
        AppComponentHolder.baseAppComponent.contextProvider.get()
            .getSystemService(TextDecoder.decode(byteArrayOf(), 123)) as? SensorManager
    }

    /**当前步数 */
    var steps = 0

    /**基础步数 */
    var baseSteps = 0

    /**补正步数 */
    var stepOffset = 0

    val gson: Gson by lazy { AppComponentHolder.baseAppComponent.gson() }

    /**定时保存的标记 */
    val saving = AtomicBoolean(true)

    /**
     * Single record instance that saveHistory refills and stores into history, and that reset and
     * uploadRecord serialize.
     */
    var stepRecord = StepRecord()

    /**
     * Starts empty with peak 0; saveHistory raises peak to the highest capped count seen and
     * replaces or appends one record per save.
     */
    var history = StepHistory(mutableListOf(), 0)

    /** 存储LiveData */
    val liveSteps = MutableLiveData(0)

    var saveJob: Job? = null

    /**
     * Empty, so nothing is tracked until startTracking is called.
     */
    override fun init(context: Context?) {}

    fun startTracking() = startTracking(this)

    override fun reset() {
        stepRecord.apply {
            // The session count is folded into the total before it is zeroed, e.g. totalSteps 5000
            // and sessionSteps 1200 become 6200 and 0.
            totalSteps += sessionSteps
            offset = 0
            sessionSteps = 0
            timestamp = System.currentTimeMillis()
        }
        // Publishing 0 lets the first-value branch in onSensorChanged set liveSteps again on the
        // next counter event.
        liveSteps.value = 0
        uploadRecord()
    }

    /**
     * 上传本次累计计步
     */
    fun uploadRecord() {
        // Serializes stepRecord as it is at call time; the outcome of the request is only logged,
        // on the main thread.
        val data = gson.toJson(stepRecord)
        logger().debug(ByteStringDecoder.decode(byteArrayOf(), 228) + stepRecord + "]")

        HttpClient2.client().save(TextDecoder.decode(byteArrayOf(), 38), data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger().debug(ByteStringDecoder.decode(byteArrayOf(), 218))
                }, {
                    logger().error(TextDecoder.decode(byteArrayOf(), 218) + it.message + "]")
                })
    }

    /**
     * 存储数据和上传情况
     */
    fun saveHistory() {
        // Only the call that flips saving from true to false launches a job; calls made while a
        // save is pending return at once.
        if (saving.compareAndSet(true, false)) {
            saveJob = GlobalScope.launch {
                // Each save waits 20 seconds; with the self-call at the end this forms a repeating
                // cycle.
                delay(20000L)

                // LiveData value assignment has to run on the main thread, so the save work
                // switches to Dispatchers.Main.
                launch(Dispatchers.Main) {
                    logger().debug(ByteStringDecoder.decode(byteArrayOf(), 78) + steps + "]")

                    // Caps the count, e.g. 12500 becomes 10000, and liveSteps, stepRecord and peak
                    // all receive the capped value.
                    if (steps > 10000) steps = 10000

                    liveSteps.value = steps

                    stepRecord.totalSteps = baseSteps
                    stepRecord.sessionSteps = steps
                    stepRecord.timestamp = System.currentTimeMillis()

                    if (history.peak < steps) history.peak = steps

                    // A null list is replaced by a new one, which is written back to history
                    // below.
                    val records = history.records ?: ArrayList()
                    // Looks for a record whose timestamp formats to the same string as the current
                    // time; -1 means no match, so the record is appended.
                    val hasRecord = records.indexOfFirst {
                        getDateDay(it.timestamp, TextDecoder.decode(byteArrayOf(), 221)) ==
                            getDateDay(System.currentTimeMillis(), TextDecoder.decode(byteArrayOf(), 149))
                    }
                    if (hasRecord != -1)
                        records[hasRecord] = stepRecord
                    else
                        records.add(stepRecord)
                    history.records = records

                    uploadRecord()

                    val data = gson.toJson(history)
                    logger().debug(ByteStringDecoder.decode(byteArrayOf(), 53) + history + "]")

                    // The result of the history upload is ignored on both success and error.
                    HttpClient2.client().save(TextDecoder.decode(byteArrayOf(), 80), data)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                            }, {
                            })

                    // The flag has to be restored before the recursive call, or compareAndSet
                    // would fail and the cycle would stop.
                    saving.set(true)

                    saveHistory()
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events are ignored, and only TYPE_STEP_COUNTER readings are handled.
        event ?: return
        when (event.sensor.type) {
            Sensor.TYPE_STEP_COUNTER -> {
                val step = event.values[0].toInt()

                //检测到系统步数小于基准步数时重新设定基准
                if (baseSteps > step) {
                    // A reading below the baseline is treated as a counter restart, and the steps
                    // already counted become the offset, e.g. steps 200 then a reading of 10 give
                    // baseSteps 10, stepOffset 200 and steps still 200.
                    stepRecord.apply {
                        offset = steps
                    }
                    stepOffset = steps
                    baseSteps = step
                }

                //检测到基准步数为0时赋予一个基准值
                if (baseSteps <= 0) {
                    // The first reading while baseSteps is 0 becomes the baseline, so steps starts
                    // at stepOffset rather than at the raw counter value.
                    baseSteps = step
                    stepRecord.apply {
                        totalSteps = step
                    }
                }

                //系统步数 - 基准步数 + 补正步数就是当前步数
                steps = step - baseSteps + stepOffset

                // Logs the steps computed above, e.g. reading 5200 with baseSteps 5000 and
                // stepOffset 0 gives 200.
                logger().debug(TextDecoder.decode(byteArrayOf(), 54) + steps + "]")

                //第一次获取步数时，给首次显示的值赋值
                if (liveSteps.value == 0) {
                    logger().debug(TextDecoder.decode(byteArrayOf(), 38) + steps + "]")
                    // Set here only while liveSteps is 0; after that, each saveHistory cycle
                    // updates it.
                    liveSteps.value = steps
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        // 解码结果未被使用
        init {
            ByteStringDecoder.decode(byteArrayOf(), 141)
            TextDecoder.decode(byteArrayOf(), 182)
            ByteStringDecoder.decode(byteArrayOf(), 93)
        }

        val TAG = TextDecoder.decode(byteArrayOf(), 21)

        /**
         * Every log call in this class uses this tagged logger unless another tag is passed.
         */
        fun logger(tag: String = TAG) = Logger.tag(tag)

        @JvmStatic
        fun startTracking(instance: StepProvider) {
            // With the feature present, registers at the fastest sampling rate and starts the save
            // cycle; otherwise it only logs.
            if (instance.hasStepSensor) {
                logger().debug(ByteStringDecoder.decode(byteArrayOf(), 15))
                val sensor = instance.sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                instance.sensorManager?.registerListener(instance, sensor, SensorManager.SENSOR_DELAY_FASTEST)
                // Calling this again while a save is pending starts no second cycle, because of
                // the saving flag.
                instance.saveHistory()
            } else {
                logger().debug(ByteStringDecoder.decode(byteArrayOf(), 44))
                val text = TextDecoder.decode(byteArrayOf(), 76)
                MessageFormatter.logDecoded(byteArrayOf(), 181, text, text)
            }
        }
    }
}
