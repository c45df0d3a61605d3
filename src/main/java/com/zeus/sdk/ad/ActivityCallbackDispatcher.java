/*
 * Relays each activity lifecycle callback to every IActivityLifecycle in the helper's lifecycles
 * collection, in iteration order, after logging the event to two debug loggers. The dispatcher
 * keeps no list of its own; every callback reads helper.lifecycles when it runs, so it sees
 * whatever collection the helper holds at that moment. A null collection reduces a callback to
 * logging only. onDestroy is the one callback with extra work: once the listeners have run, it
 * closes the ad through the AresAdSdk singleton.
 */
package com.zeus.sdk.ad;

import android.content.Intent;
import android.content.res.Configuration;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.sdk.ad.base.lifecycle.IActivityLifecycle;
import com.zeus.sdk.base.IActivityCallback;
import com.zeus.sdk.tools.LogUtils;

/**
 * Forwards activity callbacks to the lifecycle listeners registered in {@link ActivityCallbackHelper}.
 */
final class ActivityCallbackDispatcher implements IActivityCallback {

    /**
     * Shared with the helper rather than copied. Both the lifecycles collection and the TAG used
     * in the log calls come from it.
     */
    private ActivityCallbackHelper helper;

    /**
     * The helper must not be null, because every callback dereferences it.
     */
    ActivityCallbackDispatcher(ActivityCallbackHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(ActivityCallbackHelper.TAG, "onActivityResult");
        CPDebugLogUtils.d("Activity onActivityResult.");
        // A null collection means no listeners are registered. In that case the loop is skipped
        // instead of throwing.
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                // Listeners are called one after another on the caller's thread. If one of them
                // throws, the loop stops and the listeners after it never get this callback.
                lifecycle.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onBackPressed");
        CPDebugLogUtils.d("Activity onBackPressed.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onBackPressed();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        LogUtils.d(ActivityCallbackHelper.TAG, "onConfigurationChanged");
        CPDebugLogUtils.d("Activity onConfigurationChanged.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onConfigurationChanged(config);
            }
        }
    }

    @Override
    public final void onCreate() {
        // onCreate takes no Bundle, so listeners receive only the event itself and no saved state.
        LogUtils.d(ActivityCallbackHelper.TAG, "onCreate");
        CPDebugLogUtils.d("Activity onCreate.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onCreate();
            }
        }
    }

    @Override
    public final void onDestroy() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onDestroy");
        CPDebugLogUtils.d("Activity onDestroy.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onDestroy();
            }
        }
        // Runs even when lifecycles is null, and only after every listener has seen onDestroy.
        // Listeners can therefore still reach the ad during their own teardown.
        AresAdSdk.getInstance().closeAd();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        LogUtils.d(ActivityCallbackHelper.TAG, "onNewIntent");
        CPDebugLogUtils.d("Activity onNewIntent.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onNewIntent(intent);
            }
        }
    }

    @Override
    public final void onPause() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onPause");
        CPDebugLogUtils.d("Activity onPause.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onPause();
            }
        }
    }

    @Override
    public final void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d(ActivityCallbackHelper.TAG, "onRequestPermissionResult");
        CPDebugLogUtils.d("Activity onRequestPermissionResult.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                // Each listener receives the same permissions and grantResults arrays. A listener
                // that writes into them changes what the later listeners see.
                lifecycle.onRequestPermissionResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public final void onRestart() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onRestart");
        CPDebugLogUtils.d("Activity onRestart.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onRestart();
            }
        }
    }

    @Override
    public final void onResume() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onResume");
        CPDebugLogUtils.d("Activity onResume.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onResume();
            }
        }
    }

    @Override
    public final void onStart() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onStart");
        CPDebugLogUtils.d("Activity onStart.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onStart();
            }
        }
    }

    @Override
    public final void onStop() {
        LogUtils.d(ActivityCallbackHelper.TAG, "onStop");
        CPDebugLogUtils.d("Activity onStop.");
        if (helper.lifecycles != null) {
            for (IActivityLifecycle lifecycle : helper.lifecycles) {
                lifecycle.onStop();
            }
        }
    }
}
