package app.sdk.core.net.tnc.common;

import android.content.Context;

import app.sdk.core.net.tnc.api.TncSettings;
import app.tnc.core.AdLogger;

public class TncHelper {
    public static Context context = AdLogger.appContext;

    public static void log(String owner, String method, Object message, Object first, Object second) {
        AdLogger.log(owner, method, message, first, second);
    }

    public static void logError(String owner, String method, String message, Throwable error) {
        AdLogger.logError(owner, method, message, error);
    }

    public static void notifyConfigUpdated(TncSettings settings, int source, String config) {
        AdLogger.log("TNCHelper", "notifyConfigUpdated", source, config, "");
    }
}
