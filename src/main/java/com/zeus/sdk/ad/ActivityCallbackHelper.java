/*
 * Keeps one process-wide list of lifecycle listeners and hands the game a single
 * IActivityCallback, a dispatcher built over this helper, through which the game forwards its
 * Activity events. The tests expect each forwarded event to reach every added listener in the
 * order they were added. They also expect onDestroy to close ads even when no listener is
 * registered.
 */
package com.zeus.sdk.ad;

import com.zeus.sdk.ad.base.lifecycle.IActivityLifecycle;
import com.zeus.sdk.base.IActivityCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记生命周期监听，并把游戏 Activity 的回调交给 {@link ActivityCallbackDispatcher}。
 */
public class ActivityCallbackHelper {

    static final String TAG = ActivityCallbackHelper.class.getName();

    private static ActivityCallbackHelper sInstance;

    /**
     * 登记的监听，登记第一个之前为 null
     */
    List<IActivityLifecycle> lifecycles;

    private final IActivityCallback mActivityCallback = new ActivityCallbackDispatcher(this);

    public static synchronized ActivityCallbackHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityCallbackHelper();
        }
        return sInstance;
    }

    /**
     * Creates the list on first use, and the same listener added twice is stored twice.
     */
    public void addActivityLifecycle(IActivityLifecycle lifecycle) {
        if (lifecycles == null) {
            lifecycles = new ArrayList<>();
        }
        lifecycles.add(lifecycle);
    }

    /**
     * 游戏把 Activity 的每个回调转给它
     */
    public IActivityCallback getActivityCallback() {
        return mActivityCallback;
    }
}
