/*
 * Runs full-screen interstitial ads from Smaato, Facebook Audience Network and AdMob, alongside
 * RcPriceFloor, for three kinds of placement: home, back navigation and edit/share. Each public
 * init call records the placement in smaatoType (1 home, 2 back, 3 edit) and adPosition, then
 * starts loads so the networks race. Static per-placement "show" flags act as a mutual-exclusion
 * check, and RcPriceFloor.admobInterstitialShow is consulted before another network shows. All
 * state is static and shared through the singleton. The *Umeng methods read smaatoType and
 * adPosition when each request, impression or click happens, so those two must be set before a
 * load starts.
 */
package com.nordetix.adnew.newAd;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nordetix.adnew.Constant;
import com.nordetix.adnew.utils.EventUtil;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;

import java.util.Timer;
import java.util.TimerTask;

public class RcAdNew {

    /**
     * The only Smaato interstitial, shared by all three placement kinds. smaatoType decides which
     * placement's show flag it sets when it appears.
     */
    private static Interstitial interstitial;//Smaato

    /**
     * Facebook ads, one per placement kind. Each is created once on its first init call, then
     * reused for every later loadAd.
     */
    private static com.facebook.ads.InterstitialAd facebookHomeInterstitialAd;//facebook
    private static com.facebook.ads.InterstitialAd facebookBackInterstitialAd;//facebook
    private static com.facebook.ads.InterstitialAd facebookEditInterstitialAd;//facebook
    private static InterstitialAd adMobHomeInterstitialAd;//admob
    /**
     * Fallback ad for the back placement. It is shown either by the delayed timer in
     * initBackInterstitial or after a Facebook no-fill error.
     */
    private static InterstitialAd adMobBackInterstitialAd;//admob
    //互斥
    private static boolean facebookHomeInterstitialShow = false;//facebook

    /**
     * Set to true when the Smaato ad is shown for that placement, and reset to false by the
     * placement's next init call. The Facebook and AdMob paths for the same placement check it
     * before showing.
     */
    private static boolean smaatoHomeInterstitialShow = false;//Smaato
    private static boolean smaatoBackInterstitialShow = false;//Smaato
    private static boolean smaatoEditInterstitialShow = false;//Smaato

    /**
     * Same role as the Smaato flags. A network sets its flag just before calling show(), so the
     * other networks' listeners for that placement back off.
     */
    private static boolean facebookBackInterstitialShow = false;//facebook
    private static boolean facebookEditInterstitialShow = false;//facebook
    private static boolean adMobBackInterstitialShow = false;//admob

    /**
     * Created on the first getInstance call and kept for the process lifetime.
     */
    private static RcAdNew instance;

    /**
     * Replaced on every getInstance call. It is used to build ads, to post work with
     * runOnUiThread, and as the context for every event.
     */
    public static Activity mActivity;

    /**
     * A pending request to show Smaato as soon as it reports ready. It is armed by back/edit calls
     * when no ad is ready yet, and cleared once the ad is shown.
     */
    private static boolean smaatoInterstitialAutoShow = false;

    private static String tagSmaato = "Ad_smaato";
    private static String tagFacebook = "Ad_facebook";
    private static String tagAdMob = "Ad_adMob";
    private static String tagRcAd = "Ad_rcad";

    //1 home, 2 back, 3 edit
    private static int smaatoType=-1;
    /**
     * Sub-placement used only for event routing under back (BACKAD_*) and edit (SHAREAD_*). Home
     * calls leave it unchanged, and home events ignore it.
     */
    private static int adPosition=-1;//-1表示未定义
    /**
     * Wall-clock time in milliseconds of the latest Smaato load request. Back and edit calls skip
     * a new request while less than Constant.AD_TIMEOUT has passed since this time.
     */
    private long smaatoRequestTime = 0;



    /**
     * Building the Smaato interstitial here starts its first load straight away. Creating the
     * RcPriceFloor singleton here means it already exists before the first placement call.
     */
    private RcAdNew(Activity mActivity) {
        this.mActivity = mActivity;
        initSmaato(this.mActivity);
        RcPriceFloor.getInstance(mActivity);
    }

