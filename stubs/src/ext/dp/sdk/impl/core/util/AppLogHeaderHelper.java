// Stand-in for the ByteDance content SDK's copy of AppLog's ids and header, which the AppLog stand-in has none of.
package ext.dp.sdk.impl.core.util;

public final class AppLogHeaderHelper {
    public static void refreshDeviceId() {
    }

    public static void refreshInstallId() {
    }

    public static void refreshHeader() {
    }
}
