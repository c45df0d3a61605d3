/*
 * Ad format passed with each callback; only interstitial video exists.
 */
package com.zeus.sdk.ad.base;

/**
 * 广告类型
 */
public enum AdType {
    INTERSTITIAL_VIDEO
}
