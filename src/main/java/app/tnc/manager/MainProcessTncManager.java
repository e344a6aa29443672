/*
 * Keeps network configuration up to date for requests and applies it to them. attach builds a
 * ConfigHolder seeded from the config JSON saved in shared preferences, a refresh manager, a
 * UrlReplacer and four strategies that share one listener, which posts refresh messages to the
 * refresh manager's handler. rewriteUrl passes each URL through the replacer with the current
 * config. onError and onResponse feed request outcomes into the error and header strategies'
 * counters and into per-host error counts, and any of these can trigger a refresh. attach must run
 * before the other methods, because they read the fields it sets.
 */
package app.tnc.manager;

import android.content.Context;
import android.text.TextUtils;

import app.tnc.api.TncManager;
import app.tnc.api.RefreshCallback;
import app.tnc.api.FocusListener;
import app.tnc.strategy.NetErrorStrategy;
import app.tnc.strategy.NetExtraStrategy;
import app.tnc.strategy.NetFallbackStrategy;
import app.tnc.strategy.NetHeaderStrategy;
import app.tnc.util.NetworkUtils;
import app.tnc.util.PrefsNames;
import app.tnc.net.TncRequest;
import app.tnc.net.TncResponse;
import app.tnc.config.ConfigSettings;
import app.tnc.model.ConfigResult;
import app.tnc.core.AdLogger;

