/*
 * Ad network tag passed to the game with each callback.
 */
package com.zeus.sdk.ad.base;

/**
 * 广告渠道
 */
public enum AdChannel {
    TT_AD
}
