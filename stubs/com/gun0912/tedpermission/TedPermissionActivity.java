// Stands in for gun0912's TedPermissionActivity (not served): asks the system for the missing ones.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class TedPermissionActivity extends Activity {
    static final String PERMISSIONS = "permissions";
    static final String DENIED_MESSAGE = "denied_message";
    static PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = TedPermission.missing(this, getIntent().getStringArrayExtra(PERMISSIONS));
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            finish();
            return;
        }
        // Unlike the library, which skips this dialog when there is no denied message and offers a
        // settings button, the stub always shows it.
        new AlertDialog.Builder(this)
                .setMessage(getIntent().getStringExtra(DENIED_MESSAGE))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    listener.onPermissionDenied(denied);
                    finish();
                })
                .show();
    }
}
