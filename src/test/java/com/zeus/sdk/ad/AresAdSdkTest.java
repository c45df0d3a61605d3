/*
 * Robolectric tests for AresAdSdk's native and icon ad calls. Each test makes one call per branch
 * (null activity, uninitialised instance, null listener, valid call), then checks the listener
 * errors and toasts after idling the main looper.
 */
package com.zeus.sdk.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AresAdSdkTest {

    static final String DEBUG_TOAST = "广告接口调用成功,具体逻辑需要经过渠道打包后才有效果.";

    private final List<String> mErrors = new ArrayList<>();
    /**
     * Records each error as its code and message, for example "1501 activity can't be null.".
     */
    private final INativeAdListener mNativeAdListener = (code, msg) -> mErrors.add(code + " " + msg);
    private final INativeIconAdListener mNativeIconAdListener = (code, msg) -> mErrors.add(code + " " + msg);
    private Activity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AresAdSdk.getInstance().init(mActivity);
    }

    @Test
    public void nativeAdCall() {
        AresAdSdk.getInstance().showNativeAd(null, mNativeAdListener);
        // A fresh instance that was never initialised, so it takes the not-init branch.
        new AresAdSdk().showNativeAd(mActivity, mNativeAdListener);
        // A null activity with a null listener still posts, and the test expects it to add nothing
        // and throw nothing.
        AresAdSdk.getInstance().showNativeAd(null, null);
        AresAdSdk.getInstance().showNativeAd(mActivity, mNativeAdListener);
        // 都在主线程执行，不在调用之内
        assertEquals(List.of(), mErrors);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(getMainLooper()).idle();
        // Only the first two calls report errors; the null-listener call reports nowhere, and the
        // valid call adds a toast instead.
        assertEquals(List.of("1501 activity can't be null.", "1502 no init,must init before show native ad."), mErrors);
        assertEquals(DEBUG_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeIconAdCall() {
        AresAdSdk.getInstance().showNativeIconAd(null, mNativeIconAdListener);
        new AresAdSdk().showNativeIconAd(mActivity, mNativeIconAdListener);
        AresAdSdk.getInstance().showNativeIconAd(null, null);
        AresAdSdk.getInstance().showNativeIconAd(mActivity, mNativeIconAdListener);
        new AresAdSdk().closeAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("1701 activity can't be null.", "1702 no init,must init before show native icon ad."), mErrors);
        assertEquals(DEBUG_TOAST, ShadowToast.getTextOfLatestToast());
        // 未初始化的 closeAd 不提示
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
