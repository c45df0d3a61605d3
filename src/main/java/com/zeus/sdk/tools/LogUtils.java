package com.zeus.sdk.tools;

/**
 * 调试日志，同 com.zeus.core.utils.LogUtils
 */
public class LogUtils extends com.zeus.core.utils.LogUtils {
}
