package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 替身：广告网络 SDK 的广告管理器。
 */
public interface TTAdManager {

    void requestPermissionIfNecessary(Context context);

    TTAdNative createAdNative(Context context);
}
