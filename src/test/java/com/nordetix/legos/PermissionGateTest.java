/*
 * Each test starts home fresh and checks one path. Without the permission, Blend starts only the
 * permission activity, and its denial ends in the storage dialog. With the permission, Blend opens
 * the category module. A denial answered straight to home shows the no_sdcard_permission toast.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The storage permission gate on the home buttons. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void gateNotHeld() {
        HomeActivity home = HomeFlow.startHome();
        home.findViewById(R.id.blend).performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());

        TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        assertEquals(STORAGE, shadowOf(ted).getLastRequestedPermission().requestedPermissions[0]);
        // The stub activity ignores these grant results and checks the permission again itself;
        // the permission is still not granted here, so the denial path runs.
        ted.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Need access to storage"));
    }

    @Test
    public void gateHeld() {
        // HomeFlow.tap grants the permission first, so the stub TedPermission finds nothing
        // missing and reports the grant at once, without starting its activity.
        assertEquals(CategoryActivityLayoutLib.class.getName(),
                HomeFlow.tap(HomeFlow.startHome(), R.id.blend).getComponent().getClassName());
    }

    @Test
    public void refusalWithoutRationaleToasts() {
        HomeActivity home = HomeFlow.startHome();
        // Home's own permission callback is called directly with request code 335 and a denial,
        // without any system request.
        home.onRequestPermissionsResult(335, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.no_sdcard_permission), ShadowToast.getTextOfLatestToast());
    }
}
