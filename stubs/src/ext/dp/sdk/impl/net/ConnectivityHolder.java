// Stand-in for the ByteDance content SDK's network watch: its receiver keeps the current network type.
package ext.dp.sdk.impl.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ext.dp.sdk.impl.core.util.AdLogger;

public final class ConnectivityHolder {
    public static final List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    public static volatile int networkType = -1;
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkType = AdLogger.getNetworkType(context);
        }
    };
}
