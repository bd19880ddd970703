/*
 * Configures the shared module screen for picture-in-picture with PIP's own category and drawing
 * classes, the double-exposure module's download and photo-show classes, and template-image
 * downloads.
 */
package com.nordetix.photopiplib;

import android.content.Context;

import com.nordetix.doubleexposurelib.ui.layout.DpDownloadImpl;
import com.nordetix.doubleexposurelib.ui.layout.PhotoShowIm;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.manager.LayoutConfig;

/** The picture-in-picture module: configures the module screen with PIP's frames and picture. */
public class PIP {
    public static void initLayoutData(Context context) {
        // Builds a fresh config on each call and hands it to LAYOUT.init.
        LAYOUT.init(context, new LayoutConfig.Builder(context)
                .categoryClassName(PipCategoryIm.class.getName())
                .mianClassName(PipMainIm.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("PIP")
                .downloadPageType(0)
                .build());
    }
}
