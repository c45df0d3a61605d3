/*
 * Manages one bytedance openadsdk full-screen video slot. It loads one ad at a time, shows it on
 * demand and reports each request, ready, show, close, finish, reward and error event to
 * ChannelCallbackHelper as INTERSTITIAL_VIDEO. The held ad together with the mReady and mLoading
 * flags guards loadAd, so no new request is issued while an ad is pending or held. loadAd()
 * preloads for later use. show() without a ready ad loads with cache off instead, and the ad then
 * shows as soon as it arrives. Closing an ad starts the next preload. destroyAd clears the loader,
 * after which loadAd and show do nothing.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.ad.tool.ToastUtils;

/**
 * 穿山甲的全屏视频广告功能类。
 */
public class TTFullScreenVideoAd {

    private static final String TAG = TTFullScreenVideoAd.class.getName();

    /**
     * Shown as a long toast when a rewarded ad appears and PluginTools.adGuideSwitch() is on.
     */
    private static final String VIDEO_GUIDE_HINT = "观看完整视频获得奖励！";

    /**
     * onReward参数是否可用
     */
    private boolean mIsReward;

    /**
     * 广告类型
     */
    private String mEventType;

    private int mWindowWidth;
    private int mWindowHeight;
    private TTAdNative mTTAdNative;
    /**
     * One listener is attached to every loaded ad. Each callback except onAdVideoBarClick clears
     * mReady, so an ad that has been shown is never reported ready again.
     */
    private com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener = new com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

        @Override
        public void onAdShow() {
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.SHOW_AD, 0, "video ad show.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);

            if (mIsReward && PluginTools.adGuideSwitch()) {
                ToastUtils.showLong(AresAdSdk.getInstance().getContext(), VIDEO_GUIDE_HINT);
            }
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.CLOSE_AD, 0, "video ad close.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
            // Starts a cached preload right away. show() already dropped the ad reference, and
            // mReady was just cleared, so the guard in loadAd passes.
            loadAd();
        }

        @Override
        public void onVideoComplete() { // 广告视频播放完毕
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.PLAY_FINISH, 0, "video ad finish.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
            // 观看完整视频后才给予反馈
            if (mIsReward) {
                // The reward is only granted here, on full completion. A skipped video reaches
                // onSkippedVideo, which reports nothing.
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.ON_REWARD, 0, "on video ad reward.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
            }
        }

        @Override
        public void onSkippedVideo() { // 广告视频播放被跳过。
            mReady = false;
        }
    };
    /**
     * 请求码id
     */
    private String mVideoPosId;
    /**
     * 上下文
     */
    private Activity mActivity;

    /**
     * 穿山甲全屏视频广告
     */
    private com.bytedance.sdk.openadsdk.TTFullScreenVideoAd mTTFullScreenVideoAd;

    /**
     * True for a preload and false for a show request. It is overwritten on every loadAd(boolean)
     * call, even when the guard blocks the request. For example, calling show() while a preload is
     * pending sets this to false, so the pending ad shows when it arrives.
     */
    private boolean mCache;

    private boolean mReady;

    /**
     * 请求已发出、尚未返回
     */
    private boolean mLoading;

    /**
     * Captures the window size once, for the image size in the ad slot. It also runs the manager's
     * permission request before creating the loader.
     */
    public TTFullScreenVideoAd(Activity activity, TTAdManager adManager, String videoPosId) {
        this.mVideoPosId = videoPosId;
        this.mActivity = activity;
        mWindowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        mWindowHeight = activity.getResources().getDisplayMetrics().heightPixels;
        adManager.requestPermissionIfNecessary(activity);

        mTTAdNative = adManager.createAdNative(activity);
    }

    /**
     * 设置参数
     *
     * @param eventType 广告类型
     * @param reward    onReward参数是否可用
     */
    public void setParams(String eventType, boolean reward) {
        mEventType = eventType;
        mIsReward = reward;
    }

    /**
     * Returns true only while an ad is held and marked ready. A false result also starts a cached
     * load, so a later poll can succeed.
     */
    public boolean hasInterstitialVideoAd() {
        boolean ready;
        if (mTTFullScreenVideoAd != null && mReady) {
            LogUtils.d(TAG, "hasInterstitialVideoAd:true");
            ready = true;
        } else {
            LogUtils.d(TAG, "hasInterstitialVideoAd:false");
            ready = false;
            // A miss starts a cached preload unless one is pending, so a later poll can return true.
            loadAd();
        }
        return ready;
    }

    public void loadAd() {
        loadAd(true);
    }

    private void loadAd(boolean cache) {
        this.mCache = cache;
        LogUtils.d(TAG, "cache=" + cache);
        // No request while an ad is held, ready or pending.
        if (mTTAdNative != null && mTTFullScreenVideoAd == null && !mReady && !mLoading) {
            // Set before the request goes out, and cleared by both onError and
            // onFullScreenVideoAdLoad.
            mLoading = true;
            loadAd(mVideoPosId);
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.REQUEST_AD, 0, "video ad request.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
        }
    }

    public void show() {
        if (mTTAdNative != null) {
            if (mTTFullScreenVideoAd != null && mReady) {
                //在获取到广告后展示
                mTTFullScreenVideoAd.showFullScreenVideoAd(mActivity);
                // Drops the reference so that the next load can pass the guard. mReady stays true
                // until onAdShow clears it, which keeps loadAd blocked until then.
                mTTFullScreenVideoAd = null;
            } else {
                // Requests with cache off, so onFullScreenVideoAdLoad calls show() as soon as the
                // ad arrives.
                loadAd(false);
            }

        }
    }

    public void destroyAd() {
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd = null;
        }
        // Once the loader is null, show and loadAd skip all work.
        mActivity = null;
        mTTAdNative = null;
    }

    /**
     * Requests the full window pixel size. Orientation follows PluginTools.isLandscape(), and deep
     * links are enabled.
     */
    private void loadAd(String adPosId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPosId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mWindowWidth, mWindowHeight)
                // 2: 横屏, 1: 竖屏
                .setOrientation(PluginTools.isLandscape() ? 2 : 1)
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing both flags lets the next loadAd call retry. The held ad is left null.
                mReady = false;
                mLoading = false;
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.ERROR_AD, 0, "video ad error.,code=" + code + ",msg=" + message, AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
            }

            @Override
            public void onFullScreenVideoAdLoad(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ad) {
                mLoading = false;
                // The interaction and download listeners are attached before mReady is set and
                // READY_AD is sent, so the ad is fully wired before anyone is told it is ready.
                mTTFullScreenVideoAd = ad;
                mTTFullScreenVideoAd.setShowDownLoadBar(false); //隐藏广告自带的下载栏
                mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
                mTTFullScreenVideoAd.setDownloadListener(new TTDownloadListener(mActivity));
                mReady = true;
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.READY_AD, 0, "video ad ready.", AdType.INTERSTITIAL_VIDEO, mEventType, mIsReward);
                if (!mCache) {
                    show();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

}
