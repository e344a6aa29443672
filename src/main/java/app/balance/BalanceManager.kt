/*
 * BalanceManager keeps the user's reward schedule and activity config as shared state, and it runs
 * three dialog-gated network flows: reloading status, claiming gold, and withdrawing. Each load
 * method first checks the shared loading flag. It then resolves a FragmentManager and a lifecycle
 * scope from the context, shows LoadingDialog2, and does the work only when the dialog reports
 * RESULT_OK. The caller gets a LiveData right away, and the result is posted to it later.
 * getValue, getLimit and hasEnough read schedule and config by GoldType ordinal, and updateValue
 * writes schedule back using the same ordinal layout.
 */
package app.balance

import android.app.Activity.RESULT_OK
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api.signing.ApiClient
import app.bonus.rewards.ActivityConfig
import app.bonus.rewards.ApiResponse
import app.bonus.rewards.RewardListResponse
import app.bonus.rewards.RewardSchedule
import app.bonus.rewards.RewardStatus
import app.bonus.rewards.WithdrawResponse
import app.dialog2.LoadingDialog2
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import common.log.Logger
import app.task.CoroutineRunner
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.flow.collectWith
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

object BalanceManager {
    val logger get() = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 255))
    val factory: ApiClient by lazy { ApiClient() }
    /**
     * While this is null, getValue returns 0 for ordinals 0 and 1 and null for every other
     * ordinal, and updateValue changes nothing.
     */
    var schedule: ApiResponse<RewardSchedule>? = null
    /**
     * loadStatus replaces this with each non-null fetchConfig response, and getLimit and
     * DefaultLimit read it. A failed or null fetch keeps the previous value.
     */
    var config: ApiResponse<ActivityConfig>? = null
    val currentRecord: RewardSchedule? get() = schedule?.data
    /**
     * One flag is shared by loadStatus, loadBalance and loadResult. While it is set, each of them
     * logs and returns null instead of starting a second dialog.
     */
    val loading: AtomicBoolean = AtomicBoolean(false)
    val progress: MutableLiveData<Int> = MutableLiveData<Int>()
    var enabled = true
    var matched = false
    var label = TextDecoder.decode(byteArrayOf(), 110)
    var delay = 10000
    var count = 0

    /**
     * Rejects any context that is neither a Fragment nor a FragmentActivity by throwing
     * IllegalArgumentException. Each loader calls this before it touches the flag or the dialog.
     */
    fun checkContext(context: Context) {
        // Fragment 不是 Context 的子类，先转为 Any 再判断
        val target: Any = context
        if (target !is Fragment && target !is FragmentActivity) {
            // 不支持的 Context 类型
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 7))
        }
    }

    /**
     * An activity yields its supportFragmentManager and a fragment yields its
     * childFragmentManager, so the loading dialog is attached inside the caller's own host.
     */
    fun getFragmentManager(context: Context): FragmentManager {
        val target: Any = context
        return when (target) {
            is FragmentActivity -> {
                // 如果是 Activity，安全调用 supportFragmentManager
                target.supportFragmentManager
            }
            is Fragment -> {
                // 如果是 Fragment，安全调用 childFragmentManager
                target.childFragmentManager
            }
            else -> {
                // 不支持的 Context 类型
                throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 69))
            }
        }
    }

    /**
     * Work launched in the returned lifecycleScope is cancelled when the host's lifecycle is
     * destroyed.
     */
    fun getScope(context: Context): LifecycleCoroutineScope {
        val target: Any = context
        return when (target) {
            is FragmentActivity -> {
                target.lifecycleScope
            }
            is Fragment -> {
                target.lifecycleScope
            }
            else -> {
                // 不支持的 Context 类型
                throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 50))
            }
        }
    }

    /**
     * The returned LiveData starts empty. It receives the queryAppInfo result, or null if that
     * call throws. Only a RESULT_OK from the dialog starts the request.
     */
    fun loadStatus(context: Context): LiveData<RewardListResponse?>? {
        if (loading.get()) { logger.d(ByteStringDecoder.decode(byteArrayOf(), 185)); return null }
        val activityRef = WeakReference(context)
        val context = activityRef.get() as Context
        checkContext(context)
        val manager = getFragmentManager(context)
        val scope = getScope(context)
        // The flag is set before the dialog is shown, so a repeated tap while the dialog is up
        // returns null.
        loading.compareAndSet(false, true)
        val dialog = LoadingDialog2()
        val result = MutableLiveData<RewardListResponse?>()
        dialog.showForResult(manager, ByteStringDecoder.decode(byteArrayOf(), 21)).collectWith { status ->
            when (status) {
                RESULT_OK -> {
                    scope.launch(Dispatchers.IO) {
                        try {
                            val runner = factory.fetchConfig()
                            // Exceptions from fetchConfig are swallowed so that the reward list is
                            // still queried and the dialog is still closed.
                            runner?.let { response ->
                                config = response
                            }
                        } catch (e: Exception) {}
                        // the reward ladder for the observers, then the dialog and the lock are freed
                        result.postValue(runCatching { factory.queryAppInfo() }.getOrNull())
                        // The flag is cleared before the dismiss is posted, and the dismiss
                        // switches to Main because the dialog must be closed on the UI thread.
                        // dismissAllowingStateLoss avoids the exception thrown after the host has
                        // saved its state.
                        loading.set(false)
                        withContext(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
                    }
                }
            }
        }
        return result
    }

    /**
     * temp defaults to the current epoch milliseconds as a string and is evaluated anew on each
     * call. reason and temp are passed unchanged to BalanceCallback.
     */
    fun loadBalance(context: Context, source: GoldType, token: String, reason: String = TextDecoder.decode(byteArrayOf(), 175), temp: String = System.currentTimeMillis().toString()): LiveData<RewardStatus?>? {
        if (loading.get()) { logger.d(ByteStringDecoder.decode(byteArrayOf(), 94)); return null }
        logger.d(TextDecoder.decode(byteArrayOf(), 154))
        val activityRef = WeakReference(context)
        val context = activityRef.get() as Context
        checkContext(context)
        val manager = getFragmentManager(context)
        val scope = getScope(context)
        loading.compareAndSet(false, true)
        val dialog = LoadingDialog2()
        var currentToken = token
        val result = MutableLiveData<RewardStatus?>()
        dialog.showForResult(manager, TextDecoder.decode(byteArrayOf(), 79)).collectWith { status ->
            when (status) {
                RESULT_OK -> {
                    val runner = CoroutineRunner(null)
                    // This cancel handler both closes the dialog and releases the shared flag.
                    runner.onCancel = Runnable { dialog.dismissAllowingStateLoss(); loading.set(false) }
                    // 判断是否可以增加金币
                    runner.add {
                        // This step yields true while the stored value is below the limit's
                        // balance. For example, with value 3 and a balance of 5, hasEnough is
                        // false and the step yields true.
                        !hasEnough(source)
                    }
                    // 调用接口更新金币
                    runner.add {
                        // The scope, the token, the reason, temp, the result LiveData and the
                        // dialog all go to BalanceCallback, and ClaimFetch runs with that
                        // callback.
                        ClaimFetch(BalanceCallback(scope, source, currentToken, reason, temp, result, dialog)).execute()
                    }
                    scope.launch {
                        runner()
                    }
                }
            }
        }
        return result
    }

    /**
     * Each ordinal maps to one schedule field, so reordering GoldType silently changes the
     * mapping. String fields at 0 and 1 fall back to 0 when missing or not numeric, while 18 falls
     * back to null. Ordinal 20 is always null, and an ordinal above 23 throws.
     */
    fun getValue(source: GoldType): Int? {
        // 按 GoldType.ordinal 取值
        return when (source.ordinal) {
            0 -> schedule?.data?.isNew?.toIntOrNull() ?: 0
            1 -> schedule?.data?.amountDay?.toIntOrNull() ?: 0
            2 -> schedule?.data?.bonus
            3 -> schedule?.data?.stepReward
            4 -> schedule?.data?.ggl
            5 -> schedule?.data?.bubble
            6 -> schedule?.data?.turntable
            7 -> schedule?.data?.turntableExtra
            8 -> schedule?.data?.video
            9 -> schedule?.data?.chat
            10 -> schedule?.data?.daily
            11 -> schedule?.data?.watch
            12 -> schedule?.data?.answer
            13 -> schedule?.data?.wallpaper
            14 -> schedule?.data?.extraBag
            15 -> schedule?.data?.openPack
            16 -> schedule?.data?.luckyStar
            17 -> schedule?.data?.news
            18 -> schedule?.data?.videoDaily?.toIntOrNull()
            19 -> schedule?.data?.loginDaily
            20 -> null
            21 -> schedule?.data?.step1
            22 -> schedule?.data?.step2
            23 -> schedule?.data?.step3
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Ordinals 0, 1, 18 and 21–23 have no limit. Ordinal 11 gets a new DefaultLimit. The others
     * come from config and are null while config is null.
     */
    fun getLimit(source: GoldType): GoldInfo? {
        // 按 GoldType.ordinal 取对应的限制
        return when (source.ordinal) {
            0, 1, 18 -> null
            2 -> config?.data?.getBonus()
            3 -> config?.data?.getStepReward()
            4 -> config?.data?.getGoogleLogin()
            5 -> config?.data?.getBubble()
            6 -> config?.data?.getTurntable()
            7 -> config?.data?.getTurntableExtra()
            8 -> config?.data?.getVideo()
            9 -> config?.data?.getChat()
            10 -> config?.data?.getGoldenEgg()
            11 -> DefaultLimit()
            12 -> config?.data?.getAnswer()
            13 -> config?.data?.getWallpaper()
            14 -> config?.data?.getExtraBag()
            15 -> config?.data?.getOpenPack()
            16 -> config?.data?.getLuckyStar()
            17 -> config?.data?.getNews()
            19 -> config?.data?.getLoginDaily()
            20 -> config?.data?.getVideoInfo()
            21, 22, 23 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A missing value counts as 0, and a missing limit counts as a threshold of 0, so with nothing
     * loaded this returns true (0 >= 0). A value of 4 against a balance of 5 returns false.
     */
    fun hasEnough(source: GoldType): Boolean{
        val value = getValue(source) ?: 0 // 获取用户拥有的金币
        val limit = getLimit(source)
        return (value >= (limit?.balance ?: 0))
    }

    /**
     * This uses the same ordinal layout as getValue and converts the string-backed fields with
     * toString. Ordinal 20 and unknown ordinals are ignored here, whereas getValue throws for
     * unknown ordinals.
     */
    fun updateValue(source: GoldType, value: Int) {
        // 直接根据 GoldType 更新 schedule?.data 中的对应字段
        when (source.ordinal) {
            0 -> {
                // matched is recomputed on every ordinal-0 update by comparing the new value's
                // text against the decoded constant.
                matched = (value.toString() == ByteStringDecoder.decode(byteArrayOf(), 251))
                schedule?.data?.isNew = value.toString()
            }
            1 -> schedule?.data?.amountDay = value.toString()
            2 -> schedule?.data?.bonus = value
            3 -> schedule?.data?.stepReward = value
            4 -> schedule?.data?.ggl = value
            5 -> schedule?.data?.bubble = value
            6 -> schedule?.data?.turntable = value
            7 -> schedule?.data?.turntableExtra = value
            8 -> schedule?.data?.video = value
            9 -> schedule?.data?.chat = value
            10 -> schedule?.data?.daily = value
            11 -> schedule?.data?.watch = value
            12 -> schedule?.data?.answer = value
            13 -> schedule?.data?.wallpaper = value
            14 -> schedule?.data?.extraBag = value
            15 -> schedule?.data?.openPack = value
            16 -> schedule?.data?.luckyStar = value
            17 -> schedule?.data?.news = value
            18 -> schedule?.data?.videoDaily = value.toString()
            19 -> schedule?.data?.loginDaily = value
            21 -> schedule?.data?.step1 = value
            22 -> schedule?.data?.step2 = value
            23 -> schedule?.data?.step3 = value
            else -> Unit // 如果不匹配任何类型，则不做更改
        }
    }

    /**
     * The source argument becomes ResultCallback.userId. GoldInfoLoader runs on IO with the same
     * scope, and the result LiveData and the dialog are carried in the callback.
     */
    fun loadResult(context: Context, source: String, token: String): LiveData<WithdrawResponse?>? {
        if (loading.get()) { logger.d(TextDecoder.decode(byteArrayOf(), 107)); return null }
        val activityRef = WeakReference(context)
        val context = activityRef.get() as Context
        checkContext(context)
        val manager = getFragmentManager(context)
        val scope = getScope(context)
        loading.compareAndSet(false, true)
        val dialog = LoadingDialog2()
        val result = MutableLiveData<WithdrawResponse?>()
        dialog.showForResult(manager, TextDecoder.decode(byteArrayOf(), 111)).collectWith { status ->
            when (status) {
                RESULT_OK -> {
                    scope.launch(Dispatchers.IO) {
                        // 走通接口得到数据
                        GoldInfoLoader(scope, ResultCallback(source, token, result, dialog)).load()
                    }
                }
            }
        }
        return result
    }

    class StatusCallback(val liveData: MutableLiveData<RewardListResponse?>, val dialog: LoadingDialog2)

    /**
     * userId holds whatever string loadResult received as source.
     */
    class ResultCallback(val userId: String, val token: String, val liveData: MutableLiveData<WithdrawResponse?>, val dialog: LoadingDialog2)

    /**
     * getLimit uses this limit for ordinal 11. balance is recomputed on each read from config's
     * watch value, so a value of "8" gives 8, while a missing or non-numeric value gives 5. bonus
     * and statusCode are always 0.
     */
    class DefaultLimit : GoldInfo {
        override val balance: Int get() = config?.data?.getWatch()?.toIntOrNull() ?: 5
        override val bonus: Long
            get() = 0L
        override val statusCode: Int
            get() = 0
    }
}
