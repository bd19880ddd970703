package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's NativeAd: a loaded ad has a title. */
public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public String getAdTitle() {
        return "Sponsored";
    }
}
