// Stand-in for the ByteDance content SDK's like-animation start flag.
package ext.dp.sdk.impl.ui.widget.digg;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiggState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
