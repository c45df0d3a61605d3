/*
 * A Runnable that reports error 1502 with a fixed not-initialised message to a native-ad listener;
 * a null listener gets no call.
 */
package com.zeus.sdk.ad;

import com.zeus.sdk.ad.base.INativeAdListener;

final class NativeAdNotInitErrorRunnable implements Runnable {

    private AresAdSdk sdk;
    private INativeAdListener listener;

    NativeAdNotInitErrorRunnable(AresAdSdk sdk, INativeAdListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onAdError(1502, "no init,must init before show native ad.");
        }
    }
}
