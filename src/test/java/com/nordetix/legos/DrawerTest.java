/*
 * Tests the home drawer's items through select, which requires the drawer to close and returns the
 * activity it started. Rate shows a dialog whose positive button opens the store page and whose
 * negative button just closes it. Feedback and share send wrapped intents, privacy opens the
 * policy screen, and update falls back to the web page when no store app resolves.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh HomeActivity.
     */
    private final HomeActivity home = HomeFlow.startHome();

    /** Selects a drawer item of the open drawer, checks that it closed; returns the activity started. */
    private Intent select(int itemId) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // false opens the drawer at once, without animation, so the item acts while the drawer is
        // fully open.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.drawer_navigationView)).getMenu().performIdentifierAction(itemId, 0);
        // Robolectric draws no frames: step the closing slide through computeScroll.
        for (int i = 0; i < 50; i++) {
            // Fifty steps of 20 ms advance the clock by one second for the closing slide.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Pops the next started intent, so a later call sees only starts made after this one.
        return shadowOf(home).getNextStartedActivity();
    }

    private AlertDialog clickRateDialog(int button) {
        select(R.id.nav_drawer_rate);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Love Legos?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rateOpensStorePageOrCloses() {
        clickRateDialog(AlertDialog.BUTTON_POSITIVE);
        // The market link must carry the app's own package.
        assertEquals(Uri.parse("market://details?id=com.nordetix.legos"), shadowOf(home).getNextStartedActivity().getData());
        clickRateDialog(AlertDialog.BUTTON_NEGATIVE);
        // The store intent was already popped, so null here means the negative button started
        // nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void feedbackMailsDeviceDetails() {
        // The mail travels inside EXTRA_INTENT of the started intent, the way a chooser wraps its
        // target.
        Intent mail = select(R.id.nav_drawer_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@feedback.example"), mail.getData());
        assertEquals(home.getString(R.string.feedback_name_new), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is a leading 1.0, the device model, the SDK level, the screen size as two
        // numbers joined by *, then the word language and the locale's language code, all joined
        // by colons.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).matches("1.0:" + Build.MODEL + ":" + Build.VERSION.SDK_INT
                + ":\\d+\\*\\d+:language:" + Locale.getDefault().getLanguage()));
    }

    @Test
    public void privacyShowsPolicy() {
        // Builds the policy screen from the intent the drawer started and expects exactly one view
        // showing the policy text.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, select(R.id.nav_drawer_privacy)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        privacy.getWindow().getDecorView().findViewsWithText(found, privacy.getString(R.string.privacy_policy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void shareSendsShareText() {
        Intent send = select(R.id.nav_drawer_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.hp_share_text_new), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateWithoutStoreAppOpensWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nordetix.legos"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        // Only the web page resolves, and checkActivities(true) makes startActivity throw
        // ActivityNotFoundException for the market link. So the update item falls back to starting
        // the web page.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        assertEquals(web.getData(), select(R.id.nav_drawer_updata).getData());
    }
}
