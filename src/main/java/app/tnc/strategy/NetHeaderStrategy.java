package app.tnc.strategy;

import android.content.SharedPreferences;

import app.tnc.api.FocusListener;
import app.tnc.config.ConfigSettings;
import app.tnc.core.AdLogger;
import app.tnc.util.PrefsNames;

/** The server's probe command and its version, as the last answer's header gave them. */
public class NetHeaderStrategy {
    public final ConfigSettings environment;
    public FocusListener listener;
    public int probeCmd;
    public long probeVersion;

    public NetHeaderStrategy(ConfigSettings environment) {
        this.environment = environment;
        SharedPreferences prefs = AdLogger.appContext.getSharedPreferences(PrefsNames.getName(""), 0);
        probeCmd = prefs.getInt("tnc_probe_cmd", 0);
        probeVersion = prefs.getLong("tnc_probe_version", 0L);
    }

    public void triggerRefresh(boolean isRetry) {
        if (listener != null) {
            listener.onFocus(isRetry);
        }
    }
}
