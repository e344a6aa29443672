// Stand-in for the ByteDance content SDK's start-up flag.
package ext.dp.sdk.impl.core.entry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
