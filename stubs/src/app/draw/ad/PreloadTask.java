// Stand-in for the ByteDance content SDK's draw-video preload request: it caches the answer and ends the load.
package app.draw.ad;

import java.util.List;

import ext.dp.sdk.impl.core.api.TaskScheduler;

public class PreloadTask implements TaskScheduler.Callback {
    public final VideoPreloadManager manager;

    public PreloadTask(VideoPreloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(List<Object> items) {
        manager.cache = items;
        manager.loading = false;
    }
}
