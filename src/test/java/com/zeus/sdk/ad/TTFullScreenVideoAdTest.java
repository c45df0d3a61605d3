/*
 * Robolectric tests for TTFullScreenVideoAd in this package, built on the stub SDK's ad manager,
 * which answers only on the main looper. Every event that reaches the game through
 * ChannelCallbackHelper is recorded by its AdCallbackType. Each sequence is compared after idling
 * the looper.
 */
package com.zeus.sdk.ad;

import static android.os.Looper.getMainLooper;
import static com.zeus.sdk.ad.base.AdCallbackType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTFullScreenVideoAdTest {

    private final List<AdCallbackType> mCallbacks = new ArrayList<>();
    private Activity mActivity;
    private TTFullScreenVideoAd mAd;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AresAdSdk.getInstance().init(mActivity);
        PluginTools.setAdGuideSwitch(true);
        // Only the type is kept; the channel, code and message are ignored.
        ChannelCallbackHelper.getInstance().setAdCallbackListener((channel, type, code, msg, adType, eventType, reward) -> mCallbacks.add(type));
        mAd = new TTFullScreenVideoAd(mActivity, TTAdSdk.getAdManager(), "pos");
    }

    @Test
    public void preloadedRewardedVideoIsShownAndRewarded() {
        // With reward set to true, setParams also starts a preload: REQUEST_AD is reported at
        // once, and READY_AD only after the looper runs.
        mAd.setParams("e", true);
        assertFalse(mAd.hasInterstitialVideoAd());
        assertEquals(List.of(REQUEST_AD), mCallbacks);
        shadowOf(getMainLooper()).idle();
        assertTrue(mAd.hasInterstitialVideoAd());
        mAd.show();
        shadowOf(getMainLooper()).idle();
        // One full cycle runs as shown, finished, rewarded and closed, and then a new ad is
        // requested and made ready for next time.
        assertEquals(List.of(REQUEST_AD, READY_AD, SHOW_AD, PLAY_FINISH, ON_REWARD, CLOSE_AD, REQUEST_AD, READY_AD), mCallbacks);
        assertEquals("观看完整视频获得奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pollingOrShowingWhileALoadIsPendingRequestsOnce() {
        // Neither hasInterstitialVideoAd nor show starts a second request while this load is
        // pending, so only one REQUEST_AD comes before READY_AD.
        mAd.loadAd();
        assertFalse(mAd.hasInterstitialVideoAd());
        mAd.show();
        shadowOf(getMainLooper()).idle();
        // There is no ON_REWARD because setParams never turned reward on.
        assertEquals(List.of(REQUEST_AD, READY_AD, SHOW_AD, PLAY_FINISH, CLOSE_AD, REQUEST_AD, READY_AD), mCallbacks);
    }

    @Test
    public void showWithNothingReadyShowsOnArrivalWithoutRewardOrHint() {
        mAd.setParams("e", false);
        mAd.show();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(REQUEST_AD, READY_AD, SHOW_AD, PLAY_FINISH, CLOSE_AD, REQUEST_AD, READY_AD), mCallbacks);
        // No toast appears, because the hint only comes with a rewarded ad.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void hintWaitsForTheGuideSwitch() {
        // With the switch off and the ad still rewarded, the reward arrives but no hint toast is
        // shown.
        PluginTools.setAdGuideSwitch(false);
        mAd.setParams("e", true);
        mAd.show();
        shadowOf(getMainLooper()).idle();
        assertTrue(mCallbacks.contains(ON_REWARD));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyPositionIdGivesError() {
        // The stub rejects an empty code id, so the request ends in ERROR_AD.
        new TTFullScreenVideoAd(mActivity, TTAdSdk.getAdManager(), "").loadAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(REQUEST_AD, ERROR_AD), mCallbacks);
    }

    @Test
    public void destroyedAdRequestsNothing() {
        // After destroyAd, both show and loadAd are ignored and no event reaches the game.
        mAd.destroyAd();
        mAd.show();
        mAd.loadAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(), mCallbacks);
    }

    @Test
    public void downloadListenerTellsTheUser() {
        // Calls the listener directly, because the stub ad never invokes download listeners.
        TTDownloadListener listener = new TTDownloadListener(mActivity);
        listener.onDownloadStarted("app");
        assertEquals("开始下载：app", ShadowToast.getTextOfLatestToast());
        listener.onDownloadFailed("app");
        assertEquals("下载失败：app", ShadowToast.getTextOfLatestToast());
        listener.onDownloadFinished("app");
        assertEquals("下载完成：app", ShadowToast.getTextOfLatestToast());
    }
}
