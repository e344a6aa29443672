// Stand-in for the ByteDance content SDK's ad manager (an ad SDK, not rebuilt): no ad is delivered, so the cache is
// always empty and every load reports no ad; the ad listeners hold what is registered.
package app.draw.adcore;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public final class AdDataManager {
    private static final AdDataManager INSTANCE = new AdDataManager();

    public final Map<String, IDPAdListener> adListeners = new HashMap<>();

    public static AdDataManager getInstance() {
        return INSTANCE;
    }

    public NativeAdData getCachedAd(AdSlotInfo slot) {
        return null;
    }

    public NativeAdData obtainAd(AdSlotInfo slot) {
        return null;
    }

    public void loadAd(AdSlotInfo slot, AdRequest request, AdListeners.ErrorListener listener) {
        if (listener != null) {
            listener.onError(-1, "no ad");
        }
    }
}
