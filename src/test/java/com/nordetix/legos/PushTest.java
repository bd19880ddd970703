/*
 * Sends the push receive broadcast with a title and message and lets the main looper deliver it.
 * It then checks that exactly one notification carries that text and the app's small icon, and
 * that firing its content intent starts HomeActivity.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message posts a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void pushNotifies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "New blends").putExtra("message", "Try them now"));
        // Robolectric delivers the broadcast on the main looper, so nothing is posted until this
        // idle runs.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New blends", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try them now", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification_small, n.getSmallIcon().getResId());

        n.contentIntent.send();
        // The pending intent is sent from outside any activity, so its start is looked for on the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }
}
