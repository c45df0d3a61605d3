/*
 * Singleton relay between an ad channel and the game: each onAdCallback call is logged with all
 * its fields and then forwarded unchanged to the listener the game set, if there is one. Only one
 * listener is held, so setting a new one replaces the old, and setting null turns forwarding off.
 * Events that arrive before a listener is set are logged but not kept or replayed.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

/**
 * 把渠道的广告回调转给游戏。
 */
public class ChannelCallbackHelper {

    private static final String TAG = ChannelCallbackHelper.class.getName();

    private static ChannelCallbackHelper sInstance;

    /**
     * 游戏设置的回调，未设置时只打日志
     */
    private IAdCallbackListener mAdCallbackListener;

    public static synchronized ChannelCallbackHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelCallbackHelper();
        }
        return sInstance;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        mAdCallbackListener = listener;
    }

    public void onAdCallback(AdChannel channel, AdCallbackType type, int code, String msg, AdType adType, String eventType, boolean reward) {
        LogUtils.d(TAG, "onAdCallback:channel=" + channel + ",type=" + type + ",code=" + code + ",msg=" + msg + ",adType=" + adType + ",eventType=" + eventType + ",reward=" + reward);
        if (mAdCallbackListener != null) {
            mAdCallbackListener.onAdCallback(channel, type, code, msg, adType, eventType, reward);
        }
    }
}
