/*
 * Feed item that shows one native ad inside a frame in its row layout. bindView looks up the frame
 * and the shared interaction layer, and onBind depends on it having run first, since it
 * dereferences both views. onBind registers a video-state listener, sets up the interaction layer,
 * then shows either the ad already held or one taken from AdDataManager's cache for this slot.
 * onRecycle undoes that work and destroys the ad. The empty-view methods temporarily take a child
 * named "EmptyView" out of the ad's view tree and put it back later.
 */
package app.draw.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;
import java.util.Objects;

import app.draw.adcore.AdDataManager;
import app.draw.adcore.AdSlotInfo;
import app.draw.adcore.NativeAdData;
import app.draw.core.AdEvent;
import app.draw.core.AdEventListener;
import app.draw.core.CoreInitializer;
import app.draw.event.VideoStateEvent;
import app.draw.util.ContextHolder;
import app.draw.util.UIUtils;

public class DrawAdItem extends BaseDrawItem<DrawItemData> {

    public FrameLayout adContainer;

    public int position;

    /**
     * Kept across binds, so a rebind reuses the same ad; onRecycle destroys it and sets it to
     * null, so the next bind pulls a fresh one from the cache.
     */
    public NativeAdData adData;

    public AdSlotInfo adSlot;
    public DrawAdapter.AdapterListener drawItemListener;
    public int codeId;

    public DPDrawAdCommLayout commLayout;
    public DPWidgetDrawParams widgetParams;

    /**
     * The ad's own view, plus the "EmptyView" child and its parent that removeEmptyView records so
     * restoreEmptyView can reattach the child.
     */
    public View buildView;
    public View emptyView;
    public ViewGroup buildViewParent;

    public DrawAdItem(int codeId, AdSlotInfo adSlot, DrawAdapter.AdapterListener drawItemListener, DPWidgetDrawParams params) {
        this.codeId = codeId;
        this.adSlot = adSlot;
        this.drawItemListener = drawItemListener;
        this.widgetParams = params;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void onBind(boolean firstSee, DrawItemData data, int position, @NonNull View itemView) {
        this.position = position;


        // Subscribes eventListener so VideoStateEvents for this position can hide or show the ad
        // frame; onRecycle removes it again.
        CoreInitializer.getInstance().register(eventListener);

        // 广告互动层
        commLayout.setClickDrawListener(drawItemListener);
        commLayout.b(DrawPage.calcBottomOffset(codeId, widgetParams.mBottomOffset));
        commLayout.a();

        adContainer.setVisibility(View.VISIBLE);
        // Cleared before an ad is chosen, so the frame never holds a view left over from an
        // earlier bind.
        adContainer.removeAllViews();

        NativeAdData adLoaded = adData;
        // If there is no held ad and the cache has none for adSlot either, the method returns with
        // the frame visible but empty.
        if (adLoaded == null) {
            adLoaded = AdDataManager.getInstance().getCachedAd(adSlot);
            if (adLoaded == null) {
                return;
            }
        }

        adData = adLoaded;
        final NativeAdData adDataDisplay = adData;
        Map<String, Object> extraInfo = adDataDisplay.getExtraInfo();
        // The callback gets the same ad and its extras map, so interaction events can refer to the
        // ad they came from.
        adDataDisplay.setInteractionListener(new AdEventCallback(this, position, adDataDisplay, extraInfo));
        buildView = adDataDisplay.getAdView();
        // getAdView may return null; then nothing is added and the frame stays empty.
        if (buildView != null) {
            adContainer.addView(buildView);
        }
    }

    /**
     * Reacts only to VideoStateEvent; any Throwable it raises is swallowed so a bad event cannot
     * break the dispatch loop.
     */
    public AdEventListener eventListener = new AdEventListener() {
        @Override
        public void onEvent(AdEvent event) {
            try {
                if (event instanceof VideoStateEvent) {
                    VideoStateEvent eVent = (VideoStateEvent) event;
                    // Events carry the adapter position they target, e.g. an event for position 4
                    // is ignored by the item bound at position 3.
                    if (position != eVent.position) {
                        return;
                    }
                    adContainer.setVisibility(eVent.hide ? View.INVISIBLE : View.VISIBLE);
                }
            } catch (Throwable ignored) {
            }
        }
    };

    @Override
    public void bindView(DrawItemData data, int position, @NonNull View itemView) {
        this.position = position;
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void onRecycle() {
        CoreInitializer initializer = CoreInitializer.getInstance();
        Objects.requireNonNull(initializer);
        try {
            // Removal goes straight through the initializer's listeners collection, and a failure
            // here is ignored so the rest of the cleanup still runs.
            initializer.listeners.remove(eventListener);
        } catch (Throwable ignored) {
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (adData != null) {
            // Destroying and nulling the ad here is what makes the next onBind fall back to the
            // cache.
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.c();
        }
    }

    @Override
    public void onAttachActivity(Activity activity, NativeAdData.AdActivityListener listener) {
        NativeAdData ad = adData;
        if (ad != null) {
            ad.bindActivity(activity, listener);
        }
    }

    @Override
    public void restoreEmptyView() {
        try {
            // Removing before adding means the empty view is never added twice to the same parent;
            // it ends up as that parent's last child.
            if (buildViewParent != null && emptyView != null) {
                buildViewParent.removeView(emptyView);
                buildViewParent.addView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void removeEmptyView() {
        try {
            // Searches only when an ad is held; the found child and its parent are stored so
            // restoreEmptyView can put it back.
            if (adData != null) {
                View empty = findEmptyView(buildView);
                this.emptyView = empty;
                if (empty != null) {
                    ViewParent parent = empty.getParent();
                    if (parent instanceof ViewGroup) {
                        buildViewParent = (ViewGroup) parent;
                    }
                    if (buildViewParent != null && this.emptyView != null) {
                        buildViewParent.removeView(emptyView);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Depth-first, pre-order search that returns the first descendant whose class simple name is
     * exactly "EmptyView", so a class of that name in any package matches. A view that is not a
     * ViewGroup, null included, yields null.
     */
    public final View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) view;
            int childCount = v.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = v.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Screen height in px minus the padding, the padding being capped at half the screen height
    public static int computeBottomOffset(int plusPadding) {
        UIUtils.updateScreenSize(ContextHolder.context);
        int screenHeight = UIUtils.dp2px(UIUtils.screenHeightDp);
        // Negative padding counts as 0. Example: a 2000 px screen with padding 1500 px caps the
        // padding at 1000 px and returns 1000; with padding 300 it returns 1700.
        plusPadding = plusPadding < 0 ? 0 : plusPadding;
        UIUtils.updateScreenSize(ContextHolder.context);
        return screenHeight - Math.min(plusPadding, UIUtils.dp2px(UIUtils.screenHeightDp / 2.0F));
    }

}
