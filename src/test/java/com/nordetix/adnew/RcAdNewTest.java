/*
 * Checks RcAdNew's interstitial mediation by shadowing Umeng's MobclickAgent.onEvent, so that each
 * event lands in a list as "id/label", then asserting which requests and impressions were logged.
 * The home test also follows RcPriceFloor.admobInterstitialShow, and the back tests reuse the
 * singleton readied by backReady. instrumentedPackages lets Robolectric shadow the Umeng class.
 */
package com.nordetix.adnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.nordetix.adnew.newAd.RcAdNew;
import com.nordetix.adnew.newAd.RcPriceFloor;
import com.nordetix.legos.HomeActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Interstitial mediation of RcAdNew, told by the Umeng events it counts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RcAdNewTest.Events.class, instrumentedPackages = "com.umeng.analytics")
public class RcAdNewTest {
    @Implements(MobclickAgent.class)
    public static class Events {
        /**
         * Static, so it outlives each test; the tests clear it just before the calls they check.
         */
        static final List<String> LOG = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String id, String label) {
            // An event with id HomeFullscreen and label FB_request is stored as
            // HomeFullscreen/FB_request, the form the assertions search for.
            LOG.add(id + "/" + label);
        }
    }

    /**
     * Gets the singleton through a throwaway activity, idles so its queued work runs, then clears
     * the log so that only events from the test's own calls remain.
     */
    private static RcAdNew backReady() {
        RcAdNew ad = RcAdNew.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        Events.LOG.clear();
        return ad;
    }

    @Test
    public void homeShowsPriceFloorAdOnceAndKeepsFacebookBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(RcPriceFloor.admobInterstitialShow);
        ShadowActivity shadow = shadowOf(home);
        // HomeActivity starts an activity for a result during setup; answering it with RESULT_OK
        // is what sets the price-floor flag.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(RcPriceFloor.admobInterstitialShow);
        RcPriceFloor.admobInterstitialShow = false;
        // With the flag reset, a further home show must leave it false, so the ad is shown only
        // once.
        RcAdNew.getInstance(home).showHomeInterstitial();
        assertFalse(RcPriceFloor.admobInterstitialShow);

        Events.LOG.clear();
        // Reloading sets the flag again and requests a Facebook ad without showing it.
        RcAdNew.getInstance(home).initHomeInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RcPriceFloor.admobInterstitialShow);
        assertTrue(Events.LOG.contains("HomeFullscreen/FB_request"));
        assertFalse(Events.LOG.contains("HomeFullscreen/FB_impression"));
    }

    @Test
    public void backShowsReadySmaatoAndKeepsFacebookAndAdmobBack() {
        // The Smaato ad readied by backReady is shown, Facebook is only requested, and AdMob's
        // no-floor ad stays unshown.
        backReady().initBackInterstitial(Constant.BACKAD_EDIT_TO_HOME);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Events.LOG.contains("EditToHomeFullscreen/Smaato_impression"));
        assertTrue(Events.LOG.contains("EditToHomeFullscreen/FB_request"));
        assertFalse(Events.LOG.contains("EditToHomeFullscreen/FB_impression"));
        assertFalse(Events.LOG.contains("EditToHomeFullscreen/AdmobNoFloor_impression"));
    }

    @Test
    public void facebookNoFillOnBackHandsOverToAdmob() throws Exception {
        RcAdNew ad = backReady();
        ad.initBackInterstitial(Constant.BACKAD_EDIT_TO_HOME);
        // from now on Facebook has no back ad (an empty placement id answers no-fill)
        Field field = RcAdNew.class.getDeclaredField("facebookBackInterstitialAd");
        field.setAccessible(true);
        // The field is static, so get(null) reads it without an instance; placementId is declared
        // on the Ad base class.
        Object facebookBack = field.get(null);
        Field placementId = com.facebook.ads.Ad.class.getDeclaredField("placementId");
        placementId.setAccessible(true);
        placementId.set(facebookBack, "");
        // back again before Smaato has its next ad ready
        ad.initBackInterstitial(Constant.BACKAD_EDIT_TO_HOME);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper idles, the back ad has passed from Facebook to AdMob and its no-floor
        // impression is logged.
        assertTrue(Events.LOG.contains("EditToHomeFullscreen/AdmobNoFloor_impression"));
    }
}
