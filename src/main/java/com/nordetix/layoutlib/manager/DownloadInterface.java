package com.nordetix.layoutlib.manager;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Gets the material of a category (downloadPageType 0 a template image, 2 a font) and returns its
 * file.
 */
public interface DownloadInterface {
    File download(Context context, String category, int downloadPageType) throws IOException;
}
