// Stand-in for the ByteDance content SDK's draw-video preload cache: holds what is set.
package app.draw.ad;

import java.util.List;

public final class VideoPreloadManager {
    private static final VideoPreloadManager INSTANCE = new VideoPreloadManager();

    public List<Object> cache;
    public long expireTime;
    public boolean loading;

    public static VideoPreloadManager getInstance() {
        return INSTANCE;
    }
}
