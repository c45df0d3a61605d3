/*
 * A Runnable that reports error 1701 with a fixed activity-null message to a native icon ad
 * listener, and does nothing for a null listener.
 */
package com.zeus.sdk.ad;

import com.zeus.sdk.ad.base.INativeIconAdListener;

final class NativeIconAdActivityNullErrorRunnable implements Runnable {

    private AresAdSdk sdk;
    private INativeIconAdListener listener;

    NativeIconAdActivityNullErrorRunnable(AresAdSdk sdk, INativeIconAdListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onAdError(1701, "activity can't be null.");
        }
    }
}
