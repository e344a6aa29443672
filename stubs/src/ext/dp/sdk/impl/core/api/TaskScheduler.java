// Stand-in for the ByteDance content SDK's content requests (its server is not rebuilt): no content is delivered, so
// every request answers an empty list at once.
package ext.dp.sdk.impl.core.api;

import java.util.ArrayList;
import java.util.List;

import ext.dp.sdk.impl.core.params.TaskOptions;

public final class TaskScheduler {
    public interface Callback {
        void onResult(List<Object> items);
    }

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void request(Callback callback, TaskOptions options, Object extra) {
        if (callback != null) {
            callback.onResult(new ArrayList<>());
        }
    }
}
