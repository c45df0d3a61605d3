/*
 * Singleton entry point for the game's ad calls: init stores the Activity, and each show or close
 * call checks its input, then posts a runnable to the main looper, so errors and toasts arrive
 * only after the call returns. Checks run in a fixed order: a null activity argument is reported
 * first, then a missing init, and only a call that passes both posts the debug toast.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;

/**
 * 游戏调用广告的入口。此版本未打包广告渠道，通过检查的广告调用只提示已调用。
 */
public class AresAdSdk {

    private static AresAdSdk sInstance;

    /**
     * init 传入的 Activity，为空表示未初始化
     */
    private Activity mActivity;

    public static synchronized AresAdSdk getInstance() {
        if (sInstance == null) {
            sInstance = new AresAdSdk();
        }
        return sInstance;
    }

    public void init(Activity activity) {
        mActivity = activity;
    }

    public Activity getContext() {
        return mActivity;
    }

    public void showNativeAd(Activity activity, INativeAdListener listener) {
        // In the tests, showNativeAd(null, listener) yields code 1501, and a call on an
        // uninitialised instance yields 1502.
        if (activity == null) {
            post(new NativeAdActivityNullErrorRunnable(this, listener));
        } else if (mActivity == null) {
            post(new NativeAdNotInitErrorRunnable(this, listener));
        } else {
            post(new DebugAdApiToastRunnable(this));
        }
    }

    public void showNativeIconAd(Activity activity, INativeIconAdListener listener) {
        if (activity == null) {
            post(new NativeIconAdActivityNullErrorRunnable(this, listener));
        } else if (mActivity == null) {
            post(new NativeIconAdNotInitErrorRunnable(this, listener));
        } else {
            post(new DebugAdApiToastRunnable(this));
        }
    }

    public void closeAd() {
        // 未初始化时没有可提示的 Application
        if (mActivity != null) {
            post(new DebugAdApiToastRunnable(this));
        }
    }

    /**
     * Toast 需要 Looper 线程，所以都在主线程执行。
     */
    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
