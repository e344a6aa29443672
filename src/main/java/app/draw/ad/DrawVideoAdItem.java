/*
 * Feed item that asks for a video ad when it is bound, instead of showing one it already holds.
 * bindView stores the FeedItem and looks up the ad frame and the interaction layer; onBind needs
 * those views and then sets up the layer, registers a video-state listener and starts an
 * AdDataManager load for this slot. onRecycle unregisters the listener and clears both views. The
 * activity and empty-view hooks are overridden with empty bodies.
 */
package app.draw.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Objects;

import app.draw.adcore.AdDataManager;
import app.draw.adcore.AdRequest;
import app.draw.adcore.AdSlotInfo;
import app.draw.adcore.NativeAdData;
import app.draw.core.AdEvent;
import app.draw.core.AdEventListener;
import app.draw.core.CoreInitializer;
import app.draw.event.VideoStateEvent;
import app.draw.model.FeedItem;

public class DrawVideoAdItem extends BaseDrawItem<FeedItem> {

    public FrameLayout adContainer;

    public int position;

    public FeedItem adData;

    public AdSlotInfo adSlot;
    public DrawAdapter.AdapterListener drawItemListener;
    public int codeId;

    public DPDrawAdCommLayout commLayout;
    public DPWidgetDrawParams widgetParams;

    public DrawVideoAdItem(int codeId, AdSlotInfo adSlot, DrawAdapter.AdapterListener drawItemListener, DPWidgetDrawParams params) {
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
    public void onBind(boolean firstSee, FeedItem data, int position, @NonNull View itemView) {
        this.position = position;
        this.adData = data;

        CoreInitializer.getInstance().register(eventListener);

        // 广告互动层
        commLayout.setClickDrawListener(drawItemListener);
        commLayout.b(DrawPage.calcBottomOffset(codeId, widgetParams.mBottomOffset));
        commLayout.a();

        adContainer.setVisibility(View.VISIBLE);

        // The request carries the FeedItem's adExtra; a failed load is reported to
        // AdLoadErrorListener, whose onError does nothing.
        AdRequest requestInfo = new AdRequest();
        requestInfo.extra = adData.adExtra;
        AdDataManager.getInstance().loadAd(adSlot, requestInfo, new AdLoadErrorListener(this));
    }

    public AdEventListener eventListener = new AdEventListener() {
        @Override
        public void onEvent(AdEvent event) {
            try {
                if (event instanceof VideoStateEvent) {
                    VideoStateEvent eVent = (VideoStateEvent) event;
                    // Only events whose position equals this item's bound position change the
                    // frame's visibility.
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
    public void bindView(FeedItem data, int position, @NonNull View itemView) {
        this.position = position;
        this.adData = data;
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void onRecycle() {
        CoreInitializer initializer = CoreInitializer.getInstance();
        Objects.requireNonNull(initializer);
        try {
            initializer.listeners.remove(eventListener);
        } catch (Throwable ignored) {
        }
        // Nothing here destroys an ad, because this item holds the FeedItem rather than a
        // NativeAdData.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (commLayout != null) {
            commLayout.c();
        }
    }

    @Override
    public void onAttachActivity(Activity activity, NativeAdData.AdActivityListener listener) {
    }

    @Override
    public void restoreEmptyView() {
    }

    @Override
    public void removeEmptyView() {
    }

}
