/*
 * Receives native ad errors, which AresAdSdk delivers later on the main thread.
 */
package com.zeus.sdk.ad.base;

/**
 * 原生广告回调
 */
public interface INativeAdListener {

    void onAdError(int code, String msg);
}
