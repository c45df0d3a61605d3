package com.zeus.sdk.ad.base.lifecycle;

import com.zeus.sdk.base.IActivityCallback;

/**
 * 接收游戏 Activity 回调的生命周期监听，回调与 IActivityCallback 相同
 */
public interface IActivityLifecycle extends IActivityCallback {
}
