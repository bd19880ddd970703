/*
 * Builds the exit dialog and starts loading the quit native ad in its constructor. Once the ad
 * loads, its title becomes the dialog message and isReadyToShow turns true. The host checks
 * isReadyToShow, sets the exit listener and calls show. When done it calls release, which
 * dismisses the dialog and destroys the ad.
 */
package com.nordetix.adnew.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.nordetix.adnew.Constant;
import com.nordetix.legos.R;

/** Exit dialog holding the quit native ad; its exit button calls the ExitNewClickListener. */
public class RCExitAdDialogNew {
    public static final int STYLE_UNFULLSCREEN = 0;
    public static final int STYLE_FULLSCREEN = 1;
    private final AlertDialog dialog;
    private final NativeAd nativeAd;
    private ExitNewClickListener exitClickListener;
    private boolean ready;

    public interface ExitNewClickListener {
        void onClick(RCExitAdDialogNew dialog);
    }

    public RCExitAdDialogNew(Activity activity, int style) {
        // STYLE_FULLSCREEN picks a full-screen theme; any other value passes 0, which leaves the
        // builder's default dialog theme.
        dialog = new AlertDialog.Builder(activity, style == STYLE_FULLSCREEN ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : 0)
                .setMessage("")
                .setPositiveButton(R.string.ads_exit, (d, which) -> exitClickListener.onClick(this))
                .create();
        nativeAd = new NativeAd(activity, Constant.QUIT_FACEBOOK_NATIVEAD_KEY);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // A load error leaves the empty message in place and ready false.
                dialog.setMessage(nativeAd.getAdTitle());
                ready = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public void setExitClickListener(ExitNewClickListener exitClickListener) {
        this.exitClickListener = exitClickListener;
    }

    public boolean isReadyToShow() {
        return ready;
    }

    public void show() {
        dialog.show();
    }

    public void release() {
        dialog.dismiss();
        nativeAd.destroy();
    }
}
