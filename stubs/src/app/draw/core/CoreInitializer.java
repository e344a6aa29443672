// Stand-in for the ByteDance content SDK's event bus: it keeps the registered listeners.
package app.draw.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CoreInitializer {
    private static final CoreInitializer INSTANCE = new CoreInitializer();

    public final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    public static CoreInitializer getInstance() {
        return INSTANCE;
    }

    public void register(AdEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
