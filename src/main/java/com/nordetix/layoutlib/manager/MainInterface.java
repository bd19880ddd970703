package com.nordetix.layoutlib.manager;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Draws the picture of a module: the photo with the category's material.
 */
public interface MainInterface {
    Bitmap createPhoto(Context context, Bitmap photo, File material);
}
