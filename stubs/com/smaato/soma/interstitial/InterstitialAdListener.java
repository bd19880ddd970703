package com.smaato.soma.interstitial;

/** Stand-in for Smaato SOMA's InterstitialAdListener: the callbacks of an interstitial. */
public interface InterstitialAdListener {
    void onReadyToShow();

    void onWillOpenLandingPage();

    void onWillShow();

    void onWillClose();

    void onFailedToLoadAd();
}
