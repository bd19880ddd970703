package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Facebook Audience Network's Ad, with the load its ads share: answered on the main looper, no-fill for an empty placement id. */
public abstract class Ad {
    private String placementId;
    AdListener listener;
    boolean loaded;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public void destroy() {
        loaded = false;
    }
}
