/*
 * Robolectric tests of HomeActivity's ads. After full setup, the native ad container shows a
 * "Sponsored" view while the express view stays hidden. Back then opens an exit dialog whose
 * positive button finishes the activity, and back right after create finishes at once. A native ad
 * error reveals the express view.
 */
package com.nordetix.adnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.nordetix.adnew.newAd.RcNativeAd1;
import com.nordetix.legos.HomeActivity;
import com.nordetix.legos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home native ad and the exit dialog on back. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {
    @Test
    public void backWithExitAdLoadedShowsDialogWhoseExitFinishes() {
        // setup() drives the activity through create, start and resume, which this test relies on
        // for the exit ad being loaded.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        LinearLayout container = home.findViewById(R.id.native_ad_container);
        assertEquals("Sponsored", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // button1 is the platform id of the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        // Finishing is only asserted after idling, so work the click posts to the main looper has
        // run first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        controller.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backBeforeExitAdLoadedFinishesAtOnce() {
        // Only create() runs here, so the back press comes before the exit ad is ready.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void facebookNativeErrorShowsAdmobExpressView() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NativeExpressAdView adView = home.findViewById(R.id.adView);
        // An empty first id leads to the native error; after idling, the express view handed in
        // must be visible.
        new RcNativeAd1(home, "", "YOUR_ADMOB_AD_UNIT_ID", new LinearLayout(home), adView).loadNativeExpressAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
