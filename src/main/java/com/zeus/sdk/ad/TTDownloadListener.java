/*
 * Receives app download events from the ad SDK and turns each one into a long toast on the stored
 * Activity, logging it under this class's name as well. For example, onDownloadStarted("app")
 * shows 开始下载：app, which the tests check.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.tool.ToastUtils;

/**
 * 代替广告自带的下载栏，提示用户广告应用的下载进度。
 */
public class TTDownloadListener implements TTAppDownloadListener {

    private static final String TAG = TTDownloadListener.class.getName();

    private Activity mActivity;

    public TTDownloadListener(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onDownloadStarted(String appName) {
        showTip("开始下载：" + appName);
    }

    @Override
    public void onDownloadFailed(String appName) {
        showTip("下载失败：" + appName);
    }

    @Override
    public void onDownloadFinished(String appName) {
        showTip("下载完成：" + appName);
    }

    private void showTip(String msg) {
        LogUtils.d(TAG, msg);
        ToastUtils.showLong(mActivity, msg);
    }
}
