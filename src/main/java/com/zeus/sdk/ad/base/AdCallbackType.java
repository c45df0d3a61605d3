/*
 * Stages of an ad, reported to the game with each callback.
 */
package com.zeus.sdk.ad.base;

/**
 * 广告回调类型
 */
public enum AdCallbackType {
    REQUEST_AD,
    READY_AD,
    SHOW_AD,
    PLAY_FINISH,
    ON_REWARD,
    CLOSE_AD,
    ERROR_AD
}
