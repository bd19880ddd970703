/*
 * Draws the app name in white on a mutable copy of the photo, in the typeface loaded from the
 * material file, centred horizontally near the bottom.
 */
package com.nordetix.rcfont.configUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.nordetix.layoutlib.manager.MainInterface;
import com.nordetix.legos.R;

import java.io.File;

/** The font module's picture: the app name as a caption on the photo, in the chosen font. */
public class Font2MianIm implements MainInterface {
    @Override
    public Bitmap createPhoto(Context context, Bitmap photo, File material) {
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.createFromFile(material));
        paint.setColor(Color.WHITE);
        // Text size and position scale with the photo: a 400x400 photo gives size 80, centre x 200
        // and a baseline at y 340.
        paint.setTextSize(out.getWidth() / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(out).drawText(context.getString(R.string.app_name), out.getWidth() / 2f, out.getHeight() * 0.85f, paint);
        return out;
    }
}
