/*
 * Static helpers for ad plugins: they reach the Application through the Activity given to
 * AresAdSdk.init, read the screen orientation from it, and hold the guide hint switch.
 */
package com.zeus.sdk.ad.tool;

import android.app.Application;
import android.content.res.Configuration;

import com.zeus.sdk.ad.AresAdSdk;

/**
 * 插件工具
 */
public class PluginTools {

    /**
     * 是否提示观看完整视频，游戏设置前关闭
     */
    private static boolean sAdGuideSwitch;

    /**
     * AresAdSdk.init 传入的 Activity 的 Application
     */
    public static Application getApplication() {
        // Needs AresAdSdk.init first; before that, getContext returns null and this throws
        // NullPointerException, and so does isLandscape.
        return AresAdSdk.getInstance().getContext().getApplication();
    }

    public static boolean isLandscape() {
        return getApplication().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean adGuideSwitch() {
        return sAdGuideSwitch;
    }

    public static void setAdGuideSwitch(boolean adGuideSwitch) {
        sAdGuideSwitch = adGuideSwitch;
    }
}
