/*
 * Fetches remote network configuration in the background and applies it on the main thread, with
 * throttling and retries. startRefresh checks the refreshing flag, network availability and a
 * three-minute interval, then sets refreshing and submits a RefreshTask to a single-thread
 * executor created on first use. That task runs requestFromDomain, which tries config servers one
 * by one and posts a success or failure message to the main-looper handler. The handler parses and
 * persists a successful result into the callback's config holder, or schedules up to three delayed
 * retries on failure. Both paths clear refreshing, so a new refresh can start only after one of
 * them has run.
 */
package app.tnc.manager;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import app.sdk.core.net.tnc.api.TncNetwork;
import app.sdk.core.net.tnc.api.TncSettings;
import app.sdk.core.net.tnc.callback.TncConfigCallback;
import app.sdk.core.net.tnc.client.TncHttpClient;
import app.sdk.core.net.tnc.common.InfoProvider;
import app.sdk.core.net.tnc.common.TncHelper;
import app.sdk.core.net.tnc.common.TncSettingsImpl;
import app.tnc.api.TncManager;
import app.tnc.model.ConfigResult;
import app.sdk.core.net.tnc.util.NetworkUtils;
import app.sdk.core.net.tnc.util.PrefsUtils;
import app.sdk.core.net.tnc.util.UrlBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class TncConfigRefreshManager {
    /**
     * Set only on a successful refresh; startRefresh compares it with the current time to skip
     * unforced refreshes within 180000 ms.
     */
    public long lastRefreshTime;
    public TncConfigCallback callback;
    public TncSettings settings;
    public TncNetwork configStore;
    /**
     * Number of delayed retries scheduled since the last success; innerRefreshConfigSuccess resets
     * it to 0 and innerRefreshConfigFailure caps it at 3.
     */
    public int retryCount = 0;
    /**
     * True from the submission of a RefreshTask until its success or failure message is handled;
     * while it is true, startRefresh ignores new requests.
     */
    public boolean refreshing;
    /**
     * Created on the first refresh and reused, so requests run one at a time on a single
     * background-priority thread.
     */
    public ExecutorService executor;

    /**
     * Handler message codes: 1 starts an unforced refresh, 2 (handled but without a constant)
     * starts a forced one, and 3 and 4 carry the server result back to the main thread.
     */
    private static final int REFRESH_CONFIG = 1;
    private static final int REFRESH_CONFIG_FAILURE = 4;
    private static final int REFRESH_CONFIG_SUCCESS = 3;

    /**
     * Bound to the main looper, so retries and result processing run on the main thread while the
     * server requests run on the executor thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    startRefresh(TncConfigRefreshManager.this, false);
                    break;
                case 2:
                    startRefresh(TncConfigRefreshManager.this, true);
                    break;
                case 4:
                    innerRefreshConfigFailure();
                    break;
                case 3:
                    innerRefreshConfigSuccess((JSONObject) msg.obj);
                    break;
            }
        }
    };

    /**
     * requestFromDomain casts configStore back to TncHttpClient, so with any other type every
     * server attempt would end in its catch.
     */
    public TncConfigRefreshManager(TncSettings settings) {
        this.settings = settings;
        configStore = new TncHttpClient();
        refreshing = false;
    }

    /**
     * Trigger refresh config
     *
     * @param manager the manager to refresh
     * @param force if true, ignore time interval
     */
    public static void startRefresh(TncConfigRefreshManager manager, boolean force) {
        // Each break records why the refresh is skipped and jumps past the loop to the single log
        // call; only the submitting path returns before that log.
        String ignoreReason = null;
        do {
            if (manager.refreshing) {
                ignoreReason = "config refreshing";
                break;
            }

            Objects.requireNonNull((TncSettingsImpl) manager.settings);
            if (!NetworkUtils.isNetworkAvailable(TncHelper.context)) {
                ignoreReason = " network bad";
                break;
            }
            // configured config servers
            String[] urls = new String[]{"", "", ""};
            if (urls.length == 0) {
                ignoreReason = "configServices is empty";
                break;
            }

            // Example: with the last success at 1000000 ms and the time now 1150000 ms, 150000 is
            // at most 180000, so an unforced call is skipped; at 1200000 ms it proceeds. Before
            // any success lastRefreshTime is 0, so the first call passes.
            if (!force && (System.currentTimeMillis() - manager.lastRefreshTime <= 180000)) {
                ignoreReason = "Less than 3 minutes since last update";
                break;
            }
            // Set before submitting, so a second call that arrives while the task is queued or
            // running is ignored.
            manager.refreshing = true;
            if (manager.executor == null) {
                manager.executor = Executors.newSingleThreadExecutor(new ConfigThreadFactory());
            }
            manager.executor.submit(new RefreshTask(manager));
            return;
        } while (false);

        TncHelper.log("TNCConfigRefreshManager", "innerRefreshConfig", ignoreReason, "", "");
    }

    /**
     * Builds the domain config request url for a config server.
     *
     * @param domain config server host
     */
    public final String buildUrl(String domain) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(domain);
        sb.append("/get_domains/v4/");
        Objects.requireNonNull((TncSettingsImpl) settings);
        UrlBuilder result = new UrlBuilder(sb.toString());

        // Reading the first supported ABI is guarded, so a failure there only omits that parameter
        // and does not stop the URL from being built.
        try {
            result.addParam("", Build.SUPPORTED_ABIS[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        result.addParam("sdk_app_id", "");
        result.addIntParam("sdk_version", 2918);
        result.addParam("device_platform", "android");
        result.addParam("channel", null);
        result.addParam("custom_info_1", InfoProvider.getInfo());
        result.addIntParam("ad_tnc_version_code", 1);

        TncHelper.log("TNCConfigRefreshManager", "buildUrl", "result url:", result, "");
        return result.toString();
    }

    /**
     * Requests the config from the config servers in order, moving on to the next one on failure.
     *
     * @param serverArr list of configServers
     * @param index     current index
     */
    public final void requestFromDomain(String[] serverArr, int index) {

        // Tries servers recursively: an empty entry, an empty URL, a request error, unparsable
        // JSON or a message other than success each move on to index + 1. Example with three
        // servers: the first throws, the second answers with a non-success message and the third
        // succeeds, so one success message is posted. A null array, or an index that reaches the
        // array length, posts a single failure message instead.
        if (serverArr != null && serverArr.length > index) {
            String configServer = null;
            try {
                configServer = serverArr[index];
                if (TextUtils.isEmpty(configServer)) {
                    TncHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "configServer is empty", "", "");
                    requestFromDomain(serverArr, index + 1);
                    return;
                }

                String url = buildUrl(configServer);
                if (TextUtils.isEmpty(url)) {
                    TncHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "url is empty", "", "");
                    requestFromDomain(serverArr, index + 1);
                    return;
                }

                // Runs on the executor thread; the response must be a JSON object whose message
                // field is exactly success.
                String json = ((TncHttpClient) configStore).request(settings, url, null);
                JSONObject appConfig = new JSONObject(json);
                String message = appConfig.getString("message");
                if (!"success".equals(message)) {
                    throw new Exception("response json is failure");
                }

                // 执行后续逻辑
                Message msg = Message.obtain();
                msg.what = REFRESH_CONFIG_SUCCESS;
                msg.obj = appConfig;
                // The parsed object crosses to the main thread here, where
                // innerRefreshConfigSuccess applies it.
                handler.sendMessage(msg);
            } catch (Throwable e) {
                TncHelper.logError("TNCConfigRefreshManager", "getDomainInternalNext", "try app config exception:", e);
                requestFromDomain(serverArr, index + 1);
            }
            return;
        }

        handler.sendEmptyMessage(REFRESH_CONFIG_FAILURE);
        TncHelper.log("TNCConfigRefreshManager", "getDomainInternalNext", "configServers array out of bounds", "", "");
    }

    private void innerRefreshConfigFailure() {
        TncHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "failure", "", "");
        // Allows at most three delayed retries in a row: counts 0, 1 and 2 each schedule an
        // unforced refresh 180000 ms later, and the fourth consecutive failure stops retrying
        // until a success resets the count.
        if (retryCount < 3) {
            retryCount++;
            TncHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "schedule refresh again after 3 minutes", "", "");
            handler.sendEmptyMessageDelayed(REFRESH_CONFIG, 3 * 60 * 1000L);
        } else {
            TncHelper.log("TNCConfigRefreshManager", "innerRefreshConfigFailure", "retry refresh over times", "", "");
        }

        // Cleared even when retries are exhausted, so that a later unforced or forced call is not
        // rejected as already running.
        refreshing = false;
    }

    private void innerRefreshConfigSuccess(JSONObject appConfig) {
        TncHelper.log("TNCConfigRefreshManager", "innerRefreshConfigSuccess", "success", "", "");
        // Without a callback the result is discarded, but timing and retry state are still reset
        // below.
        if (callback != null) {
            TncManager.ConfigChangedCallback configCallback = (TncManager.ConfigChangedCallback) callback;
            ConfigHolder configManager = configCallback.manager.configHolder;
            if (configManager != null) {
                // Parsing, assigning the config, persisting and notifying all happen while holding
                // the holder's monitor.
                synchronized (configManager) {
                    String configStr = "";
                    try {
                        JSONObject data = appConfig.getJSONObject("data");
                        // The dispatcher counts as enabled only for a value greater than 0; a
                        // missing key means disabled.
                        boolean dispatcherEnabled = data.optInt("ttnet_url_dispatcher_enabled", 0) > 0;
                        JSONArray dispatchActions = data.optJSONArray("ttnet_dispatch_actions");
                        JSONObject hostReplaceMap = null;
                        // Collects strategy_info from each dispatch action whose
                        // param.service_name is idc_selection, then merges their keys into one
                        // host map, where a later action wins on a duplicate key. Example: the
                        // strategies {A: B} and {A: C, D: E} yield {A: C, D: E}.
                        if (dispatcherEnabled && dispatchActions != null) {
                            ArrayList<JSONObject> strategyInfos = new ArrayList<>();
                            for (int i = 0; i < dispatchActions.length(); i++) {
                                JSONObject param = ((JSONObject) dispatchActions.get(i)).getJSONObject("param");
                                if (param.optString("service_name", "").equals("idc_selection")) {
                                    strategyInfos.add(param.getJSONObject("strategy_info"));
                                }
                            }
                            if (!strategyInfos.isEmpty()) {
                                hostReplaceMap = new JSONObject();
                                for (JSONObject strategyInfo : strategyInfos) {
                                    Iterator<String> keys = strategyInfo.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        hostReplaceMap.put(key, strategyInfo.getString(key));
                                    }
                                }
                            }
                        }
                        JSONObject tncConfig = data.optJSONObject("tnc_config");
                        // Combines the two sources: with neither, it only logs; with only the host
                        // map, it creates a config that holds just host_replace_map; with both,
                        // the derived map overwrites any host_replace_map already in tnc_config.
                        if (tncConfig == null && hostReplaceMap == null) {
                            TncHelper.log("TNCConfigManager", "configChanged", "tnc host_replace_map config is null", "", "");
                        } else if (tncConfig == null) {
                            tncConfig = new JSONObject();
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        } else if (hostReplaceMap != null) {
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        }
                        ConfigResult config = configManager.parseConfig(tncConfig);
                        TncHelper.log("TNCConfigManager", "configChanged", "parse config success", config, "");
                        // configStr stays empty unless parsing yields a config, so a null result
                        // keeps the previous config in memory but still persists an empty string.
                        if (config != null) {
                            configManager.config = config;
                            configStr = tncConfig.toString();
                        }
                    } catch (Throwable e) {
                        // Any JSON or parse error replaces the config with an empty ConfigResult
                        // and leaves configStr empty for the finally block.
                        e.printStackTrace();
                        configManager.config = new ConfigResult();
                    } finally {
                        // persist the parsed config, or an empty one when nothing valid was parsed
                        Objects.requireNonNull((TncSettingsImpl) configManager.environment);
                        TncHelper.context.getSharedPreferences(PrefsUtils.getPrefsName(""), 0).edit()
                                .putString("tnc_config_str", configStr).apply();
                        // Listeners receive the same string that was just written under
                        // tnc_config_str.
                        TncHelper.notifyConfigUpdated(configManager.environment, 1, configStr);
                    }
                }
            }
            // Clears the per-host failure counts, so replacement hosts that reached UrlReplacer's
            // limit of 3 are tried again with the new config.
            UrlReplacer urlReplacer = configCallback.manager.replaceManager;
            if (urlReplacer != null) {
                urlReplacer.hostErrorCounts.clear();
            }
        }

        // Runs for every success, with or without a callback, ending the refresh and restarting
        // the 180000 ms interval.
        lastRefreshTime = System.currentTimeMillis();
        retryCount = 0;
        refreshing = false;
    }

    /**
     * Threads are named AppConfigRefreshThread; the priority is lowered inside run because
     * Process.setThreadPriority applies to the calling thread.
     */
    public static class ConfigThreadFactory implements ThreadFactory {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AppConfigRefreshThread") {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
            return thread;
        }
    }
}
