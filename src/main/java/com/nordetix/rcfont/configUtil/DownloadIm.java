/*
 * Fetches nothing: returns the font folder's file named by the category. The name matches because
 * the font categories are that folder's own file names.
 */
package com.nordetix.rcfont.configUtil;

import android.content.Context;

import com.nordetix.layoutlib.manager.DownloadInterface;
import com.nordetix.rcfont.Constants;

import java.io.File;

/** The chosen font's file in the font folder. */
public class DownloadIm implements DownloadInterface {
    @Override
    public File download(Context context, String category, int downloadPageType) {
        return new File(Constants.FONT_DIR, category);
    }
}