    /**
     * Only the first call constructs the instance. Later calls just swap in the new Activity, so
     * the Smaato interstitial keeps the Activity it was built with, while events and new ads use
     * the latest one.
     */
    public static RcAdNew getInstance(Activity mActivity) {
        if (instance == null) {
            instance = new RcAdNew(mActivity);
        } else {
            RcAdNew.mActivity = mActivity;
        }
        return instance;
    }

    //**************************************************smato **************************************************
    private void initSmaato(final Activity mActivity) {
        // With no placement set yet, Smaato defaults to home. For example, the first getInstance
        // finds -1, sets 1, and the request at the end of this method is counted under
        // HomeFullscreen.
        if(smaatoType==-1){
            smaatoType = 1;
        }
        Log.e(tagRcAd,"RcAd smaato init");
        interstitial = new Interstitial(mActivity);
        interstitial.getAdSettings().setPublisherId(Constant.SMAATO_PUBLISHERID);
        interstitial.getAdSettings().setAdspaceId(Constant.ADSPACEID);
        // Below API 23 there are no runtime permissions, so location updates are switched on
        // unconditionally. From API 23 they are switched on only when both fine and coarse
        // location are granted; otherwise the SDK default is left as it is.
        if (Build.VERSION.SDK_INT < 23) {
            interstitial.setLocationUpdateEnabled(true);
        } else if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            interstitial.setLocationUpdateEnabled(true);
        }
        interstitial.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onReadyToShow() {
                // Shows the ad only when an auto-show is pending and RcPriceFloor's own ad is not
                // on screen. The pending flag is cleared first, so a later ready event from the
                // next preload does not show a second ad.
                if (!RcPriceFloor.admobInterstitialShow && smaatoInterstitialAutoShow) {
                    smaatoInterstitialAutoShow = false;
                    // Records the show under the current placement kind so that placement's
                    // Facebook and AdMob listeners stand down. If smaatoType holds any other
                    // value, no flag is set, but the ad is still shown.
                    if(smaatoType==1){
                        smaatoHomeInterstitialShow = true;
                        Log.e(tagSmaato, "2016smaatoHomeInterstitial show");
                    }else if(smaatoType==2){
                        smaatoBackInterstitialShow = true;
                        Log.e(tagSmaato, "2016smaatoBackInterstitial show");
                    }else if(smaatoType==3){
                        smaatoEditInterstitialShow = true;
                        Log.e(tagSmaato, "2016smaatoEditInterstitial show");
                    }

                    interstitial.show();
                }
            }


            @Override
            public void onWillOpenLandingPage() {
                Log.e(tagSmaato, "smaatoHomeInterstitial click");
                // The click is counted under whatever smaatoType and adPosition hold now, which
                // may differ from the placement the ad was loaded for.
                smaatoClickUmeng(mActivity);
            }

            @Override
            public void onWillShow() {
                smaatoImpressionUmeng(mActivity);
                // A new Smaato ad is requested as soon as one is about to show, so another is
                // usually ready for the next placement. smaatoRequestTime marks the request time,
                // which drives the 5-second throttle.
                interstitial.asyncLoadNewBanner();
                Log.e(tagSmaato, "smaatoInterstitial after show requst");
                smaatoRequestUmeng(mActivity);
                smaatoRequestTime = System.currentTimeMillis();
            }

            @Override
            public void onWillClose() {

            }

            @Override
            public void onFailedToLoadAd() {
                Log.e(tagSmaato, "smaatoHomeInterstitial onFailed");
                // Retries at once unless an ad is already waiting. Each failure reported while
                // nothing is ready sends a new request and a request event, and refreshes the
                // throttle timestamp.
                if(!interstitial.isInterstitialReady()){
                interstitial.asyncLoadNewBanner();
                smaatoRequestUmeng(mActivity);
                Log.e(tagSmaato, "smaatoInterstitial onFailed requst");
                smaatoRequestTime = System.currentTimeMillis();
                }
            }
        });
        // The request is made only after the listener is attached, so callbacks for this first
        // load reach it.
        interstitial.asyncLoadNewBanner();
        smaatoRequestUmeng(mActivity);
        Log.e(tagSmaato, "smaatoInterstitial init requst");
        smaatoRequestTime = System.currentTimeMillis();
    }


