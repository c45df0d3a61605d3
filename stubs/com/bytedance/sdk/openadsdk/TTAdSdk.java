package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 替身：广告网络 SDK 的入口。广告像网络一样稍后在主线程回调，从不在调用之内回调；
 * 代码位 id 为空时加载失败，否则加载成功，展示依次回调 onAdShow、onVideoComplete、onAdClose。
 */
public final class TTAdSdk {

    private static final TTAdManager sAdManager = new TTAdManager() {

        // This stub requests no permissions, unlike the SDK.
        @Override
        public void requestPermissionIfNecessary(Context context) {
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return (adSlot, listener) -> post(() -> {
                String codeId = adSlot.getCodeId();
                if (codeId == null || codeId.isEmpty()) {
                    listener.onError(40004, "code id is empty.");
                } else {
                    listener.onFullScreenVideoAdLoad(new FullScreenVideoAd());
                }
            });
        }
    };

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class FullScreenVideoAd implements TTFullScreenVideoAd {

        private FullScreenVideoAdInteractionListener mListener;

        /**
         * This method and setDownloadListener do nothing here, so no download bar or download
         * callbacks appear, unlike the SDK.
         */
        @Override
        public void setShowDownLoadBar(boolean show) {
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            mListener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            post(() -> {
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onAdClose();
            });
        }
    }
}
