package app.tnc.core;

import android.content.Context;
import android.util.Log;

import base.app.core.AppComponentHolder;

/** The domain manager's log and the application context it works in. */
public class AdLogger {
    public static Context appContext = AppComponentHolder.INSTANCE.getInstance();

    public static void log(String owner, String method, Object message, Object first, Object second) {
        Log.d("TNC", owner + "." + method + ": " + message + " " + first + " " + second);
    }

    public static void logKeyValue(String owner, String method, String keyLabel, Object key, String valueLabel, Object value) {
        Log.d("TNC", owner + "." + method + ": " + keyLabel + key + " " + valueLabel + value);
    }

    public static void logError(String owner, String method, String message, Throwable error) {
        Log.w("TNC", owner + "." + method + ": " + message, error);
    }
}
