/*
 * Runnable example of how a game wires up the SDK. The Activity initialises AresAdSdk, turns the
 * guide hint on, sets a printing ad callback, forwards lifecycle calls through
 * ActivityCallbackHelper, and asks a rewarded video to show before any is loaded. run() drives the
 * Activity from create to destroy, idling the main looper after each phase so posted callbacks and
 * toasts happen, then prints every toast shown.
 */
package com.zeus.sdk.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.base.IActivityCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * 示例，不是测试：ExampleActivity 是游戏写的部分，run() 是宿主做的部分。
 * 运行：mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    public static class ExampleActivity extends Activity {

        private final IActivityCallback mActivityCallback = ActivityCallbackHelper.getInstance().getActivityCallback();
        private TTFullScreenVideoAd mVideoAd;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // init must come before any show call, or showNativeAd reports the not-init error.
            AresAdSdk.getInstance().init(this);
            PluginTools.setAdGuideSwitch(true);
            ChannelCallbackHelper.getInstance().setAdCallbackListener((channel, type, code, msg, adType, eventType, reward) ->
                    System.out.println("ad callback: " + type + " (" + msg + ")"));
            mActivityCallback.onCreate();

            // 激励视频：还没有广告时，加载到就展示
            mVideoAd = new TTFullScreenVideoAd(this, TTAdSdk.getAdManager(), "example-position");
            mVideoAd.setParams("example", true);
            mVideoAd.show();

            AresAdSdk.getInstance().showNativeAd(this, this::printError);
            // A null activity takes the 1501 error path, whose message prints only after the
            // looper runs.
            AresAdSdk.getInstance().showNativeAd(null, this::printError);
        }

        @Override
        protected void onResume() {
            super.onResume();
            mActivityCallback.onResume();
        }

        @Override
        protected void onPause() {
            super.onPause();
            mActivityCallback.onPause();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // The video ad is destroyed before the forwarded onDestroy; the tests show that a
            // destroyed ad requests nothing more.
            mVideoAd.destroyAd();
            mActivityCallback.onDestroy();
        }

        private void printError(int code, String msg) {
            System.out.println("native ad error: " + code + " " + msg);
        }
    }

    @Test
    public void run() {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        // Idling lets the posted load, show and error callbacks run; without it they would stay
        // queued until after destroy.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        // A second idle runs what the pause, stop and destroy steps posted, such as the debug
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The toast text is read from the shadow's field by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
    }
}
