/*
 * Feeds the sign-in screen: on creation it loads early-rise records once and starts a per-minute
 * date clock. Loaded records arrive on the main thread in RecordsObserver, which stores them in
 * state2, and failures go to ErrorObserver. Both then call refreshTimer, which turns state2 and
 * the current time into timerText. dateText is driven separately by the coroutine in startTimer.
 */
package signin.vm

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import getup.model.GetUpEarlyRecord
import crypto.strings.ByteStringDecoder
import crypto.format.MessageFormatter
import common.log.Logger
import getup.repository.GetUpEarlyRepository
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import crypto.text.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 签到ViewModel
 *
 */
class SignInViewModel : BaseViewModel() {

    companion object

    /**
     * 签到仓库
     */
    val repository by lazy { GetUpEarlyRepository() }

    /**
     * 日期
     */
    val dateText = MutableLiveData<String>()

    /**
     * 计时
     */
    val timerText = MutableLiveData<String>()

    /**
     * 加载状态
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * 状态2
     */
    var state2 = GetUpEarlyRecord(ArrayList(), false)

    /**
     * 日期格式
     */
    private val dateFormat: SimpleDateFormat? by lazy { try { SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 145)) } catch (e: Exception) { Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10)).error(ByteStringDecoder.decode(byteArrayOf(), 190) + e.message);null } }

    /**
     * 初始化
     */
    init {
        val recordsDisposable = repository.loadRecords().observeOn(AndroidSchedulers.mainThread()).subscribe(RecordsObserver(this), ErrorObserver(this))
        addDisposable(recordsDisposable)
        startTimer()
    }

    /**
     * 开始时钟
     */
    private fun startTimer() {
        launch {
            val date = Date(System.currentTimeMillis())
            dateText.value = dateFormat?.format(date)
            // Each run waits a minute and then launches a fresh run, so dateText is rewritten
            // about once a minute.
            delay(60000L)
            startTimer()
        }
    }

    /**
     * 刷新时钟
     */
    fun refreshTimer() {
        // Starts at 1 if the stored record says signed in, else 0; the 0–5 hour branch discards
        // it.
        var balance = if(state2.signedIn) 1 else 0
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val logger = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10))
        val logBuilder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 183, logBuilder, hour)
        logger.debug(logBuilder.append(TextDecoder.decode(byteArrayOf(), 226)).append(minute).append(']').toString())
        // Example: at 07:30, not signed in, the result is (30+7)*3+6000 = 6111; at 10:00, signed
        // in, it is 6201+1 = 6202; any hour from 0 to 5 gives 0.
        if(hour in 0..5) {
            balance = 0
        } else if(hour in 6..8) {
            balance += (minute + hour) * 3 + 6000
        } else {
            balance += 6201
        }
        val timerBuilder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 200, timerBuilder, balance)
        timerText.value = timerBuilder.append(TextDecoder.decode(byteArrayOf(), 223)).toString()
    }
}
