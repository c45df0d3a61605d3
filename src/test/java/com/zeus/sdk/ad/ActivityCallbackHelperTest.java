/*
 * Robolectric tests for ActivityCallbackHelper. Two proxy listeners record every call they
 * receive, every IActivityCallback method is invoked once through the helper with distinct
 * arguments, and the recorded sequence must match the expected one. A second test checks that
 * onDestroy still ends in the debug toast when no listener is added. setUp initialises AresAdSdk
 * so that this toast can be shown.
 */
package com.zeus.sdk.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zeus.sdk.ad.base.lifecycle.IActivityLifecycle;
import com.zeus.sdk.base.IActivityCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackHelperTest {

    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void setUp() {
        AresAdSdk.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void eachCallbackReachesEveryListenerInOrder() throws Exception {
        ActivityCallbackHelper helper = ActivityCallbackHelper.getInstance();
        helper.addActivityLifecycle(listener("a"));
        helper.addActivityLifecycle(listener("b"));
        List<String> expected = new ArrayList<>();
        int next = 0;
        // 每个回调都用不同的参数调用一次
        for (Method method : IActivityCallback.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < args.length; i++) {
                // An int gets the next counter value, int[] and String[] get a one-element array
                // holding it, and other types such as Intent get a no-argument constructor. No two
                // calls share arguments; for example, onActivityResult gets 1, 2 and a new Intent
                // if it comes first.
                args[i] = types[i] == int.class ? ++next : types[i] == int[].class ? new int[]{++next}
                        : types[i] == String[].class ? new String[]{"p" + ++next} : types[i].getConstructor().newInstance();
            }
            method.invoke(helper.getActivityCallback(), args);
            expected.add("a." + method.getName() + Arrays.deepToString(args));
            expected.add("b." + method.getName() + Arrays.deepToString(args));
        }
        // Twelve methods times two listeners.
        assertEquals(24, mCalls.size());
        assertEquals(expected, mCalls);
        // The test expects onDestroy to have closed ads; the toast for that is posted and appears
        // only once the main looper idles.
        shadowOf(getMainLooper()).idle();
        assertEquals(AresAdSdkTest.DEBUG_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoListenerOnDestroyStillClosesAds() {
        // Uses a fresh helper instead of the singleton, so no listener is registered.
        new ActivityCallbackHelper().getActivityCallback().onDestroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(AresAdSdkTest.DEBUG_TOAST, ShadowToast.getTextOfLatestToast());
    }

    private IActivityLifecycle listener(String name) {
        return (IActivityLifecycle) Proxy.newProxyInstance(IActivityLifecycle.class.getClassLoader(), new Class<?>[]{IActivityLifecycle.class},
                (proxy, method, args) -> {
                    // A proxy gets null args for a no-parameter method, so they become an empty
                    // array and the text reads like a.onPause[].
                    mCalls.add(name + "." + method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
                    return null;
                });
    }
}
