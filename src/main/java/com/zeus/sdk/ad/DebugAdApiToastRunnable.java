/*
 * A Runnable that shows a short toast with a fixed message through the plugin's Application
 * context; the sdk field is stored but not read in run.
 */
package com.zeus.sdk.ad;

import android.widget.Toast;

import com.zeus.sdk.ad.tool.PluginTools;

/**
 * 提示广告接口已调用，实际效果需渠道打包后才生效。
 */
final class DebugAdApiToastRunnable implements Runnable {

    private AresAdSdk sdk;

    DebugAdApiToastRunnable(AresAdSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        Toast.makeText(PluginTools.getApplication(), "广告接口调用成功,具体逻辑需要经过渠道打包后才有效果.", Toast.LENGTH_SHORT).show();
    }
}
