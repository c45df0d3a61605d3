/*
 * Sends debug messages to LogUtils under the fixed tag CPDebug.
 */
package com.zeus.core.utils;

/**
 * 调试日志
 */
public class CPDebugLogUtils {

    private static final String TAG = "CPDebug";

    public static void d(String msg) {
        LogUtils.d(TAG, msg);
    }
}
