/*
 * Loads one AdMob interstitial by trying the unit ids in FLOORS in turn. Each failure asks for the
 * next id, and the first that loads becomes the ad to show. One shared instance serves all
 * callers, and each getInstance call swaps in the caller's activity. admobInterstitialShow tells
 * other code whether show has run since the last loadAd.
 */
package com.nordetix.adnew.newAd;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nordetix.adnew.Constant;

/** AdMob interstitial asked for down Constant's price floors, highest first; shown once. */
public class RcPriceFloor {
    private static final String[] FLOORS = {Constant.ADMOB_KEY_SUPER_HIGH_INTERSTITIAL,
            Constant.ADMOB_KEY_VERY_HIGH_INTERSTITIAL, Constant.ADMOB_KEY_HIGH_INTERSTITIAL,
            Constant.ADMOB_KEY_MID_INTERSTITIAL, Constant.ADMOB_KEY_LOW_INTERSTITIAL};
    public static boolean admobInterstitialShow;
    private static RcPriceFloor instance;
    private Activity activity;
    private InterstitialAd ad;
    private boolean autoShow;

    public static RcPriceFloor getInstance(Activity activity) {
        if (instance == null) {
            instance = new RcPriceFloor();
        }
        // This is replaced on every call, so a chain already running builds its next request on
        // the newest activity.
        instance.activity = activity;
        return instance;
    }

    public void loadAd(boolean autoShow) {
        this.autoShow = autoShow;
        admobInterstitialShow = false;
        request(0);
    }

    private void request(int floor) {
        InterstitialAd next = new InterstitialAd(activity);
        next.setAdUnitId(FLOORS[floor]);
        next.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad = next;
                if (autoShow) {
                    show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // After the last id fails the chain stops with no new ad. If ids 0 and 1 fail and
                // 2 loads, ad holds the third.
                if (floor + 1 < FLOORS.length) {
                    request(floor + 1);
                }
            }
        });
        next.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        if (ad != null && ad.isLoaded()) {
            admobInterstitialShow = true;
            ad.show();
        }
    }
}
