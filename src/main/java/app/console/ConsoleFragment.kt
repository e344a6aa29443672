/*
 * Builds a debug console screen listing status rows. The fragment inflates ConsoleBinding, hands
 * its RecyclerView to the base class, and supplies a fixed list of SimpleConsoleItem rows. Each
 * row computes its text in the suspend loadSequence from sources such as AppState, OnlineConfig,
 * KvStore, WorkManager or PluginManager. After the activity is created, the view model state is
 * loaded on the main thread, and then an observer on enabledState pushes the switch value to the
 * marker file, AdManager and the console log. Several rows block on Rx singles with blockingGet
 * while building text, and two rows open a dialog fragment when clicked.
 */
package app.console

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import app.utils.getActivity as toActivity
import base.lib.storage.kv.KvStore
import com.base.lib.common.util.log.Logger
import app.util3.Prefs
import com.base.shared.kv.keys.KvKeys
import com.tencent.mars.xlog.Log
import com.textguard.runtime.codec.cipher.impl.StringCipher
import app.core.AppContextHolder
import com.tz.gg.appproxy.AppState
import app.codec.strings.OnlineConfig
import app.timing.NetworkTimeFetcher as TimeProvider
import com.tz.gg.appproxy.config.model.DefaultLogAddress
import com.tz.gg.appproxy.databinding.ConsoleBinding
import app.console.AbsConsoleFragment.ConsoleItem
import app.console.AbsConsoleFragment.SimpleConsoleItem
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.kandroidrz.pfpctseasy.hb.R
import org.stringcodec.runtime.text.cipher.impl.TextCipher
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 控制台Fragment，列出调试信息条目
 */
class ConsoleFragment : AbsConsoleFragment() {
    /**
     * The view model is scoped to this fragment and created on first access, which happens in
     * onActivityCreated.
     */
    private val viewModel: ConsoleViewModel by lazy {
        ViewModelProvider(this)[ConsoleViewModel::class.java]
    }

