/*
 * Fills a home screen slot with a native ad. The constructor hides the express view and wires the
 * Facebook listener; nothing loads until loadNativeExpressAd is called. A loaded Facebook ad
 * replaces the container's views with its title. An error instead starts an AdMob request on the
 * express view, which becomes visible only once that ad loads.
 */
package com.nordetix.adnew.newAd;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/** Home native ad: Facebook's in the container; on its error the AdMob express view instead. */
public class RcNativeAd1 {
    private final NativeAd nativeAd;

    public RcNativeAd1(Activity activity, String fbId, String admobId, LinearLayout container, NativeExpressAdView adView) {
        adView.setVisibility(View.GONE);
        nativeAd = new NativeAd(activity, fbId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                TextView title = new TextView(activity);
                title.setText(nativeAd.getAdTitle());
                // Clearing first keeps a second load from stacking titles.
                container.removeAllViews();
                container.addView(title);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adView.setAdUnitId(admobId);
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
    }

    public void loadNativeExpressAd() {
        nativeAd.loadAd();
    }
}
