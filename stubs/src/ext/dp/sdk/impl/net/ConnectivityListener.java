// Stand-in for the ByteDance content SDK's network change listener.
package ext.dp.sdk.impl.net;

public interface ConnectivityListener {
}
