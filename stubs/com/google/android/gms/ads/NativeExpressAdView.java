package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' NativeExpressAdView: a view from XML that loads like the InterstitialAd stand-in. */
public class NativeExpressAdView extends FrameLayout {
    private final InterstitialAd ad = new InterstitialAd(getContext());

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        ad.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        ad.loadAd(request);
    }
}
