package app.tnc.api;

import app.tnc.config.ConfigSettings;
import app.tnc.manager.MainProcessTncManager;
import app.tnc.net.TncRequest;
import app.tnc.net.TncResponse;

public interface TncManager {

    TncManager attach(ConfigSettings environment);

    String rewriteUrl(String url);

    void onError(TncRequest request, Throwable ex);

    void onResponse(TncRequest request, TncResponse response);

    /** Hands a refreshed domain config to the manager that asked for it. */
    class ConfigChangedCallback implements RefreshCallback {
        public final MainProcessTncManager manager;

        public ConfigChangedCallback(MainProcessTncManager manager) {
            this.manager = manager;
        }
    }
}