/***************************************************** Home interstitial *****************************************************/

    public void showHomeInterstitial() {
        // Gives RcPriceFloor the first chance to show. If RcPriceFloor.admobInterstitialShow
        // becomes true, showFacebookHomeInterstitial sees it and skips. Smaato is not shown from
        // here, and nothing happens while mActivity is null.
        if (mActivity != null) {
            RcPriceFloor.getInstance(mActivity).show();
            showFacebookHomeInterstitial();
        }

    }

    public void initHomeInterstitial() {
        // Home loads with auto-show and Facebook both enabled.
        initHomeInterstitial(true, true);
    }

    /**
     * Enables Facebook for the home placement. When it is false, showFacebookHomeInterstitial does
     * nothing even if an ad has loaded.
     */
    private boolean mFacebookHomeInterstitialShow = false;

    public void initHomeInterstitial(boolean autoShow, boolean showFacbeook) {
        if (mActivity != null) {
            Log.e(tagRcAd, "Call home interstitial");
            // Both switches are stored before any load starts, so load callbacks that arrive
            // quickly already see them.
            mHomeInterstitialAutoShow = autoShow;
            mFacebookHomeInterstitialShow = showFacbeook;
                RcPriceFloor.getInstance(mActivity).loadAd(autoShow);
                // Smaato is not requested here. Setting the type and resetting the home flag only
                // change how an already pending Smaato show is recorded and counted.
                smaatoType =1;
                smaatoHomeInterstitialShow = false;

            if (showFacbeook) {
                    initFaceBookHomeInterstitial("YOUR_FACEBOOK_HOME_PLACEMENT_ID");
                    Log.e("Constant", "YOUR_FACEBOOK_HOME_PLACEMENT_ID");
            }
        }
    }

    /**
     * When true, the Facebook home ad shows as soon as it loads. Otherwise it waits for
     * showHomeInterstitial.
     */
    private boolean mHomeInterstitialAutoShow = false;

    private void initFaceBookHomeInterstitial(String intersititialKey) {
        // Resetting the flag before loading lets the new load be shown once, even if an earlier
        // home ad was displayed.
        facebookHomeInterstitialShow = false;
        if (facebookHomeInterstitialAd == null) {
            facebookHomeInterstitialAd = new com.facebook.ads.InterstitialAd(mActivity, intersititialKey);
            facebookHomeInterstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Releases the ad's resources once the user closes it.
                    facebookHomeInterstitialAd.destroy();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ignores callbacks for any other ad object. Errors are only logged here, and
                    // nothing else is tried for the home placement.
                    if (ad == facebookHomeInterstitialAd) {
                        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
                        }
                        Log.e(tagFacebook, "facebookHomeInterstitialAd failed to load: " + adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad == facebookHomeInterstitialAd) {
                        Log.e(tagFacebook, "facebookHomeInterstitialAd loaded.");
                        // The auto-show path still goes through the exclusion checks in
                        // showFacebookHomeInterstitial.
                        if (mHomeInterstitialAutoShow) {
                            showFacebookHomeInterstitial();
                        }
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(tagFacebook, "facebookHomeInterstitialAd Clicked");
                    faceBookClickUmeng(mActivity);
                }
            });
        }
        // An exception from the SDK's loadAd is only printed. The request event below is still
        // recorded either way.
        try {
            facebookHomeInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        faceBookRequestUmeng(mActivity);
        Log.e(tagFacebook, "facebookHomeInterstitialAd Request");
    }

    private void showFacebookHomeInterstitial() {
        // Shows only if Facebook is enabled and the ad exists, and only if no RcPriceFloor,
        // Smaato-home or Facebook-home show has already happened. For example, once the auto-show
        // in onAdLoaded has displayed the ad, a later showHomeInterstitial does nothing until
        // initHomeInterstitial resets the flag.
        if (mFacebookHomeInterstitialShow && facebookHomeInterstitialAd != null) {
            if(!RcPriceFloor.admobInterstitialShow && !smaatoHomeInterstitialShow && !facebookHomeInterstitialShow){
            facebookHomeInterstitialShow = true;
            facebookHomeInterstitialAd.show();
                faceBookImpressionUmeng(mActivity);
            Log.e(tagFacebook, "2016facebookHomeInterstitialAd show");
            }
        }
    }


    private void initAdmobHomeInterstitial(String intersititialKey) {
        if (adMobHomeInterstitialAd == null) {
            adMobHomeInterstitialAd = new InterstitialAd(mActivity);
            adMobHomeInterstitialAd.setAdUnitId(intersititialKey);
            if (!adMobHomeInterstitialAd.isLoading() && !adMobHomeInterstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adMobHomeInterstitialAd.loadAd(adRequest);
                adMobRequestUmeng(mActivity);
                Log.e(tagAdMob, "adMobHomeInterstitial Request!");
            }
            adMobHomeInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e(tagAdMob, "adMobHomeInterstitial onAdFailedToLoad!" + errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    adMobClickUmeng(mActivity);
                    Log.e(tagAdMob, "adMobHomeInterstitial Click!");
                }


                @Override
                public void onAdOpened() {

                    Log.e(tagAdMob, "adMobHomeInterstitial onAdOpened!");
                }

                @Override
                public void onAdLoaded() {
                    Log.e(tagAdMob, "adMobHomeInterstitial onAdLoaded!");
                }
            });
        }
    }

