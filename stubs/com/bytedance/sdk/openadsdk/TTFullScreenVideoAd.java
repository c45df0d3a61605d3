package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * 替身：广告网络 SDK 的全屏视频广告。
 */
public interface TTFullScreenVideoAd {

    void setShowDownLoadBar(boolean show);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
