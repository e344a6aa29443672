// Stand-in for the ByteDance content SDK's wait for the ad SDK: the ad stand-in is ready from the start, so its
// messages ask for nothing.
package ext.dp.sdk.impl.core.adinit;

import android.os.Handler;
import android.os.Looper;

public final class PollingManager {
    private static PollingManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized PollingManager getInstance() {
        if (instance == null) {
            instance = new PollingManager();
        }
        return instance;
    }
}
