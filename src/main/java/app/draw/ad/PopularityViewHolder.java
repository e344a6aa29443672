/*
 * Shows one native video ad as a page of a vertical draw feed and tracks its playback. bindView
 * finds the views; onBind fills texts, icons and card margins, obtains the ad data and calls
 * bindVideo, which uses the player view when canPlaySdkVideo allows and otherwise mounts the ad's
 * own view. The video listener reveals the button, blue button and big card as progress passes
 * fixed marks and reports start, pause, continue, completion and error. Paging callbacks pause,
 * restart and release playback through shared flags such as playing, pausedByAd and
 * autoPlayBlocked, and onRecycle frees the player, event listener and ad data.
 */
package app.draw.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.draw.adcore.AdDataManager;
import app.ad.AdPlayTracker;
import app.draw.adcore.AdSlotInfo;
import app.draw.adcore.NativeAdData;
import app.base.player.AdPlayerListener;
import app.draw.report.EventSender;
import app.draw.core.AdEvent;
import app.draw.core.AdEventListener;
import app.draw.core.CoreInitializer;
import app.draw.ad.DrawPage.DrawItemListenerImpl;
import app.draw.ad.DrawAdapter.AdapterListener;
import app.draw.event.VideoStateEvent;
import app.image.ImageRequest;
import app.settings.DrawSettings;
import app.utils.AdLog;
import app.utils.AppContextHolder;
import app.utils.ScreenUtils2;

public class PopularityViewHolder extends BaseDrawItem<Object> {

    /**
     * Item from the latest bind; handed to the page listener when ad playback starts.
     */
    public DrawItemData drawItem;
    /**
     * Adapter position of the bound item, matched against VideoStateEvent.position and against the
     * page listener's holder position before autoplay.
     */
    public int position;

    public FrameLayout playerContainer;
    public ImageView playIcon;
    public ImageView coverImage;
    public DPPlayerView playerView;
    public ViewGroup smallCard;
    public ViewGroup bigCard;
    public Button actionButton;
    public Button bigCardButton;
    public DPDrawAdCommLayout commLayout;
    public DPCircleImage avatarView;
    public LinearLayout sourceLayout;
    public RelativeLayout btnLayout;
    public Button overButton;
    public ImageView overIcon;
    public TextView overTitle;
    public TextView overDesc;
    public FrameLayout overLayout;

    /**
     * Furthest progress seen in the current play: onProgress only raises it, onCompletion sets it
     * to the full duration, and each bind resets it to 0. It is the value sent with pause,
     * continue, break and error reports.
     */
    public long playProgress;
    /**
     * Set by startPlay and cleared by the pause paths; onStart checks it so a start arriving while
     * the holder should not play is not reported.
     */
    public boolean playing;
    /**
     * True once a pause has been reported, so a later resume info reports continue once;
     * removeEmptyView also sets it unless autoplay is blocked.
     */
    public boolean pausedByAd;
    /**
     * Set when removeEmptyView stops playback; while set, a resume info is not reported as
     * continue. onStart clears it.
     */
    public boolean resumedFlag;
    /**
     * Whether this holder is the current page; bindVideo starts playback only when this is true
     * and the position matches.
     */
    public boolean active = false;
    /**
     * Set on prepare and start; onRecycle reports a break only when it is true.
     */
    public volatile boolean videoReady;

    /**
     * Raised after completion by end-page types 0 and 2; it suppresses pause reports, the restart
     * in onPause and the break report, and makes restoreEmptyView rebind the native ad view.
     */
    public boolean autoPlayBlocked;

    /**
     * Raised by onResume and consumed by onPause, so one onResume leads to at most one restart.
     */
    public volatile boolean pendingResume;

    /**
     * One-shot flags for the three progress stages, so each reveal animation runs once per play;
     * resetFlags clears the first three.
     */
    public boolean smallBtnShown;
    public boolean blueBtnShown;
    public boolean bigCardShown;
    /**
     * Cleared on each bind; while true, the big-card stage in onProgress is skipped.
     */
    public boolean endCardShown;

    public Animation playIconAnim;
    public Animation fadeInAnim;

