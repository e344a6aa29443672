// Stand-in for the ByteDance content SDK's draw-video info layer (avatar, music, marquee): a plain layout with none
// of those views, keeping the click listener, bottom offset and marquee state it is given.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.draw.ad.DrawAdapter;

public class DPDrawAdCommLayout extends FrameLayout {
    public DrawAdapter.AdapterListener clickListener;
    public int bottomOffset;
    public boolean marqueeVisible;
    public boolean shown;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(DrawAdapter.AdapterListener listener) {
        clickListener = listener;
    }

    public void setMarqueeVisible(boolean visible) {
        marqueeVisible = visible;
    }

    /** Shows the layer. */
    public void a() {
        shown = true;
    }

    /** Sets the bottom offset in dp. */
    public void b(int offset) {
        bottomOffset = offset;
    }

    /** Hides the layer. */
    public void c() {
        shown = false;
    }

    public ImageView getMusicImgView() {
        return null;
    }

    public DPCircleImage getAvatarView() {
        return null;
    }
}
