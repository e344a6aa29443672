/*
 * Runs the SDK's startup wiring and two draw-feed preload entry points. init sets up performance
 * monitoring, the app-log header, core components, network tracking, the digg manager and ad-SDK
 * polling, but only while the shared init flag is unset. It never sets that flag itself.
 * setTokenResult sets the flag on success and reports the outcome to the configured listener,
 * after which init does nothing.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.IntentFilter;

import androidx.collection.ArrayMap;

import com.bytedance.applog.AppLog;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.bytedance.sdk.dp.core.view.digg.DiggManager;
import com.ss.ttvideoengine.TTVideoEngine;

import ext.apm.init.ApmHelper;
import app.draw.ad.PreloadTask;
import app.draw.ad.VideoPreloadManager;
import app.draw.ad.DrawPreloader;
import ext.dp.sdk.impl.core.boot.CoreInitializer;
import ext.dp.sdk.impl.core.entry.SdkGlobalConfig;
import ext.dp.sdk.impl.core.api.TaskScheduler;
import ext.dp.sdk.impl.core.params.TaskOptions;
import ext.dp.sdk.impl.core.util.AdLogger;
import ext.dp.sdk.impl.core.util.AppLogObserver;
import ext.dp.sdk.impl.core.util.AppLogHeaderHelper;
import ext.dp.sdk.impl.core.util.MonitorCallback;
import ext.dp.sdk.impl.core.util.MonitorConfig;
import ext.dp.sdk.impl.core.util.SdkComponents;
import ext.dp.sdk.impl.core.util.AdLog;
import ext.dp.sdk.impl.core.util.StartupHelper;
import ext.dp.sdk.impl.core.entry.SdkInitState;
import ext.dp.sdk.impl.core.adinit.PollingManager;
import ext.dp.sdk.impl.net.ConnectivityHolder;
import ext.dp.sdk.impl.net.ConnectivityListener;
import ext.dp.sdk.impl.ui.widget.digg.DiggState;
import ext.dp.sdk.impl.ui.widget.digg.DiggCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class DPInitProxy {
    /**
     * Starts a preload only when the cached result is missing, has no expiry or has expired, and
     * no preload is already running. Example: an expireTime of 1000 with a current time of 1500
     * triggers a reload, and an expireTime of 0 always does.
     */
    public static void drawPreload() {
        VideoPreloadManager v = VideoPreloadManager.getInstance();
        if ((v.cache == null || v.expireTime <= 0L || System.currentTimeMillis() >= v.expireTime) && !v.loading) {
            // Set before scheduling, so a second call that arrives meanwhile sees loading and
            // returns without scheduling.
            v.loading = true;
            TaskScheduler scheduler = TaskScheduler.getInstance();
            PreloadTask task = new PreloadTask(v);
            TaskOptions options = TaskOptions.create();
            options.category = "hotsoon_video_detail_draw";
            options.preload = true;
            scheduler.request(task, options, null);
        }
    }
    public static void drawPreload2() {
        DrawPreloader.getInstance().preload();
    }
    public static String getVodVersion() {
        return TTVideoEngine.getEngineVersion();
    }
    public static void init(Context context, DPSdkConfig config) {
        // Only a guard: setTokenResult sets this flag, so init may run again until a successful
        // result is reported.
        if (!SdkInitState.initialized.get()) {
            try {
                // A monitoring setup failure is logged and ignored, so the rest of startup still
                // runs.
                ApmHelper.init(AdLogger.context, "YOUR_APM_AID", 2918L, "2.9.1.8",
                        MonitorConfig.commonParams, MonitorConfig.commonHeaders);
            } catch (Throwable e) {
                AdLog.debug("APMHelper", "apm init error, check ignore", e);
            }
            Context appContext = AdLogger.context;
            // Header that identifies this SDK and host app to the monitor; a failed put is
            // printed, and the partial header is still used.
            JSONObject header = new JSONObject();
            try {
                header.put("aid", "YOUR_APM_AID");
                header.put("device_id", AppLog.getDid());
                header.put("host_aid", SdkGlobalConfig.hostAid);
                header.put("app_version", "2.9.1.8");
                header.put("channel", "");
                header.put("update_version_code", "2.9.1.8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SDKMonitorUtils.setConfigUrl("YOUR_APM_AID", Arrays.asList(new String[]{"https://monitor.example/settings/get"}));
            SDKMonitorUtils.setDefaultReportUrl("YOUR_APM_AID",
                    Collections.singletonList("https://monitor.example/monitor/collect/c/performance/"));
            SDKMonitorUtils.initMonitor(appContext.getApplicationContext(), "YOUR_APM_AID", header, true, new MonitorCallback());
            if (SdkGlobalConfig.useAppLog) {
                // AppLog 头部尚未就绪时等待回调，否则直接刷新
                if (AppLog.getHeader() == null) {
                    AppLog.addDataObserver(new AppLogObserver());
                } else {
                    AppLogHeaderHelper.refreshDeviceId();
                    AppLogHeaderHelper.refreshInstallId();
                    AppLogHeaderHelper.refreshHeader();
                }
            }
            new SdkComponents();
            CoreInitializer.init();
            List<ConnectivityListener> listeners = ConnectivityHolder.listeners;
            // The current network type is recorded before the receiver is registered, so it is set
            // even if registration fails.
            ConnectivityHolder.networkType = AdLogger.getNetworkType(AdLogger.context);
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                AdLogger.context.registerReceiver(ConnectivityHolder.receiver, filter);
            } catch (Throwable e) {}
            // DiggState.initialized keeps this block to one run, and the synchronized check on
            // diggManager.initialized guards the manager's fields against a second setup.
            if (!DiggState.initialized.get()) {
                DiggManager manager = DiggManager.getInstance();
                DiggCallback callback = new DiggCallback();
                Objects.requireNonNull(manager);
                manager.callback = callback;
                DiggManager diggManager = DiggManager.getInstance();
                Context diggContext = AdLogger.context;
                synchronized (diggManager) {
                    if (!diggManager.initialized) {
                        // Resources live under tt_multi_digg_res in the app's files directory, and
                        // the maps and task list start empty.
                        diggManager.context = diggContext.getApplicationContext();
                        diggManager.resDir = new File(diggManager.context.getFilesDir(), "tt_multi_digg_res");
                        float density = diggManager.context.getResources().getDisplayMetrics().density;
                        diggManager.viewMap = new WeakHashMap<>();
                        diggManager.taskList = new ArrayList<>();
                        diggManager.resMap = new ArrayMap<>();
                        diggManager.loaderMap = new ArrayMap<>();
                        diggManager.initialized = true;
                    }
                }
                DiggState.initialized.set(true);
            }
            StartupHelper.start();
            PollingManager pollingManager = PollingManager.getInstance();
            Objects.requireNonNull(pollingManager);
            // Polling starts only when the ad SDK is required but not yet ready: message 1 goes to
            // the manager's handler at once and message 2 after 500 ms.
            if (AdLogger.isAdSdkRequired()) {
                if (!AdLogger.isAdSdkReady()) {
                    AdLog.debug("AdSdkInitManager", "startPolling: ", null);
                    pollingManager.handler.sendEmptyMessage(1);
                    pollingManager.handler.sendEmptyMessageDelayed(2, 500L);
                } else {
                    AdLog.debug("AdSdkInitManager", "startPolling: no need", null);
                }
            }
        }
    }
    /**
     * Acts only before the first success. A true result sets the flag, and the listener, if set,
     * is called with the result either way; its exceptions are printed and dropped. Example: false
     * and then true calls the listener twice but sets the flag once, and any later call is
     * ignored.
     */
    public static void setTokenResult(boolean success) {
        AtomicBoolean state = SdkInitState.initialized;
        AdLog.debug("InitHelper", "dpsdk init complete: " + success, null);
        if (!SdkInitState.initialized.get()) {
            if (success) {
                SdkInitState.initialized.set(true);
            }
            DPSdkConfig.InitListener listener = SdkGlobalConfig.initListener;
            if (listener != null) {
                try {
                    listener.onInitComplete(success);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
