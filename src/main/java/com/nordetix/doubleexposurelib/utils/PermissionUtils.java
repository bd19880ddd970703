/*
 * Reduces runtime permission checks to booleans, both for a check now and for one entry of the
 * grant results the system returns after a request.
 */
package com.nordetix.doubleexposurelib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/** Runtime permission checks. */
public class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkRequestPermissionResult(int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
