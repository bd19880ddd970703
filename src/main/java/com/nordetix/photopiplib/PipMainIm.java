/*
 * Builds the PIP picture on a new bitmap of the photo's size: a darkened full photo, then the
 * frame material in the middle three-fifths, then the photo scaled into the frame less a tenth per
 * side.
 */
package com.nordetix.photopiplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import com.nordetix.doubleexposurelib.ui.layout.Dp1MainImpl;
import com.nordetix.layoutlib.manager.MainInterface;

import java.io.File;

/** PIP's picture: the photo small inside the frame, over a dimmed copy of the photo. */
public class PipMainIm implements MainInterface {
    @Override
    public Bitmap createPhoto(Context context, Bitmap photo, File material) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint dim = new Paint();
        // Roughly halves each colour channel, so a channel of 200 becomes about 100.
        dim.setColorFilter(new LightingColorFilter(0x808080, 0));
        canvas.drawBitmap(photo, 0, 0, dim);
        // For a 400x400 photo this is 80..320 on each axis; the inset below makes it 104..296, so
        // the photo lands as a 192-pixel square.
        Rect frame = new Rect(w / 5, h / 5, w * 4 / 5, h * 4 / 5);
        canvas.drawBitmap(Dp1MainImpl.decode(material), null, frame, null);
        frame.inset(frame.width() / 10, frame.height() / 10);
        canvas.drawBitmap(photo, null, frame, null);
        return out;
    }
}
