/*
 * Makes a template asset usable as a File. download copies the asset at the category path to the
 * same relative path under ZIP_CACHE_DIR, overwrites any earlier copy, and returns the new file.
 */
package com.nordetix.doubleexposurelib.ui.layout;

import android.content.Context;

import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.layoutlib.manager.DownloadInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the chosen template (an asset path) into ConstantLayoutLib.ZIP_CACHE_DIR and returns the copy. */
public class DpDownloadImpl implements DownloadInterface {
    @Override
    public File download(Context context, String category, int downloadPageType) throws IOException {
        File file = new File(ConstantLayoutLib.ZIP_CACHE_DIR, category);
        copy(context, category, file);
        return file;
    }

    public static void copy(Context context, String asset, File file) throws IOException {
        // Categories carry their asset folder, so doubleexposure/x.jpg lands in
        // ZIP_CACHE_DIR/doubleexposure, which must exist first.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end, which ends the loop; each pass writes only the n bytes
            // just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
