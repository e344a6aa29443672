// Stand-in for the ByteDance content SDK's core start-up (an SDK, not rebuilt): there is nothing to start.
package ext.dp.sdk.impl.core.boot;

public final class CoreInitializer {
    public static void init() {
    }
}
