// Stand-in for the ByteDance content SDK's environment helper: the context its start sets, the network type from
// Android, and the ad SDK (stood in for by the app's ad stand-in) as required and ready.
package ext.dp.sdk.impl.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdLogger {
    public static Context context;

    /** The active network's type, or -1 without one. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static boolean isAdSdkRequired() {
        return true;
    }

    public static boolean isAdSdkReady() {
        return true;
    }
}
