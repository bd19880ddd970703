/*
 * Checks the whole start of the app. Home starts the splash for a result, and the splash finishes
 * with RESULT_OK on a timer. Home shows its toolbar, drawer, navigation view and six labelled
 * module buttons, and creates the font folder. The price-floor interstitial shows only once the
 * splash result reaches home.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.nordetix.adnew.newAd.RcPriceFloor;
import com.nordetix.rcfont.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    @Test
    public void startShowsSplashThenHomeAndItsInterstitial() {
        HomeActivity home = HomeFlow.startHome();
        ShadowActivity.IntentForResult splash = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), splash.intent.getComponent().getClassName());
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash.intent).setup().get();
        // idleMainLooper advances the fake clock and runs whatever falls due. Together with the
        // next step, this pins the splash's finish to after 3 s and by 4 s of looper time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(splashActivity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splashActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splashActivity).getResultCode());

        assertTrue(home.findViewById(R.id.tb_toolbar) instanceof Toolbar);
        assertTrue(home.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(home.findViewById(R.id.drawer_navigationView) instanceof NavigationView);
        // The two arrays are read by the same index, so a new button needs its id and label added
        // at matching positions.
        int[] buttons = {R.id.blend, R.id.mix, R.id.mirror, R.id.filter, R.id.pip, R.id.bestfont};
        String[] words = {"Blend", "Mix", "Mirror", "Filter", "PIP", "BestFont"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((Button) home.findViewById(buttons[i])).getText().toString());
        }
        assertTrue(new File(Constants.FONT_DIR).isDirectory());

        // The price-floor ad loaded at start (initHomeInterstitial(false, false)) waits for the
        // splash result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RcPriceFloor.admobInterstitialShow);
        // The result code is taken from the finished splash rather than written in, so the test
        // follows whatever the splash really set.
        shadowOf(home).receiveResult(splash.intent, shadowOf(splashActivity).getResultCode(), null);
        assertTrue(RcPriceFloor.admobInterstitialShow);
    }
}
