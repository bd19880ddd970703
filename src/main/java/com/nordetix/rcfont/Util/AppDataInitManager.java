/*
 * Keeps one shared instance whose initFont copies each bundled font asset into the font folder.
 * Files already there are skipped, so repeat calls copy nothing new.
 */
package com.nordetix.rcfont.Util;

import android.content.Context;

import com.nordetix.doubleexposurelib.ui.layout.DpDownloadImpl;
import com.nordetix.rcfont.Constants;

import java.io.File;
import java.io.IOException;

/** Copies the fonts shipped in assets/fonts into the font folder, each once. */
public class AppDataInitManager {
    private static final AppDataInitManager INSTANCE = new AppDataInitManager();

    public static AppDataInitManager getInstance(Context context) {
        return INSTANCE;
    }

    public void initFont(Context context) {
        // One IOException ends the whole loop; fonts copied before it stay, and the rest are left
        // for the next call.
        try {
            for (String name : context.getAssets().list("fonts")) {
                File file = new File(Constants.FONT_DIR, name);
                if (!file.exists()) {
                    DpDownloadImpl.copy(context, "fonts/" + name, file);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