/***************************************************** Edit to home、share back、share to home、preview back interstitial *****************************************************/
    public void initBackInterstitial(int adPosition){
    // adPosition and smaatoType are set before any request, so every event from this call lands
    // under the right back sub-placement. After that, RcPriceFloor (auto-show), Smaato, Facebook
    // and AdMob are all started, and a timer offers AdMob as a fallback after Constant.AD_TIMEOUT
    // milliseconds.
    this.adPosition = adPosition;
    if (mActivity != null) {
        RcPriceFloor.getInstance(mActivity).loadAd(true);
            Log.e(tagRcAd, "Call back interstitial");
            // This must come before the Smaato request below, otherwise smaatoRequestUmeng would
            // count the request under the previous placement.
            smaatoType = 2;
            //调用smaato广告
        if (interstitial == null) {
            initSmaato(mActivity);
            smaatoInterstitialAutoShow = true;
            smaatoBackInterstitialShow = false;
        } else if (interstitial.isInterstitialReady()) {
            // The ready ad is shown at once and auto-show is cleared. The preload that onWillShow
            // starts therefore does not pop up a second ad when it becomes ready.
            smaatoInterstitialAutoShow = false;
            smaatoBackInterstitialShow = true;
            interstitial.show();
            Log.e(tagSmaato, "2016smaatoBackInterstitial Show");
        } else {
            smaatoInterstitialAutoShow = true;
            smaatoBackInterstitialShow = false;
                // This is the throttle. With Constant.AD_TIMEOUT at 5000 ms, a request 3000 ms ago
                // is left pending and no new one is made, while a request 7000 ms ago triggers a
                // new one. Either way, auto-show stays armed.
                if ((System.currentTimeMillis() - smaatoRequestTime) > Constant.AD_TIMEOUT){
                interstitial.asyncLoadNewBanner();
                smaatoRequestUmeng(mActivity);
                    smaatoRequestTime = System.currentTimeMillis();
                Log.e(tagSmaato, "System.currentTimeMillis()-smaatoRequestTime smaatoBackInterstitial 5秒后重新请" + (System.currentTimeMillis() - smaatoRequestTime));
            } else {
                    Log.e(tagSmaato, "System.currentTimeMillis()-smaatoRequestTime smaatoBackInterstitial 小于5秒不重新请" + (System.currentTimeMillis() - smaatoRequestTime));
                }
        }
        // The Facebook back ad shows itself from onAdLoaded unless another network has already
        // claimed the back placement.
        initFaceBookBackInterstitial("YOUR_FACEBOOK_BACK_PLACEMENT_ID");
        // The AdMob ad is created and requested only when it does not exist yet. Later calls reuse
        // whatever that object currently holds.
        initAdmobBackInterstitial(Constant.ADMOB_KEY_BACK_INTERSTITIAL);
        // A new Timer thread is created on every call; it fires once after 5 seconds and is then
        // cancelled, which ends its thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the one-shot timer inside its own task ends the timer's background
                // thread after this single run.
                timer.cancel();
                // The flags are read on the timer thread. The show itself is posted to the UI
                // thread, because the Google Mobile Ads SDK requires interstitial calls on the
                // main thread.
                if (!RcPriceFloor.admobInterstitialShow && !smaatoBackInterstitialShow && !facebookBackInterstitialShow && !adMobBackInterstitialShow) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If AdMob has not finished loading by now, the timer shows nothing
                            // for this call.
                            if (adMobBackInterstitialAd.isLoaded()) {
                                adMobBackInterstitialAd.show();
                                adMobImpressionUmeng(mActivity);
                                Log.e(tagAdMob, "2016adMobBackInterstitial Show");
                            }
                        }
                    });

                }
            }
        }, Constant.AD_TIMEOUT);
    }
}
    private void initFaceBookBackInterstitial(String intersititialKey) {
    // Clearing the flag lets this new back load be shown. Unlike home, the back ad has no
    // auto-show switch, so it shows as soon as it loads unless another network has already claimed
    // the placement.
    facebookBackInterstitialShow = false;
        if (facebookBackInterstitialAd == null) {
            facebookBackInterstitialAd = new com.facebook.ads.InterstitialAd(mActivity, intersititialKey);
            facebookBackInterstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    facebookBackInterstitialAd.destroy();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (ad == facebookBackInterstitialAd) {
                        Log.e(tagFacebook, "facebookBackInterstitial onError" + adError.getErrorMessage());
                        // On no-fill, AdMob is offered in Facebook's place, provided neither
                        // Smaato nor Facebook has shown for the back placement. Any other error is
                        // only logged.
                        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE && !smaatoBackInterstitialShow && !facebookBackInterstitialShow) {
                            //show  adMobBackInterstitialAd
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This covers the cases where the AdMob ad has not been
                                    // created yet or has not finished loading, because this
                                    // callback can arrive at any time after the Facebook request.
                                    if (adMobBackInterstitialAd != null && adMobBackInterstitialAd.isLoaded()) {
                                        // Claiming the placement here stops the delayed timer from
                                        // also showing AdMob.
                                        adMobBackInterstitialShow = true;
                                        adMobBackInterstitialAd.show();
                                        adMobImpressionUmeng(mActivity);
                                        Log.e(tagAdMob, "2016adMobBackInterstitial Show");
                                    }
                                }
                            });

                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad == facebookBackInterstitialAd) {
                        Log.e(tagFacebook, "facebookBackInterstitial loaded.");
                        // The flag is set before show(), so the no-fill fallback and the timer see
                        // the placement as taken.
                        if (!RcPriceFloor.admobInterstitialShow && !smaatoBackInterstitialShow && !facebookBackInterstitialShow) {
                            facebookBackInterstitialShow = true;
                            facebookBackInterstitialAd.show();
                            faceBookImpressionUmeng(mActivity);
                                Log.e(tagFacebook, "facebookBackInterstitialAd Show");
                        }
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(tagFacebook, "facebookBackInterstitialAd Clicked");
                    faceBookClickUmeng(mActivity);
                }
            });
        }
        try {
            facebookBackInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    faceBookRequestUmeng(mActivity);
    Log.e(tagFacebook, "facebookBackInterstitialAd Request");
}
    private void initAdmobBackInterstitial(String intersititialKey) {
    // Creation, the single load request and the listener all happen only on the first call. Later
    // calls leave this method without doing anything.
    if (adMobBackInterstitialAd == null) {
        adMobBackInterstitialAd = new InterstitialAd(mActivity);
        adMobBackInterstitialAd.setAdUnitId(intersititialKey);
        if (!adMobBackInterstitialAd.isLoading() && !adMobBackInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adMobBackInterstitialAd.loadAd(adRequest);
            adMobRequestUmeng(mActivity);
            Log.e(tagAdMob, "adMobBackInterstitial Request!");
        }
        adMobBackInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(tagAdMob, "adMobBackInterstitial onAdFailedToLoad!" + errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the application is treated as the click signal for AdMob, and it is
                // counted under the current placement.
                Log.e(tagAdMob, "adMobBackInterstitial click!");
                adMobClickUmeng(mActivity);
            }


            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Log.e(tagAdMob, "adMobBackInterstitial onAdLoaded!");
            }
        });
    }
}

    /***************************************************** Edit interstitial *****************************************************/
    //edit to share、share save、unlock interstitial
    public void initEditInterstitial(int adPosition) {
        // This follows the back-placement flow, with RcPriceFloor, Smaato and Facebook racing, but
        // it has no AdMob ad and no fallback timer. If none of them shows, nothing appears for
        // this call.
        this.adPosition = adPosition;
        if (mActivity != null) {
            RcPriceFloor.getInstance(mActivity).loadAd(true);
            Log.e(tagRcAd, "Call Edit interstitial");
            //调用smaato广告
            smaatoType = 3;
            if (interstitial == null) {
                initSmaato(mActivity);
                smaatoInterstitialAutoShow = true;
                smaatoEditInterstitialShow = false;
            } else if (interstitial.isInterstitialReady()) {
                // The ready Smaato ad is shown at once, and auto-show is cleared so the preload
                // started in onWillShow does not show again.
                smaatoInterstitialAutoShow = false;
                smaatoEditInterstitialShow = true;
                interstitial.show();
                Log.e(tagSmaato, "2016smaatoEditInterstitial Show");
            } else {
                smaatoInterstitialAutoShow = true;
                smaatoEditInterstitialShow = false;
                // This is the same throttle as the back placement: a new Smaato request is made
                // only when more than Constant.AD_TIMEOUT milliseconds have passed since
                // smaatoRequestTime.
                if ((System.currentTimeMillis() - smaatoRequestTime) > Constant.AD_TIMEOUT) {
                    interstitial.asyncLoadNewBanner();
                    smaatoRequestUmeng(mActivity);
                    smaatoRequestTime = System.currentTimeMillis();
                    Log.e(tagSmaato, "System.currentTimeMillis()-smaatoRequestTime smaatoEditInterstitial 5秒后重新请" + (System.currentTimeMillis() - smaatoRequestTime));
                } else {
                    Log.e(tagSmaato, "999System.currentTimeMillis()-smaatoRequestTime smaatoEditInterstitial 小于5秒不重新请" + (System.currentTimeMillis() - smaatoRequestTime));
                }
            }
            initFaceBookEditInterstitial("YOUR_FACEBOOK_EDIT_PLACEMENT_ID");
        }
    }
    private void initFaceBookEditInterstitial(String intersititialKey) {
        // Like the back placement, the Facebook edit ad shows as soon as it loads unless it is
        // blocked. Errors only log here, including no-fill, and nothing else is tried.
        facebookEditInterstitialShow = false;
        if (facebookEditInterstitialAd == null) {
            facebookEditInterstitialAd = new com.facebook.ads.InterstitialAd(mActivity, intersititialKey);
            facebookEditInterstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    facebookEditInterstitialAd.destroy();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (ad == facebookEditInterstitialAd) {
                        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE ) {
                        }
                        Log.e(tagFacebook, "999 facebookEditInterstitialAd failed to load: " + adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad == facebookEditInterstitialAd) {
                        Log.e(tagFacebook, "999 facebookEditInterstitialAd loaded.");
                        // Shows only if no RcPriceFloor, Smaato-edit or Facebook-edit show has
                        // happened, and sets its flag before calling show().
                        if (!RcPriceFloor.admobInterstitialShow && !smaatoEditInterstitialShow && !facebookEditInterstitialShow) {
                            facebookEditInterstitialShow = true;
                            facebookEditInterstitialAd.show();
                            faceBookImpressionUmeng(mActivity);
                                Log.e(tagFacebook, "999facebookEditInterstitialAd Show");
                        }
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(tagFacebook, "999facebookEditInterstitialAd Clicked");
                    faceBookClickUmeng(mActivity);
                }
            });
        }
        try {
            facebookEditInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        faceBookRequestUmeng(mActivity);
        Log.e(tagFacebook, "facebookEditInterstitialAd Request");
    }
    /***************************************************** 数据统计 *****************************************************/
    //smaato requst impression click |facebook requst impression click |admob requst impression click

    //Smaato
    private void smaatoRequestUmeng(Activity mActivity){
        // Routes the event by the current smaatoType, then by adPosition within back or edit. For
        // example, smaatoType 2 with BACKAD_SHARE_TO_HOME calls
        // ShareToHomeFullscreen.Smaato_request. A smaatoType outside 1 to 3, or an adPosition
        // matching no constant in its group, records nothing.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.Smaato_request(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.Smaato_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.Smaato_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.Smaato_request(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.Smaato_request(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.Smaato_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.Smaato_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.Smaato_request(mActivity);
                }
            }
        }
    }
    private void faceBookRequestUmeng(Activity mActivity){
        // Uses the same routing as the Smaato request counter, sending Facebook requests to the
        // FB_request counter of the chosen group.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.FB_request(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.FB_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.FB_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.FB_request(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.FB_request(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.FB_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.FB_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.FB_request(mActivity);
                }
            }
        }
    }
    private void adMobRequestUmeng(Activity mActivity){
        // AdMob events are counted under the AdmobNoFloor counters, which keeps them apart from
        // whatever RcPriceFloor records itself.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.AdmobNoFloor_request(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.AdmobNoFloor_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.AdmobNoFloor_request(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.AdmobNoFloor_request(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.AdmobNoFloor_request(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.AdmobNoFloor_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.AdmobNoFloor_request(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.AdmobNoFloor_request(mActivity);
                }
            }
        }
    }

    private void smaatoImpressionUmeng(Activity mActivity){
        // Called from onWillShow, so the impression is counted under the placement that is current
        // when the ad is about to appear.
        if(mActivity!=null){
            //impression
            if(smaatoType==1){
                EventUtil.HomeFullscreen.Smaato_impression(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.Smaato_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.Smaato_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.Smaato_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.Smaato_impression(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.Smaato_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.Smaato_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.Smaato_impression(mActivity);
                }
            }
        }
    }
    private void faceBookImpressionUmeng(Activity mActivity){
        // Called right after each Facebook show(), so the placement fields still match the call
        // that triggered the show.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.FB_impression(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.FB_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.FB_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.FB_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.FB_impression(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.FB_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.FB_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.FB_impression(mActivity);
                }
            }
        }
    }
    private void adMobImpressionUmeng(Activity mActivity){
        // Called both from the back timer and from the Facebook no-fill fallback, and in both
        // cases only after adMobBackInterstitialAd.show().
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.AdmobNoFloor_impression(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.AdmobNoFloor_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.AdmobNoFloor_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.AdmobNoFloor_impression(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.AdmobNoFloor_impression(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.AdmobNoFloor_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.AdmobNoFloor_impression(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.AdmobNoFloor_impression(mActivity);
                }
            }
        }
    }
    private void smaatoClickUmeng(Activity mActivity){
        // Called from onWillOpenLandingPage. It uses the same routing as the other counters,
        // applied to Smaato clicks.
        if(mActivity!=null){

            //click
            if(smaatoType==1){
                EventUtil.HomeFullscreen.Smaato_click(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.Smaato_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.Smaato_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.Smaato_click(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.Smaato_click(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.Smaato_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.Smaato_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.Smaato_click(mActivity);
                }
            }
        }
    }
    private void faceBookClickUmeng(Activity mActivity){
        // Called from the onAdClicked callback of each of the three Facebook placements.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.FB_click(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.FB_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.FB_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.FB_click(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.FB_click(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.FB_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.FB_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.FB_click(mActivity);
                }
            }
        }
    }
    private void adMobClickUmeng(Activity mActivity){
        // Called when an AdMob ad makes the user leave the app. This is counted as a click under
        // the current placement.
        if(mActivity!=null){
            if(smaatoType==1){
                EventUtil.HomeFullscreen.AdmobNoFloor_click(mActivity);
            }else if(smaatoType==2){
                if(adPosition==Constant.BACKAD_EDIT_TO_HOME){
                    EventUtil.EditToHomeFullscreen.AdmobNoFloor_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_EDIT){
                    EventUtil.ShareBackFullscreen.AdmobNoFloor_click(mActivity);
                }else if(adPosition==Constant.BACKAD_SHARE_TO_HOME){
                    EventUtil.ShareToHomeFullscreen.AdmobNoFloor_click(mActivity);
                }else if(adPosition==Constant.BACKAD_PREVIEWBACK){
                    EventUtil.PreviewBackFullscreen.AdmobNoFloor_click(mActivity);
                }
            }else if(smaatoType==3){
                if(adPosition==Constant.SHAREAD_EDIT_TO_SHARE){
                    EventUtil.EditToShareFullscreen.AdmobNoFloor_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_SAVE){
                    EventUtil.ShareSaveFullscreen.AdmobNoFloor_click(mActivity);
                }else if(adPosition==Constant.SHAREAD_UNLOCK){
                    EventUtil.UnlockFullscreen.AdmobNoFloor_click(mActivity);
                }
            }
        }
    }
}
