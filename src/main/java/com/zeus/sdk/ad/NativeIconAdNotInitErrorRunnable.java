/*
 * A Runnable that reports error 1702 with a fixed not-initialised message to a native icon ad
 * listener; it skips the call when the listener is null.
 */
package com.zeus.sdk.ad;

import com.zeus.sdk.ad.base.INativeIconAdListener;

final class NativeIconAdNotInitErrorRunnable implements Runnable {

    private AresAdSdk sdk;
    private INativeIconAdListener listener;

    NativeIconAdNotInitErrorRunnable(AresAdSdk sdk, INativeIconAdListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onAdError(1702, "no init,must init before show native icon ad.");
        }
    }
}
