/*
 * Base type for items in the draw feed adapter, with lifecycle hooks for visibility, resume,
 * pause, activity attach and empty-view handling. Every hook has an empty default body, so
 * subclasses override only what they need.
 */
package app.draw.ad;

import android.app.Activity;

import app.base.adapter.MultiTypeAdapter;
import app.draw.adcore.NativeAdData;

public abstract class BaseDrawItem<DT> extends MultiTypeAdapter.ItemView<DT> {

    /**
     * DrawAdapter.replaceItems calls this with true on the current item before it swaps the item
     * list.
     */
    public void onVisibilityChanged(boolean visibledHint) {
    }

    public void onResume() {
        // on resume
    }

    public void onPause() {
        // on pause
    }

    public void onAttachActivity(Activity activity, NativeAdData.AdActivityListener listener) {
        // attach activity
    }

    public void removeEmptyView() {
        // 移除空布局
    }

    public void restoreEmptyView() {
        // 复位空布局
    }
}
