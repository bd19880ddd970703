package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;

/** Stand-in for Smaato SOMA's Interstitial: a load answers on the main looper (no-fill for publisher or adspace 0); show calls onWillShow on a ready ad, once. */
public class Interstitial {
    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(Context context) {
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setLocationUpdateEnabled(boolean enabled) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isInterstitialReady() {
        return ready;
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = adSettings.getPublisherId() != 0 && adSettings.getAdspaceId() != 0;
            if (ready) {
                listener.onReadyToShow();
            } else {
                listener.onFailedToLoadAd();
            }
        });
    }

    public void show() {
        if (ready) {
            ready = false;
            listener.onWillShow();
        }
    }
}
