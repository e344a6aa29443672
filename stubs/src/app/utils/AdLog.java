// Stand-in for the ByteDance content SDK's debug log: it writes to the Android log.
package app.utils;

import android.util.Log;

public final class AdLog {
    public static void debug(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }
}
