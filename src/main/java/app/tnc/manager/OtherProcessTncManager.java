/*
 * Rewrites URLs with the held config but tracks no request outcomes. attach builds a ConfigHolder,
 * a UrlReplacer and the extra and fallback strategies, and rewriteUrl passes URLs through the
 * replacer with the holder's current config. onError and onResponse are empty, so no counters,
 * probes or host error counts change here. The two strategies instead reach a listener that tries
 * to reload the config into the holder.
 */
package app.tnc.manager;

import android.text.TextUtils;

import app.tnc.api.TncManager;
import app.tnc.api.FocusListener;
import app.tnc.strategy.NetExtraStrategy;
import app.tnc.strategy.NetFallbackStrategy;
import app.tnc.net.TncRequest;
import app.tnc.net.TncResponse;
import app.tnc.config.ConfigSettings;
import app.tnc.model.ConfigResult;
import app.tnc.core.AdLogger;

import java.util.Objects;

import org.json.JSONObject;

public class OtherProcessTncManager implements TncManager {

    public UrlReplacer replaceManager;
    public ConfigHolder configHolder;
    public NetFallbackStrategy fallbackStrategy;
    public NetExtraStrategy extraStrategy;

    @Override
    public TncManager attach(ConfigSettings environment) {

        //1.new一个配置管理类实例
        configHolder = new ConfigHolder(environment);
        //2.replace原始url策略初始化
        replaceManager = new UrlReplacer();
        //3.其他策略初始化
        extraStrategy = new NetExtraStrategy(environment);
        fallbackStrategy = new NetFallbackStrategy(environment);
        //4.统一管理各策略状态回调，然后重新加载本地配置
        FocusListener listener = isRetry -> {
            ConfigHolder holder = configHolder;
            if (holder != null) {
                synchronized (holder) {
                    try {
                        ConfigSettings settings = holder.environment;
                        synchronized (AdLogger.class) {
                            try {
                                Objects.requireNonNull(settings);
                                throw null;
                            } catch (Exception e) {
                                //读取失败，数据保持为空
                            }
                        }
                        if (TextUtils.isEmpty("")) {
                            AdLogger.log("TNCConfigManager", "loadLocalConfigOtherProcess", "data empty", "", "");
                        } else {
                            ConfigResult cfg = holder.parseConfig(new JSONObject(""));
                            AdLogger.log("TNCConfigManager", "loadLocalConfigOtherProcess", "parse success config:", cfg,
                                    "");
                            // A null parse result keeps the previous config.
                            if (cfg != null) {
                                holder.config = cfg;
                            }
                        }
                    } catch (Throwable e) {
                        AdLogger.logError("TNCConfigManager", "loadLocalConfigOtherProcess",
                                "loadLocalConfigOtherProcess exception", e);
                    }
                }
            }
        };

        extraStrategy.listener = listener;
        fallbackStrategy.listener = listener;
        return this;
    }

    @Override
    public String rewriteUrl(String url) {
        // Same rewrite path as in the main process manager: the current config, even if it is
        // null, goes to replaceHost.
        return replaceManager.replaceHost(url, configHolder.config);
    }

    /**
     * Does nothing, so errors leave all state unchanged in this manager.
     */
    @Override
    public void onError(TncRequest dispatchInfo, Throwable ex) {
    }

    @Override
    public void onResponse(TncRequest dispatchInfo, TncResponse response) {
    }

}
