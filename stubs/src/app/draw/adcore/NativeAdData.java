// Stand-in for the ByteDance ad SDK's native ad: no ad is ever delivered, so nothing implements it.
package app.draw.adcore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface NativeAdData {
    interface InteractionListener {
    }

    interface AdActivityListener {
    }

    interface PlayEndCallback {
    }

    interface PlayErrorCallback {
    }

    interface CustomVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoFinish();

        void reportVideoPause(long position);

        void reportVideoContinue(long position);

        void reportVideoBreak(long position);

        void reportVideoError(long position, int what, int extra);

        void reportVideoStartError(int what, int extra);
    }

    Map<String, Object> getExtraInfo();

    Map<String, Object> getMediaExtra();

    String getRequestId();

    void setInteractionListener(InteractionListener listener);

    View getAdView();

    CustomVideo getCustomVideo();

    long getVideoDuration();

    String getCoverUrl();

    String getIconUrl();

    String getButtonText();

    String getTitle();

    String getDescription();

    Bitmap getAdLogo();

    void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
            InteractionListener listener);

    void setPlayEndCallback(PlayEndCallback callback);

    void setPlayErrorCallback(PlayErrorCallback callback);

    void bindActivity(Activity activity, AdActivityListener listener);

    void destroy();
}
