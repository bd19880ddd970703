package com.nordetix.legos;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Drives the app as a user does, for the tests: start, tap a home button, pick a photo. */
final class HomeFlow {
    private HomeFlow() {
    }

    static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity(); // the splash (also kept as started for a result)
        return home;
    }

    /** Taps a home button with the storage permission held; returns the intent it started. */
    static Intent tap(HomeActivity home, int buttonId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(buttonId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static CategoryActivityLayoutLib openModule(Intent moduleIntent) {
        return Robolectric.buildActivity(CategoryActivityLayoutLib.class, moduleIntent).setup().get();
    }

    static ListView categoryList(Activity module) {
        return (ListView) ((ViewGroup) module.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Taps the category at position and answers the picker with photo (null: a cancelled pick);
     * returns the intent started afterwards (the photo-show screen), or null.
     */
    static Intent choose(Activity module, int position, Bitmap photo) throws IOException {
        ListView list = categoryList(module);
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowActivity shadow = shadowOf(module);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity(); // the picker itself
        if (photo == null) {
            shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        } else {
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photoUri(photo)));
        }
        return shadow.getNextStartedActivity();
    }

    static Uri photoUri(Bitmap photo) throws IOException {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
