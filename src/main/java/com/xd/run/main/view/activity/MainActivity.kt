/*
 * Hosts the main screen: a bottom TabLayout tied to a ViewPager, with tabs built from the remote
 * config in ConfigStore and driven by a lazily created TabsManager. setupContent registers the tab
 * entries in ConfigStore before it wires up TabsManager, so the tabs getter can match config item
 * types to entries. Local broadcasts switch the selected tab by numeric id. setupContent also
 * starts a time-tick receiver, step-provider loading, a welfare countdown, an update schedule and
 * a 15000 ms timeout. onDestroy saves the countdown, stops step tracking and unregisters both
 * receivers that setupContent registered.
 */
package com.xd.run.main.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.xd.run.service.NotifyService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ad.popup2.AdDialog
import app.balance.BalanceManager
import app.cache2.MmkvCache
import app.codec.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.AppProxy
import app.core.Dispatcher
import app.countdown.CountdownStore
import app.countdown.CountdownTick
import app.countdown.TickTimer
import app.core.data.HttpClient2
import app.diagnostics.AppLogger
import base.app.core.AppComponentHolder
import framework.base.BaseActivity
import lib.app.core.kit.base.ui.BaseFragment2
import app.databinding.ActivityMainBinding
import lib.base.android.app.arch.bus.EventBus
import app.events.TimeoutHandler
import app.home.callbacks.HomeReceiverCallback
import app.home.callbacks.HomeTimerCallback
import app.home.tabs.ChatTab
import app.home.tabs.HomeTab
import app.home.tabs.LotteryTab
import app.home.tabs.MineTab
import app.home.tabs.NewsTab
import app.home.tabs.PhraseTab
import app.home.tabs.VideoTab
import app.home.tabs.WalletTab
import app.logging.Logger
import app.receiver.DateChangeReceiver
import app.response.store.ConfigStore
import app.router.RouteNavigator
import app.state.ErrorLogger
import app.state.LoadBatchConsumer
import app.state.LoadStateConsumer
import app.state.StateErrorLogger
import app.state.StepProvider
import app.tabs.TabsContainer
import app.tabs.TabsRefreshObserver
import app.ui.model2.TabItem
import app.ui.model2.TabStyle
import app.ui3.ToastHelper
import app.update.UpdateScheduler
import app.util.CommonUtils2
import app.util.observer.ObserverWrapper
import e.n.a.a.dialog.DialogMarker
import net.kandroidrz.pfpctseasy.hb.R

