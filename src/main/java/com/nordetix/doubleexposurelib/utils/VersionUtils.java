/*
 * Tells whether the device's API level is below 16.
 */
package com.nordetix.doubleexposurelib.utils;

import android.os.Build;

/** SDK level checks. */
public class VersionUtils {
    public static boolean lessThan16() {
        return Build.VERSION.SDK_INT < 16;
    }
}
