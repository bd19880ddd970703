package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's InterstitialAd: show displays a loaded ad once. */
public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
        }
    }
}
