/*
 * A Runnable that reports error 1501 with a fixed activity-null message to a native-ad listener;
 * nothing happens when the listener is null.
 */
package com.zeus.sdk.ad;

import com.zeus.sdk.ad.base.INativeAdListener;

final class NativeAdActivityNullErrorRunnable implements Runnable {

    private AresAdSdk sdk;
    private INativeAdListener listener;

    NativeAdActivityNullErrorRunnable(AresAdSdk sdk, INativeAdListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onAdError(1501, "activity can't be null.");
        }
    }
}
