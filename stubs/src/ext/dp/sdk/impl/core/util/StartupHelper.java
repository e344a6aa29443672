// Stand-in for the ByteDance content SDK's start-up tasks (an SDK, not rebuilt): there are none to run.
package ext.dp.sdk.impl.core.util;

public final class StartupHelper {
    public static void start() {
    }
}
