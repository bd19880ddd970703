package com.nordetix.commenratedialoglib;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.nordetix.legos.R;
import com.nordetix.moreapp.util.RCAppUtils;

/** Rate prompt: a dialog titled with the given text; rate opens the app's store page, later closes it. */
public class CommentRateDialogLib {
    private final AlertDialog mDialog;

    public CommentRateDialogLib(final Context context, boolean cancelable, String title) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> RCAppUtils.searchAppInGooglePlay(context, context.getPackageName()))
                .setNegativeButton(R.string.rate_later, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