    /**
     * End-page countdown, started on completion with playerCallback and paused, resumed or reset
     * as the page is left and re-entered.
     */
    public final PausableTimer countdown = new PausableTimer();
    /**
     * onFinish clicks the end layout, which runs its AdOverClickListener; onExpire asks the page
     * listener to scroll to the next item.
     */
    public final PausableTimer.TimerCallback playerCallback = new PausableTimer.TimerCallback() {
        @Override
        public void onFinish() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }

        @Override
        public void onExpire() {
            if (clickListener != null) {
                ((DrawItemListenerImpl) clickListener).scrollToNext(true);
            }
        }
    };

    /**
     * Chooses between a start-error report and a mid-play error report in onError; set on start,
     * cleared when playback is stopped in removeEmptyView.
     */
    public boolean hasPlayedOnce;

    /**
     * parentGroup and detachedView remember where the SDK's EmptyView was removed from, so
     * restoreEmptyView can put it back.
     */
    public ViewGroup parentGroup;
    public View detachedView;
    /**
     * The ad's own view mounted into playerContainer by bindNativeAd; findEmptyView searches under
     * it.
     */
    public View emptyView;

    public int slotId;
    public DPWidgetDrawParams drawParams;
    public AdSlotInfo adInfo;
    public NativeAdData adData;
    /**
     * Every use casts this to DrawItemListenerImpl, so any other AdapterListener implementation
     * fails with ClassCastException at those points.
     */
    public AdapterListener clickListener;

    /**
     * Player callbacks for the player-view path; bindVideo installs it and onRecycle removes it.
     */
    public AdPlayerListener videoListener = new AdPlayerListener() {

        @Override
        public void onPrepared() {
            videoReady = true;
        }

        @Override
        public void onStart() {
            // The page is notified before the playing check, so it hears every start even when
            // nothing is reported.
            if (clickListener != null) {
                ((DrawItemListenerImpl) clickListener).onVideoStart();
            }
            // A start while playing is false hands off to playerView.f() and returns before any
            // start report or flag change.
            if (!playing) {
                playerView.f();
                return;
            }
            // Start is reported to the custom video, tracker, host listener and page listener only
            // when the ad has a custom video.
            if (adData != null && adData.getCustomVideo() != null) {
                adData.getCustomVideo().reportVideoStart();
                AdPlayTracker.getInstance().onAdPlayStart(adInfo);
                IDPAdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onDPAdPlayStart(buildAdParams());
                }
                if (clickListener != null) {
                    ((DrawItemListenerImpl) clickListener).onAdPlayStart(drawItem);
                }
            }
            // Clearing these lets the next pause and resume info be reported afresh for this play.
            pausedByAd = false;
            resumedFlag = false;
            autoPlayBlocked = false;
            videoReady = true;
            hasPlayedOnce = true;

            if (clickListener != null) {
                VideoPlayNotifier adRecord = ((DrawItemListenerImpl) clickListener).getAdRecord();
                if (adRecord != null) {
                    adRecord.notifyPlay();
                }
            }
        }

        @Override
        public void onCompletion() {
            pausedByAd = false;
            if (overLayout != null) {
                // duration is endPageDuration times 1000 when the end page is enabled, else 0;
                // with endPageDuration 3 it is 3000 and the layout shows, with 0 the layout stays
                // gone.
                boolean enableEndPage = DrawSettings.getInstance().isEndPageEnabled();
                int endPageType = DrawSettings.getInstance().config.endPageType;
                int duration = 0;
                if (enableEndPage) {
                    duration = DrawSettings.getInstance().config.endPageDuration * 1000;
                }
                overLayout.setVisibility(enableEndPage && duration > 0 ? View.VISIBLE : View.GONE);
                // Type 0 blocks autoplay without a countdown, type 1 starts the countdown and
                // keeps autoplay, type 2 does both; other values leave flags and countdown
                // untouched.
                if (endPageType == 0) {
                    autoPlayBlocked = true;
                } else if (endPageType == 1) {
                    autoPlayBlocked = false;
                    countdown.start(playerCallback, endPageType, duration);
                } else if (endPageType == 2) {
                    autoPlayBlocked = true;
                    countdown.start(playerCallback, endPageType, duration);
                }
            }

            // Cards are hidden only when the end page is enabled, so otherwise the final card
            // state stays on screen.
            if (DrawSettings.getInstance().isEndPageEnabled()) {
                hideCards();
            }

            if (adData != null) {
                // Setting progress to the full duration makes any later report carry the whole
                // length.
                playProgress = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoFinish();
                    AdPlayTracker.getInstance().onAdPlayComplete(adInfo);
                    IDPAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onDPAdPlayComplete(buildAdParams());
                    }
                }
            }

            if (clickListener != null) {
                VideoPlayNotifier adRecord = ((DrawItemListenerImpl) clickListener).getAdRecord();
                if (adRecord != null) {
                    // The record is marked suppressed before the completion event is sent over its
                    // bridge.
                    adRecord.suppressed = true;
                    EventSender bridge = adRecord.eventSender;
                    if (bridge != null) {
                        bridge.sendEvent("onADVideoComplete");
                    }
                }
            }
        }

        @Override
        public void onError(int what, String extra, Throwable err) {
            // On error the cover image is shown in place of the video, loaded center-cropped at
            // half the screen width and height passed through px2dp.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);
                ImageRequest request = s_2.a(AppContextHolder.context).b(adData.getCoverUrl());
                request.centerCrop();
                ScreenUtils2.init(AppContextHolder.context);
                int width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth / 2.0F);
                ScreenUtils2.init(AppContextHolder.context);
                int height = ScreenUtils2.px2dp(ScreenUtils2.screenHeight / 2.0F);
                request.data.resize(width, height);
                request.into(coverImage, null);
            }

            if (adData != null && adData.getCustomVideo() != null) {
                // A failure after a start is reported with the progress reached; before any start
                // it is reported as a start error.
                if (hasPlayedOnce) {
                    adData.getCustomVideo().reportVideoError(playProgress, what, what);
                } else {
                    adData.getCustomVideo().reportVideoStartError(what, what);
                }
            }

            if (clickListener != null) {
                VideoPlayNotifier adRecord = ((DrawItemListenerImpl) clickListener).getAdRecord();
                if (adRecord != null) {
                    EventSender bridge = adRecord.eventSender;
                    if (bridge != null) {
                        bridge.sendEvent("onADVideoError");
                    }
                }
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            // -42 is reported as a pause, -41 as a resume of the playback
            if (what == -42 && !autoPlayBlocked) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoPause(playProgress);
                    notifyPause();
                }
                pausedByAd = true;
                if (clickListener != null) {
                    VideoPlayNotifier adRecord = ((DrawItemListenerImpl) clickListener).getAdRecord();
                    if (adRecord != null) {
                        EventSender bridge = adRecord.eventSender;
                        if (bridge != null) {
                            bridge.sendEvent("onADVideoPause");
                        }
                    }
                }
            } else if (what == -41 && pausedByAd && !resumedFlag) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoContinue(playProgress);
                    AdPlayTracker.getInstance().onAdPlayContinue(adInfo);
                    IDPAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onDPAdPlayContinue(buildAdParams());
                    }
                    pausedByAd = false;
                }

                if (clickListener != null) {
                    VideoPlayNotifier adRecord = ((DrawItemListenerImpl) clickListener).getAdRecord();
                    if (adRecord != null) {
                        adRecord.notifyContinue();
                    }
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onProgress(long progress) {
            // Staging runs only for videos of at least 12000; shorter ones get the blue button at
            // once from showAdInfo. Trace: 6000 shows the button layout, 8000 turns the button
            // blue, 12500 shows the big card and hides the button and source layouts.
            if (adData != null && adData.getVideoDuration() >= 12000L) {
                if (progress >= 5000L && progress < 7000L) {
                    if (!smallBtnShown) {
                        smallBtnShown = true;
                        actionButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                        btnLayout.startAnimation(getFadeInAnim());
                        btnLayout.setVisibility(View.VISIBLE);
                    }
                } else if (progress >= 7000L && progress < 12000L) {
                    if (!blueBtnShown) {
                        blueBtnShown = true;
                        actionButton.startAnimation(getFadeInAnim());
                        actionButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
                    }
                } else if (progress >= 12000L && !endCardShown) {
                    if (!bigCardShown) {
                        bigCardShown = true;
                        bigCard.startAnimation(getFadeInAnim());
                        bigCard.setVisibility(View.VISIBLE);
                        btnLayout.setVisibility(View.GONE);
                        sourceLayout.setVisibility(View.GONE);
                        commLayout.setMarqueeVisible(false);
                    }
                }
            }

            // Keeps playProgress at the maximum, so a smaller value reported after a seek does not
            // lower it.
            if (playProgress < progress) {
                playProgress = progress;
            }
        }
    };

    /**
     * Registered by bindNativeAd and removed in onRecycle; any exception is swallowed so a bad
     * event cannot break the event loop.
     */
    public AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onEvent(AdEvent event) {
            try {
                if (event instanceof VideoStateEvent) {
                    VideoStateEvent videoStateEvent = (VideoStateEvent) event;
                    if (position == videoStateEvent.position) {
                        // INVISIBLE rather than GONE keeps the frame's layout space while it is
                        // hidden.
                        playerContainer.setVisibility(videoStateEvent.hide ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Stores the slot, ad slot info, page listener and widget params used by later binds; no views
     * exist until bindView.
     */
    public PopularityViewHolder(int slotId, AdSlotInfo adInfo, AdapterListener listener, DPWidgetDrawParams params) {
        this.slotId = slotId;
        this.adInfo = adInfo;
        this.clickListener = listener;
        this.drawParams = params;
    }

    @Override
    public Object getLayoutId() {
        // The layout resource id, returned boxed as Object.
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    @Override
    public void bindView(Object obj, int pos, @NonNull View itemView) {
        drawItem = (DrawItemData) obj;
        position = pos;
        playProgress = 0;
        playing = false;
        videoReady = false;
        playIcon = itemView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = itemView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_ad_player);
        playerContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCard = itemView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCard = itemView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void onBind(boolean isNewObj, Object obj, int pos, @NonNull View itemView) {
        DrawItemData itemModel = (DrawItemData) obj;
        NativeAdData adData = null;
        // isNewObj only decides whether playerView.a() runs; all per-item state below is reset
        // either way.
        if (isNewObj) {
            playerView.a();
        }
        drawItem = itemModel;
        position = pos;
        playProgress = 0;
        playing = false;
        videoReady = false;
        endCardShown = false;
        resetFlags();

        // The offset is converted from dp, clamped to between 0 and half the screen height, then
        // the small card sits 36dp and the big card 12dp above it. With a 2000px screen, a 1500px
        // offset is clamped to 1000.
        int bottomOffset = DrawPage.calcBottomOffset(slotId, drawParams.mBottomOffset);
        commLayout.b(bottomOffset);
        int offset = ScreenUtils2.dp2px(bottomOffset);
        offset = offset < 0 ? 0 : offset;
        ScreenUtils2.init(AppContextHolder.context);
        offset = Math.min(offset, ScreenUtils2.screenHeight / 2);
        ViewGroup.MarginLayoutParams smallCardParams = (ViewGroup.MarginLayoutParams) smallCard.getLayoutParams();
        smallCardParams.bottomMargin = offset + ScreenUtils2.dp2px(36.0F);
        smallCard.setLayoutParams(smallCardParams);
        ViewGroup.MarginLayoutParams bigCardParams = (ViewGroup.MarginLayoutParams) bigCard.getLayoutParams();
        bigCardParams.bottomMargin = offset + ScreenUtils2.dp2px(12.0F);
        bigCard.setLayoutParams(bigCardParams);

        commLayout.setClickDrawListener(clickListener);

        // An existing ad is reused; otherwise one is obtained from the manager, and if none is
        // available the bind stops here with texts, listeners and video left unbound.
        if (this.adData != null) {
            adData = this.adData;
        } else {
            adData = AdDataManager.getInstance().obtainAd(adInfo);
            if (adData == null) {
                return;
            }
        }
        this.adData = adData;

        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequest request = s_2.a(AppContextHolder.context).b(adData.getIconUrl());
            request.placeholder(R.drawable.ttdp_head);
            request.centerCrop();
            request.data.resize(ScreenUtils2.dp2px(30.0F), ScreenUtils2.dp2px(30.0F));
            request.into(avatarView, null);
        }

        loadMusicAvatar(adData);
        // These small-card views are reused by onProgress, showAdInfo and hideCards, so onBind
        // must reach here before playback begins.
        actionButton = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        btnLayout = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView icon = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        actionButton.setText(adData.getButtonText());
        ((TextView) smallCard.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(adData.getTitle());
        ((TextView) smallCard.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(adData.getDescription());
        ImageRequest iconRequest = s_2.a(icon.getContext()).b(adData.getIconUrl());
        iconRequest.centerCrop();
        iconRequest.data.resize(ScreenUtils2.dp2px(30.0F), ScreenUtils2.dp2px(30.0F));
        iconRequest.into(icon, null);
        ((TextView) smallCard.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText(new StringBuilder().append("@").append(adData.getTitle()).toString());
        TextView descText = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logo = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        descText.setText(adData.getDescription());
        logo.setImageBitmap(adData.getAdLogo());

        bigCardButton = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCard.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(adData.getTitle());
        ((TextView) bigCard.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(adData.getDescription());
        ImageView bigCardIcon = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView bigCardClose = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequest bigCardIconRequest = s_2.a(bigCardIcon.getContext()).b(adData.getIconUrl());
        bigCardIconRequest.centerCrop();
        bigCardIconRequest.data.resize(ScreenUtils2.dp2px(30.0F), ScreenUtils2.dp2px(30.0F));
        bigCardIconRequest.into(bigCardIcon, null);
        // The close icon's touch area is widened by 10dp before ExpandClickListener is attached.
        ScreenUtils2.expandTouchArea(bigCardClose, ScreenUtils2.dp2px(10.0F));
        bigCardClose.setOnClickListener(new ExpandClickListener(this));
        bigCardButton.setText(adData.getButtonText());


        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(adData.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(adData.getDescription());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequest overIconRequest = s_2.a(overIcon.getContext()).b(adData.getIconUrl());
        overIconRequest.centerCrop();
        overIconRequest.data.resize(ScreenUtils2.dp2px(30.0F), ScreenUtils2.dp2px(30.0F));
        overIconRequest.into(overIcon, null);
        // This click listener is also what the countdown's onFinish triggers.
        overLayout.setOnClickListener(new AdOverClickListener(this, adData, pos));
        overButton.setText(adData.getButtonText());

        // Passing false skips bindVideo's player reset branch.
        bindVideo(false, adData, pos);

        showAdInfo(adData);

        // Cards are registered as creative views and the buttons and end-layout parts as click
        // views; the avatar joins only when the settings allow avatar clicks.
        ArrayList<View> clickCreativeViews = new ArrayList<>();
        clickCreativeViews.add(smallCard);
        clickCreativeViews.add(bigCard);

        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(actionButton);
        clickViews.add(bigCardButton);
        clickViews.add(overButton);
        clickViews.add(overIcon);
        clickViews.add(overTitle);
        clickViews.add(overDesc);
        if (avatarView != null && DrawSettings.getInstance().isAvatarClickable()) {
            clickViews.add(avatarView);
        }
        adData.registerViewForInteraction(playerContainer, clickCreativeViews, clickViews, new AdPlayCallback(this));
    }


    @Override
    public void onRecycle() {
        pausedByAd = false;

        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
        countdown.reset();
        countdown.callback = null;
        CoreInitializer eventBus = CoreInitializer.getInstance();
        try {
            eventBus.listeners.remove(adEventListener);
        } catch (Throwable ignored) {
        }
        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();
        // The break is reported before the ad data is destroyed below, since the report reads it;
        // nothing is reported if the video never got ready or autoplay is blocked.
        if (videoReady && !autoPlayBlocked) {
            if (canPlaySdkVideo(adData)) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoBreak(playProgress);
                }
            }
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.e();
        }
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.c();
        }
    }

    @Override
    public void onAttachActivity(Activity activity, NativeAdData.AdActivityListener adActivityListener) {
        if (adData != null) {
            adData.bindActivity(activity, adActivityListener);
        }
    }

    @Override
    public void restoreEmptyView() {
        active = true;
        if (canPlaySdkVideo(adData)) {
            startPlay();
        } else {
            if (autoPlayBlocked) {
                resetCommLayout();
                if (adData != null) {
                    showAdInfo(adData);
                }
                bindNativeAd(adData, position);
                autoPlayBlocked = false;
            }

            // Re-attach the EmptyView detached in removeEmptyView()
            try {
                if (parentGroup != null && detachedView != null) {
                    // Removing first keeps addView from failing on a view that still has a parent;
                    // the view ends up as the group's last child.
                    parentGroup.removeView(detachedView);
                    parentGroup.addView(detachedView);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        active = false;
        countdown.pause();
        playing = false;
        pendingResume = true;

        // The play icon's animation is cleared only when playerView.i() is true, together with
        // playerView.h().
        if (playerView != null && playerView.i()) {
            playerView.h();
            playIcon.clearAnimation();
        }
    }

    @Override
    public void removeEmptyView() {
        active = false;
        if (!canPlaySdkVideo(adData)) {
            try {
                if (adData != null) {
                    detachedView = findEmptyView(emptyView);
                    if (detachedView != null) {
                        ViewParent parent = detachedView.getParent();
                        if (parent instanceof ViewGroup) {
                            parentGroup = (ViewGroup) parent;
                        }
                        if (parentGroup != null && detachedView != null) {
                            parentGroup.removeView(detachedView);
                        }
                    }
                }

            } catch (Throwable ignored) {
            }
        } else {
            playing = false;
            resumedFlag = true;
            hasPlayedOnce = false;

            playerView.f();

            countdown.reset();

            playIcon.clearAnimation();
            actionButton.clearAnimation();
            btnLayout.clearAnimation();
            bigCard.clearAnimation();

            overLayout.setVisibility(View.GONE);

            if (canPlaySdkVideo(adData)) {
                resetFlags();
                hideCards();
                if (adData != null && adData.getCustomVideo() != null && !pausedByAd && !autoPlayBlocked) {
                    adData.getCustomVideo().reportVideoPause(playProgress);
                    notifyPause();
                }
            }
            // Setting pausedByAd here lets a later resume info report continue.
            if (!autoPlayBlocked) {
                pausedByAd = true;
            }
        }
    }

    @Override
    public void onPause() {
        active = true;
        if (pendingResume && playerView != null) {
            pendingResume = false;
            // Play restarts only once per onResume, only while countdown.pending is 0, and only if
            // the end page does not block autoplay.
            if (countdown.pending == 0 && canPlaySdkVideo(adData) && !autoPlayBlocked) {
                startPlay();
            }
        }
        if (canPlaySdkVideo(adData)) {
            countdown.resume();
        }
    }

    // Searches the descendants of the given view for the ad SDK's "EmptyView"
    public final View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View subView = group.getChildAt(i);
                if ("EmptyView".equals(subView.getClass().getSimpleName())) {
                    return subView;
                }
                View found = findEmptyView(subView);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each call registers the event listener again, installs end and error callbacks, and swaps
     * the container's contents for the ad view; a null ad view leaves the container unchanged.
     */
    public final void bindNativeAd(NativeAdData adData, int position) {
        if (adData == null) {
            return;
        }
        CoreInitializer.getInstance().register(adEventListener);

        adData.setPlayEndCallback(new AdPlayEndCallback(this, position));
        adData.setPlayErrorCallback(new AdPlayErrorCallback(this));

        emptyView = adData.getAdView();
        if (emptyView != null) {
            playerContainer.removeAllViews();
            playerContainer.addView(emptyView);
        }
    }

    /**
     * The player path installs the mute toggle and video listener and hands the URL to
     * playerView.b when present; other ads go to bindNativeAd.
     */
    public final void bindVideo(boolean isNewObj, NativeAdData adData, int position) {
        if (adData == null) {
            return;
        }

        if (canPlaySdkVideo(adData)) {
            playerView.setVisibility(View.VISIBLE);
            if (isNewObj) {
                playerView.e();
                playerView.j();
                playerView.setLooping(false);
            }
            playerContainer.setOnClickListener(new MuteToggleListener(this, adData));
            playerView.setVideoListener(videoListener);
            playerView.setLooping(false);
            String videoUrl = adData.getCustomVideo().getVideoUrl();
            if (playerView.b != null) {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("file_hash", "");
                playerView.b.a(videoUrl, extras);
            }

            // Autoplay happens here only for the page listener's current position while active;
            // otherwise playback waits for onPause or restoreEmptyView.
            if (((DrawItemListenerImpl) clickListener).getHolderPosition() == position && active) {
                startPlay();
            }
        } else {
            bindNativeAd(adData, position);
        }
    }

    /**
     * Checks in order that ad data exists, has a custom video, has a non-empty URL and that
     * adPlayerType is 2, logging the first failing reason; true only if all pass.
     */
    public final boolean canPlaySdkVideo(NativeAdData adData) {
        if (adData == null) {
            AdLog.debug("DrawHolderAdNative", "ad not support tt sdk player, ad is null", null);
            return false;
        }

        if (adData.getCustomVideo() == null) {
            AdLog.debug("DrawHolderAdNative", "ad not support tt sdk player, custom video is null", null);
            return false;
        }

        if (TextUtils.isEmpty(adData.getCustomVideo().getVideoUrl())) {
            AdLog.debug("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null", null);
            return false;
        }

        boolean supportSdkPlayer = DrawSettings.getInstance().config.adPlayerType == 2;
        if (!supportSdkPlayer) {
            AdLog.debug("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }

        AdLog.debug("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }

    /**
     * Loads the ad icon into the music image view at 30dp with a default placeholder; skipped when
     * the layout has no such view.
     */
    public final void loadMusicAvatar(NativeAdData adData) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequest request = s_2.a(AppContextHolder.context).b(adData.getIconUrl());
            request.placeholder(R.drawable.ttdp_music_avatar_default);
            request.centerCrop();
            request.data.resize(ScreenUtils2.dp2px(30.0F), ScreenUtils2.dp2px(30.0F));
            request.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * Clears the block flag, hides the play icon and end layout and restores the info views before
     * asking the player to play.
     */
    public void startPlay() {
        playing = true;
        autoPlayBlocked = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        resetCommLayout();
        if (adData != null) {
            showAdInfo(adData);
        }
        playerView.setLooping(false);
        playerView.g();
    }

    /**
     * Videos under 12000 show the button layout and source with the blue background at once, since
     * onProgress staging never runs for them; longer ones show only the source.
     */
    public final void showAdInfo(NativeAdData adData) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (adData.getVideoDuration() < 12000L) {
            btnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            actionButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void resetCommLayout() {
        commLayout.a();
        if (adData != null) {
            loadMusicAvatar(adData);
        }
    }

    /**
     * Created lazily once and shared by every reveal in this holder: alpha 0 to 1 over 500 ms.
     */
    public final Animation getFadeInAnim() {
        if (fadeInAnim == null) {
            fadeInAnim = new AlphaAnimation(0f, 1f);
            fadeInAnim.setDuration(500);
            fadeInAnim.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnim;
    }

    /**
     * Null checks let this run from onCompletion or onRecycle before onBind has assigned the card
     * views.
     */
    public final void hideCards() {
        if (bigCard != null) {
            bigCard.setVisibility(View.GONE);
        }
        if (btnLayout != null) {
            btnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-arms the three progress stages; endCardShown is not touched here.
     */
    public final void resetFlags() {
        bigCardShown = false;
        blueBtnShown = false;
        smallBtnShown = false;
    }

    /**
     * Notifies only the tracker and host listener; callers send the custom video pause report
     * themselves.
     */
    public final void notifyPause() {
        AdPlayTracker.getInstance().onAdPlayPause(adInfo);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(buildAdParams());
        }
    }

    /**
     * Holds ad_id and request_id, then media extra entries, which overwrite those keys if they
     * share a name; empty when adInfo or adData is null.
     */
    public final Map<String, Object> buildAdParams() {
        Map<String, Object> params = new HashMap<>();
        if (adInfo != null && adData != null) {
            params.put("ad_id", adInfo.adId);
            params.put("request_id", adData.getRequestId());
            Map<String, Object> map = adData.getMediaExtra();
            if (map != null) {
                params.putAll(map);
            }
        }
        return params;
    }

    /**
     * Looks up the host listener by listenerKey; null when the manager has no listener map or no
     * slot info is set.
     */
    public final IDPAdListener getAdListener() {
        if (AdDataManager.getInstance().adListeners != null && adInfo != null) {
            return AdDataManager.getInstance().adListeners.get(adInfo.listenerKey);
        }
        return null;
    }
}
