package com.bytedance.sdk.openadsdk;

/**
 * 替身：广告网络 SDK 的应用下载监听。
 */
public interface TTAppDownloadListener {

    void onDownloadStarted(String appName);

    void onDownloadFailed(String appName);

    void onDownloadFinished(String appName);
}