    /**
     * Set only in createBinding. runPending and onActivityCreated read it, so createBinding must
     * already have run or they throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsoleBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel

        // The coroutine is tied to the fragment lifecycle, so it is cancelled with the fragment.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The observer below is registered only after loadState returns, so it is attached
                // once the stored switch state has been loaded.
                viewModel.loadState()
            }

            // 开关状态变化时同步各处状态
            viewModel.enabledState.observe(this@ConsoleFragment) { enabled ->
                val state = viewModel.enabledState.value ?: false
                // The observer ignores its argument and rereads enabledState.value, treating null
                // as off. AppContextHolder supplies the marker-file helpers, the Context and the
                // coroutine scope used below.
                val cxt = AppContextHolder
                // 同步标记文件状态
                if (cxt.hasMarkerFile() != state) {
                    // The marker file is rewritten only when it disagrees with the switch, so
                    // repeated emissions of the same value cause no file writes.
                    val externalCacheDir = cxt.context.externalCacheDir
                    if (externalCacheDir == null) {
                        // Without an external cache directory, only a warning is logged and the
                        // marker stays out of sync. The ad and log steps below still run.
                        Logger.w(StringCipher.decode(byteArrayOf(), 157))
                    } else {
                        // The write runs on AppContextHolder's scope rather than the fragment's,
                        // and it is not awaited, so it can finish after the fragment is gone.
                        cxt.scope.launch {
                            cxt.writeMarkerFile(externalCacheDir, state)
                        }
                    }
                }

                // 初始化广告配置实例
                AdConfigBuilder.instance
                // Ads follow the console switch: on enables AdManager, off disables it.
                AdManager.getInstance().setEnabled(state)

                // 打开或关闭控制台日志
                Log.setConsoleLogOpen(state)
            }
        }
    }

    /**
     * The base class fills this RecyclerView with the rows from loadItems. It depends on binding
     * already being inflated.
     */
    override fun runPending(): RecyclerView = binding.list

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment container adds the returned root view
        // itself.
        binding = ConsoleBinding.inflate(inflater, viewGroup, false)
        return binding
    }

    /**
     * The order of the addItem calls is the display order of the rows. The initial capacity of 16
     * covers the 15 rows added.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        return ArrayList<ConsoleItem>(16).apply {
            addItem(this, DeviceInfoItem())
            addItem(this, SdkInfoItem())
            addItem(this, AppVersionItem())
            addItem(this, StatusItem())
            addItem(this, ChannelItem())
            addItem(this, NetworkItem())
            addItem(this, UserItem())
            addItem(this, SdkConfigWorkItem())
            addItem(this, ProxyStatusItem())
            addItem(this, NodeListItem())
            addItem(this, ModeItem())
            addItem(this, TimeItem())
            addItem(this, LogItem())
            addItem(this, DeeplinkStatusCi())
            addItem(this, VersionItem())
        }
    }

    override fun getVersionKey() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the AppState device text followed by a value read from Prefs inside parentheses. A
     * missing pref yields an empty string there.
     */
    class DeviceInfoItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 105)) {
        override suspend fun loadSequence(): CharSequence {
            val v = Prefs.getString(appContext, StringCipher.decode(byteArrayOf(), 241), "")
            return AppState.deviceInfo() + TextCipher.decode(byteArrayOf(), 71) + v + ")"
        }
    }

    /**
     * Combines the SDK name and version reported by AppState.env into one line.
     */
    class SdkInfoItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 215)) {
        override suspend fun loadSequence(): CharSequence {
            val env = AppState.env
            return StringCipher.decode(byteArrayOf(), 138) + env.sdkName() +
                    StringCipher.decode(byteArrayOf(), 177) + env.sdkVersion()
        }
    }

    class AppVersionItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 253)) {
        override suspend fun loadSequence(): CharSequence {
            // Any failure from getPackageInfo, such as a missing package, is replaced by a fixed
            // text instead of propagating to the list.
            return try {
                val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                info.versionName + TextCipher.decode(byteArrayOf(), 31) + info.versionCode + ')'
            } catch (e: Exception) { StringCipher.decode(byteArrayOf(), 131) }
        }
    }

    class StatusItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 60)) {
        override suspend fun loadSequence(): CharSequence {
            return AppState.statusText()
        }
    }

    class DeeplinkStatusCi : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 250)) {
        /**
         * Prefix combined with each deeplink item's name to build the KvStore key read in
         * loadSequence.
         */
        val tag = TextCipher.decode(byteArrayOf(), 198)

        /**
         * Returns one of three results: a fixed text when no deeplink config exists, another when
         * it is disabled, or the bracketed list of its items.
         */
        override suspend fun loadSequence(): CharSequence {
            val config = OnlineConfig.getCurrentConfig()
            val deeplinkConfig = config?.deeplinkConfig

            if (deeplinkConfig == null) {
                return TextCipher.decode(byteArrayOf(), 32)
            }

            if (!deeplinkConfig.enabled) {
                return TextCipher.decode(byteArrayOf(), 72)
            }

            // 先取一次时间，结果不使用
            TimeProvider.syncNetworkTime()

            // Each item becomes "name:type:flag". Two known type codes are replaced by display
            // texts, and other types are shown as they are. joinToString uses its default ", "
            // separator. A null items list makes the result "[null]".
            val items = deeplinkConfig.items?.map { item ->
                val typeName = when (item.type) {
                    TextCipher.decode(byteArrayOf(), 240) -> StringCipher.decode(byteArrayOf(), 109)
                    TextCipher.decode(byteArrayOf(), 163) -> StringCipher.decode(byteArrayOf(), 67)
                    else -> item.type
                }
                // The flag text depends on the stored long for this item. For example, 1500 gives
                // the first text, while 1000 or a missing value (read as 0) gives the second.
                // blockingGet blocks the calling coroutine thread once per item.
                val key = "${item.name}:$typeName:${if (KvStore.getDefault().getLong(KvStore.buildKey(tag, item.name), 0L).blockingGet() > 1000L) StringCipher.decode(byteArrayOf(), 245) else TextCipher.decode(byteArrayOf(), 108)}"
                key
            }?.joinToString { it }

            return "[$items]"
        }
    }

    class ChannelItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 113)) {
        override suspend fun loadSequence(): CharSequence {
            return AppState.channel()
        }
    }

    class NetworkItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 101)) {
        override suspend fun loadSequence(): CharSequence {
            return AppState.networkType() + TextCipher.decode(byteArrayOf(), 140) + AppState.env.networkDetail() + ")"
        }
    }

    class UserItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 79)) {
        override suspend fun loadSequence(): CharSequence {
            return AppState.env.userInfo()
        }
    }

    class SdkConfigWorkItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 117)) {
        override suspend fun loadSequence(): CharSequence {
            // The SDK config flag is read synchronously before the work status is queried.
            val sdkFlag = AppState.sdkConfigFlag().get()
            val workStatus = try {
                // get() blocks until WorkManager returns the list for the unique work name, and
                // only the first entry's state is shown. An empty list gives one fallback text,
                // and any exception from the query gives another.
                val workInfos = WorkManager.getInstance(appContext)
                    .getWorkInfosForUniqueWork(SdkConfigUpdateWork._keyName)
                    .get()
                val workInfo = workInfos?.firstOrNull()
                workInfo?.state?.toString() ?: StringCipher.decode(byteArrayOf(), 134)
            } catch (e: Exception) {
                StringCipher.decode(byteArrayOf(), 197)
            }
            // 不应出现非空配置
            if (AdConfigBuilder.instance.getCurrentResult() != null) {
                throw NullPointerException()
            }

            // Assembles the result as prefix texts, the flag, a separator, the work status and a
            // closing bracket.
            return StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 205))
                .append(StringCipher.decode(byteArrayOf(), 114))
                .append(sdkFlag)
                .append(TextCipher.decode(byteArrayOf(), 230))
                .append(workStatus)
                .append(']')
                .toString()
        }
    }

    /**
     * Summarises the whole online config in one line, and opens ConsoleFragment3 on click.
     */
    class ProxyStatusItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 176)) {
        override suspend fun loadSequence(): CharSequence {
            val config = OnlineConfig.getCurrentConfig()
            val feedConfig = config?.feedConfig
            val mainItems = feedConfig?.mainItems?.joinToString { "${it.title}:${it.valueText}" }

            // This is the same feedConfig object as above, so the archive section is built only
            // when feedConfig exists.
            val fallbackConfig = config?.feedConfig
            val fallbackText = if (fallbackConfig != null) {
                val fallbackItems = fallbackConfig.archiveItems?.joinToString { "${it.title}:${it.valueText}" }
                val store = KvStore.getDefault()
                // 就地解出存储键
                val keyBytes = byteArrayOf()
                // Runs from the last byte down to index 1, so each byte is combined with its
                // predecessor before that predecessor is itself changed. The first byte is then
                // combined with a constant.
                for (index in keyBytes.size - 1 downTo 1) {
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
                }
                if (keyBytes.isNotEmpty()) keyBytes[0] = (138.toByte().toInt() xor keyBytes[0].toInt()).toByte()
                // Blocking read of the stored count, shown next to the config's retryCount in
                // parentheses.
                val storedCount = store.getInt(String(keyBytes, Charsets.UTF_8)).blockingGet()
                val fallbackCount = fallbackConfig.retryCount
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 133))
                    .append(fallbackConfig.isCollapsed)
                    .append(StringCipher.decode(byteArrayOf(), 157))
                    .append(fallbackItems)
                    .append(TextCipher.decode(byteArrayOf(), 78))
                    .append(storedCount)
                    .append('(')
                    .append(fallbackCount)
                    .append(StringCipher.decode(byteArrayOf(), 159))
                    .toString()
            } else {
                null
            }

            val adUnits = config?.adUnits
            val adUnitText = if (adUnits != null) {
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 19))
                    .append(adUnits.splash?.unitId)
                    .append(StringCipher.decode(byteArrayOf(), 39))
                    .append(adUnits.interstitial?.unitId)
                    .append(StringCipher.decode(byteArrayOf(), 191))
                    .append(adUnits.banner?.unitId)
                    .append(TextCipher.decode(byteArrayOf(), 74))
                    .append(adUnits.nativeAd?.unitId)
                    .toString()
            } else {
                null
            }

            val upgradeConfig = config?.upgradeConfig
            val upgradeText = if (upgradeConfig != null) {
                TextCipher.decode(byteArrayOf(), 131) + upgradeConfig.targetVersion
            } else {
                null
            }

            // A missing config, deeplink config or items list all count as 0.
            val deeplinkCount = config?.deeplinkConfig?.items?.size ?: 0
            val deeplinkText = TextCipher.decode(byteArrayOf(), 163) + deeplinkCount

            // Absent feedConfig values are passed as -1, which formatExpire shows with a
            // placeholder text instead of a number.
            val configExpire = formatExpire(feedConfig?.startDelay ?: -1L, TextCipher.decode(byteArrayOf(), 203))
            val itemExpire = formatExpire(feedConfig?.endDelay ?: -1L, TextCipher.decode(byteArrayOf(), 149))
            val cacheExpire = formatExpire(feedConfig?.ttl ?: -1L, StringCipher.decode(byteArrayOf(), 147))

            // Without a feed config, both the display and click maxima default to 50. The current
            // counts come from blocking KvStore reads.
            val maxDisplayCount = config?.feedConfig?.priority ?: 50
            val displayCount = KvStore.getDefault().getInt(KvKeys.displayCountKey()).blockingGet()
            val displayText = TextCipher.decode(byteArrayOf(), 216) + displayCount + "(" + maxDisplayCount + ")"

            val maxClickCount = config?.feedConfig?.cacheLimit ?: 50
            val clickCount = KvStore.getDefault().getInt(KvKeys.clickCountKey()).blockingGet()
            val placementId = config?.feedConfig?.adTag
            val appId = config?.feedConfig?.categoryId
            val channelId = config?.feedConfig?.sourceName
            val slotId = config?.feedConfig?.tagName
            val extraItems = config?.feedConfig?.featuredItems?.joinToString { "${it.title}:${it.valueText}" }
            val clickText = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 108))
                .append(placementId)
                .append(StringCipher.decode(byteArrayOf(), 170))
                .append(extraItems)
                .append(TextCipher.decode(byteArrayOf(), 176))
                .append(clickCount)
                .append('(')
                .append(maxClickCount)
                .append(TextCipher.decode(byteArrayOf(), 168))
                .append(appId)
                .append(StringCipher.decode(byteArrayOf(), 107))
                .append(slotId)
                .append(TextCipher.decode(byteArrayOf(), 73))
                .append(channelId)
                .toString()

            // A null config or the built-in default config gives one fixed text, and a config
            // without hasConfig gives another. Only otherwise is the full summary built, and any
            // null section is appended by StringBuilder as the text "null".
            return if (config != null && config != OnlineConfig.defaultConfig) {
                if (!config.hasConfig()) {
                    StringCipher.decode(byteArrayOf(), 143)
                } else {
                    StringBuilder()
                        .append(TextCipher.decode(byteArrayOf(), 204))
                        .append(configExpire)
                        .append(TextCipher.decode(byteArrayOf(), 78))
                        .append(itemExpire)
                        .append(StringCipher.decode(byteArrayOf(), 26))
                        .append(cacheExpire)
                        .append(TextCipher.decode(byteArrayOf(), 151))
                        .append(mainItems)
                        .append(StringCipher.decode(byteArrayOf(), 9))
                        .append(fallbackText)
                        .append(StringCipher.decode(byteArrayOf(), 233))
                        .append(deeplinkText)
                        .append(StringCipher.decode(byteArrayOf(), 233))
                        .append(adUnitText)
                        .append(TextCipher.decode(byteArrayOf(), 17))
                        .append(upgradeText)
                        .append(TextCipher.decode(byteArrayOf(), 246))
                        .append(displayText)
                        .append(StringCipher.decode(byteArrayOf(), 82))
                        .append(clickText)
                        .append(StringCipher.decode(byteArrayOf(), 250))
                        .toString()
                }
            } else {
                TextCipher.decode(byteArrayOf(), 16)
            }
        }

        /**
         * Compares the server time against the current clock. The second status text is chosen
         * only when seconds is positive and the absolute difference in whole seconds is below it.
         * For example, with seconds 300 and a 120000 ms gap, 120 < 300 selects the second text,
         * while 0 or -1 always keep the first. The call blocks on the Rx result.
         */
        fun formatExpire(seconds: Long, label: String): String {
            return AppState.serverTime().map { time ->
                var expired = StringCipher.decode(byteArrayOf(), 83)
                if (seconds > 0L && Math.abs(System.currentTimeMillis() - time) / 1000L < seconds) {
                    expired = StringCipher.decode(byteArrayOf(), 7)
                }
                val duration = if (seconds != -1L) seconds.toString() else TextCipher.decode(byteArrayOf(), 53)
                StringBuilder()
                    .append(label)
                    .append(StringCipher.decode(byteArrayOf(), 181))
                    .append(duration)
                    .append(StringCipher.decode(byteArrayOf(), 199))
                    .append(expired)
                    .toString()
            }.blockingGet()
        }

        /**
         * A null context or one that does not resolve to an activity does nothing. Otherwise the
         * dialog is shown with empty arguments, and its result is subscribed with an empty
         * handler.
         */
        override fun onItemClick(context: Context?, desc: Int) {
            if (context == null) {
                return
            }
            val activity = context.toActivity() ?: return
            val dialog = ConsoleFragment3()
            dialog.arguments = Bundle()
            val supportFragmentManager = activity.supportFragmentManager
            dialog.showForResult(supportFragmentManager, TextCipher.decode(byteArrayOf(), 166))
                .subscribeBy { }
        }
    }

    class NodeListItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 204)) {
        override suspend fun loadSequence(): CharSequence {
            val config = OnlineConfig.getCurrentConfig()
            val nodes = config?.nodes
            // A null config, null nodes and an empty list all give the same text. Otherwise the
            // node count is shown in brackets.
            val result: CharSequence = if (nodes.isNullOrEmpty()) {
                TextCipher.decode(byteArrayOf(), 33)
            } else {
                TextCipher.decode(byteArrayOf(), 238) + nodes.size + "]"
            }
            return result
        }
    }

    class ModeItem : SimpleConsoleItem(StringCipher.decode(byteArrayOf(), 233)) {
        override fun onItemClick(context: Context?, desc: Int) {
            if (context == null) {
                return
            }
            val activity = context.toActivity() ?: return
            val dialog = ConsoleFragment2()
            dialog.arguments = Bundle()
            val supportFragmentManager = activity.supportFragmentManager
            dialog.showForResult(supportFragmentManager, TextCipher.decode(byteArrayOf(), 153))
                .subscribeBy { }
        }

        /**
         * Builds the proxy-mode text, then "[", 1 or 0 for running, a separator, the feed column
         * count (or -1 when absent) and "]". For example, a running state with a column count of 3
         * ends in "[1<separator>3]".
         */
        override suspend fun loadSequence(): CharSequence {
            val sb = StringBuilder()
            sb.append(if (AppState.isProxyMode()) TextCipher.decode(byteArrayOf(), 88) else TextCipher.decode(byteArrayOf(), 75))
            sb.append('[')
            sb.append(if (AppState.isRunning()) 1 else 0)
            sb.append(StringCipher.decode(byteArrayOf(), 251))
            val mode: Any = OnlineConfig.getCurrentConfig()?.feedConfig?.columnCount ?: -1
            return sb.append(mode).append(']').toString()
        }
    }

    class LogItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 245)) {
        override suspend fun loadSequence(): CharSequence {
            // Shows the plugin state text, the configured log server address (the text "null" when
            // absent) and the DefaultLogAddress object, which is appended via its toString.
            val state = if (PluginManager.isEnabled()) TextCipher.decode(byteArrayOf(), 225) else TextCipher.decode(byteArrayOf(), 182)
            val logServerAddr = OnlineConfig.getCurrentConfig()?.logConfig?.serverAddress
            val defAddr = DefaultLogAddress()
            val sb = StringBuilder()
            sb.append(state)
            sb.append(StringCipher.decode(byteArrayOf(), 238))
            sb.append(logServerAddr)
            sb.append(StringCipher.decode(byteArrayOf(), 75))
            sb.append(defAddr)
            sb.append(TextCipher.decode(byteArrayOf(), 178))
            return sb.toString()
        }

    }

    class TimeItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 86)) {
        override suspend fun loadSequence(): CharSequence {

            var serverTime = ""
            try {
                // Any failure while fetching or formatting the server time leaves it empty, so the
                // row still shows the local clock. SimpleDateFormat uses the default locale.
                val times = AppState.serverTime().blockingGet()
                serverTime = SimpleDateFormat(TextCipher.decode(byteArrayOf(), 14)).format(Date(times))
            } catch (e: Exception) {
                serverTime = ""
            }

            // Shows the local clock from ClockInfo, followed by the formatted server time in
            // parentheses.
            return ClockInfo.current().toString() + TextCipher.decode(byteArrayOf(), 149) + serverTime + ")"
        }
    }

    class VersionItem : SimpleConsoleItem(TextCipher.decode(byteArrayOf(), 247)) {
        override suspend fun loadSequence(): CharSequence {
            // Each PluginManager lookup is guarded separately against any Throwable, so a failure
            // in one still lets the other show. A null plugin gives an empty string.
            val version = try {
                PluginManager.currentPlugin()?.version ?: ""
            } catch (e: Throwable) {
                StringCipher.decode(byteArrayOf(), 182)
            }
            val src = try {
                PluginManager.currentPlugin()?.source ?: ""
            } catch (e: Throwable) {
                TextCipher.decode(byteArrayOf(), 139)
            }

            val cfgs = OnlineConfig.getCurrentConfig()?.logConfig?.backfillMode
            // toString on a null backfillMode gives the text "null" rather than failing.
            val logChuBu = cfgs.toString()

            return StringBuilder().apply {
                append(version)
                append(StringCipher.decode(byteArrayOf(), 67))
                append(src)
                append(TextCipher.decode(byteArrayOf(), 24))
                append(logChuBu)
                append(']')
            }.toString()
        }
    }

}
