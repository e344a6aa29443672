// Stand-in for the ByteDance content SDK's video player view (a player, not rebuilt): it has no video engine, so a
// start reports an error to its listener and nothing plays.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import app.base.player.AdPlayerListener;

public class DPPlayerView extends FrameLayout {
    public interface Engine {
        void a(String url, Map<String, String> extras);
    }

    /** The video engine: none here. */
    public Engine b;
    public AdPlayerListener listener;
    public boolean looping;

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(AdPlayerListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isPlaying() {
        return false;
    }

    /** Whether it plays. */
    public boolean i() {
        return isPlaying();
    }

    /** Starts. */
    public void g() {
        if (listener != null) {
            listener.onError(-1, "no video engine", null);
        }
    }

    public void togglePlay() {
        if (!isPlaying()) {
            g();
        }
    }

    /** Prepares for a new item. */
    public void a() {
    }

    /** Releases. */
    public void e() {
    }

    /** Stops. */
    public void f() {
    }

    /** Pauses. */
    public void h() {
    }

    /** Resets. */
    public void j() {
    }
}
