/*
 * Implemented by the game; ChannelCallbackHelper passes every ad event to it unchanged.
 */
package com.zeus.sdk.ad.base;

/**
 * 游戏接收广告回调
 */
public interface IAdCallbackListener {

    void onAdCallback(AdChannel channel, AdCallbackType type, int code, String msg, AdType adType, String eventType, boolean reward);
}
