/*
 * Shows the saved mirror photo like its parent, then puts the rate prompt over it.
 */
package com.example.rcplatform.library_mirror.layoutConfig;

import android.os.Bundle;

import com.nordetix.commenratedialoglib.CommentRateDialogLib;
import com.nordetix.doubleexposurelib.ui.layout.PhotoShowIm;

/** Shows the mirrored photo with the rate prompt. */
public class MirrorPhotoShowIm extends PhotoShowIm {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text comes from MirrorModuleManager.setRateText; true lets the user dismiss the
        // prompt.
        new CommentRateDialogLib(this, true, MirrorModuleManager.getInstance().mRateText).show();
    }
}