import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class MainProcessTncManager implements TncManager {

    /**
     * Rewrites hosts from the config's host map and holds per-host error counts, which onError
     * raises and onResponse sets back to zero.
     */
    public UrlReplacer replaceManager;
    public ConfigHolder configHolder;
    public NetErrorStrategy errorStrategy;
    public NetHeaderStrategy headerStrategy;
    public TncConfigRefreshManager refreshManager;
    public NetExtraStrategy extraStrategy;
    public NetFallbackStrategy fallbackStrategy;
    /**
     * Settings given to attach, passed on to the config holder, the refresh manager and every
     * strategy.
     */
    public ConfigSettings environment;

    @Override
    public TncManager attach(ConfigSettings environment) {
        this.environment = environment;
        //1.new一个配置管理类实例
        configHolder = new ConfigHolder(environment);
        //2.使用上次保存的配置
        Context context = AdLogger.appContext;
        // If nothing was saved, or parsing fails or returns null, configHolder.config is left as
        // the ConfigHolder constructor set it.
        String jsonStr = context.getSharedPreferences(PrefsNames.getName(""), 0).getString("tnc_config_str", null);
        if (TextUtils.isEmpty(jsonStr)) {
            AdLogger.log("TNCConfigManager", "loadLocalConfigMainProcess", "jsonStr is empty", "", "");
        } else {
            try {
                ConfigResult localCfg = configHolder.parseConfig(new JSONObject(jsonStr));
                if (localCfg != null) {
                    configHolder.config = localCfg;
                }
                AdLogger.log("TNCConfigManager", "loadLocalConfigMainProcess", "parse success config:", localCfg, "");
            } catch (Throwable e) {
                AdLogger.logError("TNCConfigManager", "loadLocalConfigMainProcess", "parse json exception", e);
            }
        }
        //3.刷新配置类
        refreshManager = new TncConfigRefreshManager(environment);
        // The refresh manager reports config changes back through a callback bound to this
        // manager.
        refreshManager.callback = new TncManager.ConfigChangedCallback(this);
        //4.replace原始url策略初始化
        replaceManager = new UrlReplacer();
        //5.其他策略初始化
        headerStrategy = new NetHeaderStrategy(environment);
        errorStrategy = new NetErrorStrategy(environment);
        extraStrategy = new NetExtraStrategy(environment);
        fallbackStrategy = new NetFallbackStrategy(this.environment);
        //6.统一管理各策略状态回调，然后刷新配置
        FocusListener listener = isRetry -> {
            TncConfigRefreshManager manager = refreshManager;
            if (manager != null) {
                AdLogger.log("TNCConfigRefreshManager", "refreshConfig", "start refreshConfig isFocus =", isRetry, "");
                //先移除还未处理的刷新消息
                manager.handler.removeMessages(1);
                manager.handler.removeMessages(2);
                if (isRetry) {
                    manager.handler.sendEmptyMessage(2);
                } else {
                    manager.handler.sendEmptyMessage(1);
                }
            }
        };
        headerStrategy.listener = listener;
        errorStrategy.listener = listener;
        extraStrategy.listener = listener;
        fallbackStrategy.listener = listener;
        return this;
    }

    @Override
    public String rewriteUrl(String url) {
        // Uses whatever config is current, which is handed to replaceHost as is, even if it is
        // null.
        return replaceManager.replaceHost(url, configHolder.config);
    }

    @Override
    public void onError(TncRequest request, Throwable ex) {
        if (request == null) {
            return;
        }
        // Errors while offline are dropped, so they never count toward a refresh.
        if (!NetworkUtils.isNetworkAvailable(AdLogger.appContext)) {
            AdLogger.log("MainProcessTNCManager", "onError", "no internet connection", "", "");
            return;
        }
        ConfigResult cfg = configHolder.config;
        if (cfg == null) {
            return;
        }
        URL url = null;
        try {
            // An unparsable URL is logged and leaves url null, and the method returns below.
            url = new URL(request.url);
        } catch (Exception e) {
            AdLogger.logError("MainProcessTNCManager", "onError", "new URL exception", e);
        }
        if (url == null) {
            return;
        }
        String scheme = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        String ip = request.ip;
        AdLogger.log("MainProcessTNCManager", "onError", "new URL ", url, "");
        //TNC只处理http和https的请求
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            AdLogger.log("MainProcessTNCManager", "onError", "scheme is error", scheme, "");
            return;
        }
        //2.触发流程
        if (!cfg.enableLocal) {
            AdLogger.log("MainProcessTNCManager", "onError", "local disable", "", "");
        } else {
            AdLogger.log("MainProcessTNCManager", "onError", "local enable", "", "");
            ConfigResult errorCfg = configHolder.config;
            // Each error raises the total count and records the path and IP as map keys, so the
            // map sizes count distinct paths and distinct IPs. Example: three errors on /a from
            // one IP give a count of 3, one path and one IP, so a reqToApiCnt of 2 is not yet met.
            errorStrategy.reqToCnt++;
            errorStrategy.reqToApiMap.put(path, 0);
            errorStrategy.reqToIpMap.put(ip, 0);
            AdLogger.log("NetErrorStrategy", "onError", "net error  mReqToCnt:", errorStrategy.reqToCnt, "");
            // A refresh is triggered only when all three thresholds from the config are reached
            // together.
            if (errorStrategy.reqToCnt >= errorCfg.reqToCnt
                    && errorStrategy.reqToApiMap.size() >= errorCfg.reqToApiCnt
                    && errorStrategy.reqToIpMap.size() >= errorCfg.reqToIpCnt) {
                errorStrategy.triggerRefresh();
            }
        }
        //3.记录host错误次数
        ConfigResult replaceCfg = configHolder.config;
        AdLogger.log("TNCReplaceManager", "onNetError", "host:", host, "");
        if (replaceCfg != null && !TextUtils.isEmpty(host)) {
            Map<String, String> hostReplaceMap = replaceCfg.hostReplaceMap;
            // Only hosts that appear as a value in hostReplaceMap are counted: the first error
            // stores 1, and each later error adds one.
            if (hostReplaceMap != null && hostReplaceMap.containsValue(host)) {
                if (replaceManager.hostErrorCounts.get(host) == null) {
                    replaceManager.hostErrorCounts.put(host, 1);
                } else {
                    int count = replaceManager.hostErrorCounts.get(host).intValue();
                    replaceManager.hostErrorCounts.put(host, count + 1);
                }
                AdLogger.log("TNCReplaceManager", "onNetError", "host error count",
                        replaceManager.hostErrorCounts.get(host), "");
            } else {
                AdLogger.log("TNCReplaceManager", "onNetError", "host not in hostReplaceMap", "", "");
            }
        }

    }


    @Override
    public void onResponse(TncRequest request, TncResponse response) {

        if (request == null || response == null) {
            return;
        }
        // Without a loaded config no probe, counter or host handling runs.
        ConfigResult cfg = configHolder.config;
        if (cfg == null) {
            return;
        }
        URL url = null;
        try {
            url = new URL(request.url);
        } catch (Exception e) {
            AdLogger.logError("MainProcessTNCManager", "onResponse", "new URL exception", e);
        }
        if (url == null) {
            return;
        }
        String scheme = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        String ip = request.ip;
        int statusCode = response.statusCode;
        AdLogger.log("MainProcessTNCManager", "onResponse", url, ip, statusCode);
        //TNC只处理http和https的请求
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            AdLogger.log("MainProcessTNCManager", "onResponse", "scheme is error", scheme, "");
            return;
        }
        //测试ip是否为空
        if (TextUtils.isEmpty(ip)) {
            AdLogger.log("MainProcessTNCManager", "onResponse", "ip is empty", "", "");
            return;
        }
        //2.探测流程
        if (cfg.enableProbe) {
            AdLogger.log("MainProcessTNCManager", "onResponse", "probe Enable", "", "");
            Map<String, String> headers = response.headers;
            String probeHeader = headers == null ? null : headers.get("");
            AdLogger.log("NetHeaderStrategy", "handleTncProbe", "probe header", probeHeader, "");
            if (TextUtils.isEmpty(probeHeader)) {
                AdLogger.log("NetHeaderStrategy", "handleTncProbe", "probe header is empty", "", "");
            } else {
                //格式为 命令@版本号
                String[] parts = probeHeader.split("@");
                if (parts != null && parts.length == 2) {
                    long probeVersion = 0L;
                    int probeCmd = 0;
                    // If either parse fails, probeVersion stays 0, because the command is parsed
                    // first and the version is parsed only after it succeeds.
                    try {
                        probeCmd = Integer.parseInt(parts[0]);
                        probeVersion = Long.parseLong(parts[1]);
                    } catch (Throwable e) {
                        AdLogger.logError("NetHeaderStrategy", "handleTncProbe", "probeProto except", e);
                    }
                    // Only a strictly newer version is acted on. It is stored in memory and in
                    // shared preferences, so the same version does not trigger twice in this
                    // manager.
                    if (probeVersion > headerStrategy.probeVersion) {
                        headerStrategy.probeCmd = probeCmd;
                        headerStrategy.probeVersion = probeVersion;
                        Context context = AdLogger.appContext;
                        context.getSharedPreferences(PrefsNames.getName(""), 0).edit()
                                .putInt("tnc_probe_cmd", probeCmd)
                                .putLong("tnc_probe_version", probeVersion).apply();
                        // Only command 10000 triggers a refresh, and it passes true, which the
                        // shared listener turns into message 2.
                        if (10000 == probeCmd) {
                            AdLogger.log("NetHeaderStrategy", "handleTncProbe", "strategy trigger", "", "");
                            headerStrategy.triggerRefresh(true);
                        }
                    }
                } else {
                    AdLogger.log("NetHeaderStrategy", "handleTncProbe", "probeProto length error", "", "");
                }
            }
        } else {
            AdLogger.log("MainProcessTNCManager", "onResponse", "probe disable", "", "");
        }
        //3.本地功能流程
        if (!cfg.enableLocal) {
            AdLogger.log("MainProcessTNCManager", "onResponse", "local disable", "", "");
        } else {
            AdLogger.log("MainProcessTNCManager", "onResponse", "local Enable ", "", "");
            // Non-positive status codes count neither as success nor as error.
            if (statusCode > 0) {
                // Example: 302 counts as success and resets the error strategy, while 404 raises
                // the response error counters.
                if (statusCode >= 200 && statusCode < 400) {
                    AdLogger.log("NetErrorStrategy", "onResponse", "success", "", "");
                    errorStrategy.reset();
                    errorStrategy.hasSuccess = true;
                } else {
                    // These response error counters are kept apart from the reqTo counters that
                    // onError raises, and they have their own thresholds in the config.
                    errorStrategy.reqErrCnt++;
                    errorStrategy.reqErrApiMap.put(path, 0);
                    errorStrategy.reqErrIpMap.put(ip, 0);
                    AdLogger.log("NetErrorStrategy", "onResponse", "net error mReqToCnt:", errorStrategy.reqToCnt, "");
                    if (errorStrategy.reqErrCnt >= cfg.reqErrCnt
                            && errorStrategy.reqErrApiMap.size() >= cfg.reqErrApiCnt
                            && errorStrategy.reqErrIpMap.size() >= cfg.reqErrIpCnt) {
                        errorStrategy.triggerRefresh();
                    }
                }
            }
        }
        //4.重置host错误次数
        AdLogger.log("TNCReplaceManager", "onNetSuccess", "host:", host, "");
        // Only hosts already counted by onError are reset. The entry stays at 0 rather than being
        // removed, so the next error takes it from 0 to 1.
        if (!TextUtils.isEmpty(host)) {
            String message;
            if (!replaceManager.hostErrorCounts.containsKey(host)) {
                message = "host not in hostReplaceMap";
            } else {
                replaceManager.hostErrorCounts.put(host, 0);
                message = "host error count reset";
            }
            AdLogger.log("TNCReplaceManager", "onNetSuccess", message, "", "");
        }
    }
}
