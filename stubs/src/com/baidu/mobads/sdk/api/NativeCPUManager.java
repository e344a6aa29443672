// Stand-in for the Baidu content feed (an ad SDK, not rebuilt): a request for a channel's page answers at once on the
// main thread with that page's items, made from the channel and page; an empty placement is an error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;

    private final String placementId;
    private final CPUAdListener listener;
    public CPUAdRequest request;
    public int timeoutMillis;

    public NativeCPUManager(Context context, String placementId, CPUAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdError("no placement", 1001);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) items.add(new CpuContentItem(channelId, page, i));
            listener.onAdLoaded(items);
        });
    }

    public interface CPUAdListener {
        void onAdError(String message, int code);
        void onAdLoaded(List<IBasicCPUData> list);
        void onDisLikeAdClick(int position, String reason);
        void onLpCustomEventCallBack(HashMap<String, Object> data);
        void onVideoDownloadFailed();
        void onVideoDownloadSuccess();
        void onExitLp();
    }
}
