/*
 * Same as INativeAdListener for icon ads; the tests expect codes 1701 and 1702.
 */
package com.zeus.sdk.ad.base;

/**
 * 原生图标广告回调
 */
public interface INativeIconAdListener {

    void onAdError(int code, String msg);
}
