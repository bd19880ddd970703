/*
 * Starts the mirror module on the shared module screen and holds the text that the mirror photo
 * screen shows in its rate prompt. The single instance carries that text between the two calls.
 */
package com.example.rcplatform.library_mirror.layoutConfig;

import android.content.Context;
import android.content.Intent;

import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.layoutlib.manager.LayoutConfig;

/** Mirror module: opens the module screen with the mirrors and keeps the rate prompt's text. */
public class MirrorModuleManager {
    private static final MirrorModuleManager INSTANCE = new MirrorModuleManager();
    String mRateText;

    public static MirrorModuleManager getInstance() {
        return INSTANCE;
    }

    public void showMirrorModule(Context context) {
        // This must run before startActivity, since the module screen reads LAYOUT's configuration
        // in its onCreate; MirrorIm serves all three roles.
        LAYOUT.init(context, new LayoutConfig.Builder(context)
                .categoryClassName(MirrorIm.class.getName())
                .mianClassName(MirrorIm.class.getName())
                .downloadClassName(MirrorIm.class.getName())
                .photoShowClassName(MirrorPhotoShowIm.class.getName())
                .eventName("Mirror")
                .build());
        context.startActivity(new Intent(context, CategoryActivityLayoutLib.class));
    }

    /**
     * Set it before a photo is shown; until then MirrorPhotoShowIm passes null as the prompt
     * title.
     */
    public void setRateText(String rateText) {
        mRateText = rateText;
    }
}