/**
 * Registered with ARouter under "/app/main". It implements TabsContainer so that TabsManager can
 * read tabLayout, viewPager and tabs from this activity.
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity(), DialogMarker, TabsContainer {

    /**
     * Assigned in setupContent, and tabLayout and viewPager read it, so neither may be used before
     * setContentView has run.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * finishes the activity.
     */
    private var lastBackPressTime = 0L

    /**
     * Counts setTab calls that have a non-null item. When it reaches 2, a dialog is posted, and
     * the count goes back to 0 only when that post runs.
     */
    private var pendingTabSelections = 0

    companion object { const val TAB_ID_NONE = 0 }

    /**
     * Looked up by route when the activity object is created. When it is null, step loading in
     * setupContent and step cleanup in onDestroy are both skipped.
     */
    private val stepProvider: StepProvider? =
        RouteNavigator.instance.navigate("/common/step/provider") as StepProvider?

    private var lastTouchTime = 0L

    /**
     * True from onPause until the next onResume.
     */
    private var isPaused = false

    /**
     * Read once from EventBus in setupContent, and a missing value counts as false. When true,
     * setupContent ends by sending m_action_mine, which the tab receiver turns into
     * selectTab(1306).
     */
    private var isDeepLink = false

    /**
     * Created on first access in setupContent, with this activity passed both as the host and as
     * the TabsContainer.
     */
    val tabsManager: TabsManager by lazy { TabsManager(this, this) }

    override val tabLayout: TabLayout
        get() = binding.mainBottomLayout

    /**
     * Rebuilt on every read from the current config value. It returns null when no config has
     * arrived or the config has no items.
     */
    override val tabs: List<TabItem>?
        get() {
            val config = ConfigStore.instance
            val configData = config.config.value
            if (configData == null) {
                AppLogger.debug(
                    ByteStringDecoder.decode(byteArrayOf(), 45),
                    TextDecoder.decode(byteArrayOf(), 2)
                )
                return null
            }
            val items = configData.items
            if (items.isNullOrEmpty()) {
                AppLogger.debug(
                    ByteStringDecoder.decode(byteArrayOf(), 132),
                    ByteStringDecoder.decode(byteArrayOf(), 81)
                )
                return null
            }
            val result = ArrayList<TabItem>()
            // Items keep their config order. A level-1 item is dropped while AppProxy.isActive is
            // true, and an item whose type has no registered entry is dropped without notice.
            for (itemModel in items) {
                if (itemModel.level == 1 && AppProxy.isActive) {
                    continue
                }
                val entry = config.tabEntries[itemModel.type]
                if (entry != null) {
                    // Changes the stored entry in place, and a null name keeps the old title.
                    // Example: an entry titled Home with item name Tasks gives a tab titled Tasks.
                    entry.title = itemModel.name ?: entry.title
                    result.add(entry)
                }
            }
            return result
        }

    override val viewPager: ViewPager
        get() = binding.mainViewpager

    override fun setTab(position: Int, tabItem: TabItem?) {
        // A null item is ignored and does not add to the selection count.
        if (tabItem == null) return

        pendingTabSelections++

        // 第2次选中 tab 时弹出引导弹框
        if (pendingTabSelections == 2) {
            // Posted to the handler, so the dialog appears after the current tab change has
            // finished.
            CommonUtils2.handlerOf(this).post {
                val guideDialog: BaseFragment2 = AdDialog()
                guideDialog.show(supportFragmentManager, "IntroGuideDialog")
                pendingTabSelections = 0
            }
        }

        // badgeCount is used as the key into tabEntries, and the matched entry's track() is
        // called. When there is no match, nothing is tracked.
        val badgeCount = tabItem.badgeCount
        val config = ConfigStore.instance
        val targetTab = config.tabEntries[badgeCount]
        if (targetTab != null) {
            targetTab.track()
        }
    }

    override fun setupContent() {
        // Makes the status bar transparent. 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024), so content draws beneath the status bar.
        window.statusBarColor = 0x00000000
        window.decorView.systemUiVisibility = 1280
        // On API 28 and later, mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets
        // content extend into the display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode = 1
            window.attributes = attrs
        }

        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 158))

        isDeepLink = CommonUtils2.readValue(EventBus.getInstance(), "isDeepLink") as Boolean? ?: false

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this, R.layout.activity_main
        )
        // Stored in the field right away, because the tab wiring below reaches tabLayout and
        // viewPager through it.
        this.binding = binding

        val intent = Intent(this, NotifyService::class.java)
        // Uses startForegroundService on API 26 and later and startService below that. Any
        // exception is logged and setup carries on.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } catch (e: Exception) {
            Logger.error(e, "error start service.1")
        }

        // These entries must be registered before refreshTabs runs below, because the tabs getter
        // only keeps config items whose type is found in tabEntries.
        val config = ConfigStore.instance
        config.putEntry(HomeTab())
        config.putEntry(PhraseTab())
        config.putEntry(LotteryTab())
        config.putEntry(MineTab())
        config.putEntry(NewsTab())
        config.putEntry(ChatTab())
        config.putEntry(VideoTab())
        config.putEntry(WalletTab())

        // Wire the tab layout to the view pager and refresh tabs on state changes
        val manager = tabsManager
        // The manager's listener handles tab selection, and setupWithViewPager ties tabs and pages
        // together. Each statusData change then refreshes the tabs through TabsRefreshObserver.
        manager.tabHost.tabLayout.addOnTabSelectedListener(manager.tabSelectedListener)
        manager.tabHost.tabLayout.setupWithViewPager(manager.tabHost.viewPager)
        manager.refreshTabs()
        AppProxy.statusData.observe(true, manager.activity, ObserverWrapper(TabsRefreshObserver(manager)))
        manager.activity.lifecycle.addObserver(manager)

        TabStyle.textColor = R.color.main_tab_text
        TabStyle.textSize = 12f

        // Of these actions, the receiver acts on mine, red_packet, lottery, cornucopia and phrase.
        // The others are received and ignored.
        val filter = IntentFilter().apply {
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(tabActionReceiver, filter)

        // Keeps up to five pages on each side of the current page alive, rather than recreating
        // them on each swipe.
        binding.mainViewpager.offscreenPageLimit = 5

        // ACTION_TIME_TICK is sent once a minute and can only be received by a receiver registered
        // at runtime. onDestroy unregisters it.
        registerReceiver(
            timeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK)
        )

        // Turns saving on, then sends two requests whose payloads go to the provider. The first
        // request calls startTracking when it completes, and errors from either request are only
        // logged.
        stepProvider?.run {
            saving.set(true)
            HttpClient2.client()
                .request(TextDecoder.decode(byteArrayOf(), 100))
                .map { it.payload }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LoadStateConsumer(this),
                    StateErrorLogger(this)
                ) { startTracking() }
            HttpClient2.client()
                .request(ByteStringDecoder.decode(byteArrayOf(), 92))
                .map { it.payload }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LoadBatchConsumer(this),
                    ErrorLogger
                )
        }

        KHReceiver(HomeReceiverCallback(this))
            .observeLifecycle(this)

        // Welfare countdown, started only while the first step reward is still open
        val limit = BalanceManager.getLimit(GoldType.WELFARE)
        // Falls back to 600 when there is no welfare limit or its bonus is null.
        val welfareLimit = limit?.bonus ?: 600L
        val stepStatus = BalanceManager.getValue(GoldType.STEP1)

        // The countdown runs only while the STEP1 value is 0. A nonzero stored flag marks it as
        // finished, and a fixed text is then shown instead of ticking.
        if (stepStatus == 0) {
            val storedFlag = MmkvCache.getInstance()
                .mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 9), 0)
            CountdownStore.finished = storedFlag != 0

            if (CountdownStore.finished) {
                CountdownStore.remainingText.value =
                    TextDecoder.decode(byteArrayOf(), 157)
            } else {
                CountdownStore.timer = TickTimer(this)
                val startSeconds = CountdownStore.loadSavedSeconds()
                // A saved nonzero value resumes the countdown, while 0 starts over from the limit.
                // Example: a saved 240 gives 240 seconds, and a saved 0 with no limit gives 600.
                val duration = if (startSeconds != 0L) startSeconds else welfareLimit.toLong()

                // Ticks are produced on the io scheduler and delivered to CountdownTick on the
                // main thread. The subscription is kept in CountdownStore.storage.
                CountdownStore.storage.add(
                    CountdownStore.timer
                        .createTicks(TimeUnit.SECONDS, duration)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = CountdownTick(duration))
                )
            }
        }

        UpdateScheduler.scheduleUpdate(2L)

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Runs in lifecycleScope, whose coroutines are cancelled when the activity is destroyed.
        TimeoutHandler(lifecycleScope).start(
            15_000L,
            HomeTimerCallback(this@MainActivity)
        )

        if (isDeepLink) {
            // LocalBroadcastManager is a single process-wide instance, so this reaches
            // tabActionReceiver and selects tab 1306.
            val appContext = AppComponentHolder.baseAppComponent.application.get()
            LocalBroadcastManager.getInstance(appContext)
                .sendBroadcast(Intent("m_action_mine"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saves the remaining countdown seconds so that the next setupContent can resume from
        // loadSavedSeconds.
        CountdownStore.saveRemainingSeconds()

        // Cleanup runs only when a provider exists and it has a step sensor. Saving stops, the
        // sensor listener is removed and the save job is cancelled.
        stepProvider?.run {
            if (hasStepSensor) {
                Logger.tag(TextDecoder.decode(byteArrayOf(), 21))
                    .append(ByteStringDecoder.decode(byteArrayOf(), 129))
                saving.set(false)
                sensorManager?.unregisterListener(this)
                saveJob?.cancel()
            }
        }

        // Undoes the two registrations made in setupContent.
        unregisterReceiver(timeTickReceiver)

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(tabActionReceiver)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // Records the time of every touch, and onResume resets it as well, so idle time counts
        // from the moment the user returns to the screen.
        lastTouchTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        lastTouchTime = System.currentTimeMillis()
        isPaused = false
    }

    private val timeTickReceiver = DateChangeReceiver()

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Example: presses at 0 ms and 1500 ms finish the activity. A press at 2500 ms instead
            // shows the toast again and starts a new 2000 ms window.
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                ToastHelper.showWarning(getString(R.string.home_exit_tips))
            }
        }
    }

    private val tabActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action, or an action not listed below, does nothing. Each listed
            // action maps to a fixed numeric tab id for selectTab.
            val action = intent?.action ?: return
            when (action) {
                "m_action_mine" -> {
                    tabsManager.selectTab(1306)
                }
                "m_action_red_packet" -> {
                    tabsManager.selectTab(900)
                }
                "m_action_lottery" -> {
                    tabsManager.selectTab(1307)
                }
                "m_action_cornucopia" -> {
                    tabsManager.selectTab(1300)
                }
                "m_action_phrase" -> {
                    tabsManager.selectTab(1303)
                }
            }
        }
    }

    override fun refresh() {
        // Broadcasts an intent carrying an int extra of 4 and a boolean extra of true. It then
        // picks a start tab from the config.
        AppLogger.debug(
            ByteStringDecoder.decode(byteArrayOf(), 228),
            TextDecoder.decode(byteArrayOf(), 200) + "4" + ByteStringDecoder.decode(byteArrayOf(), 70) + "true"
        )
        val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 68))
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 69), 4)
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 239), true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val configModel = ConfigStore.instance.config.value
        if (configModel == null) {
            AppLogger.debug(
                ByteStringDecoder.decode(byteArrayOf(), 85),
                ByteStringDecoder.decode(byteArrayOf(), 143)
            )
            return
        }
        // Uses startIndex while AppProxy.isActive and pageSize otherwise. Example: active with
        // startIndex 2 selects tab 2, and inactive with pageSize -1 selects nothing.
        val targetType = if (AppProxy.isActive) {
            configModel.startIndex
        } else {
            configModel.pageSize
        }
        if (targetType >= 0) {
            tabsManager.selectTab(targetType)
        }
    }
}
