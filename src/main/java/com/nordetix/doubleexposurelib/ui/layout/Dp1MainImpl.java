/*
 * Blends a template over a photo. createPhoto copies the photo, decodes the material file and
 * draws it stretched over the whole copy. It uses the paint from paint(), the hook that subclasses
 * override to change the blend.
 */
package com.nordetix.doubleexposurelib.ui.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.nordetix.layoutlib.manager.MainInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Blend: the template stretched over the photo at half alpha. */
public class Dp1MainImpl implements MainInterface {
    @Override
    public Bitmap createPhoto(Context context, Bitmap photo, File material) {
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(decode(material), null,
                new Rect(0, 0, out.getWidth(), out.getHeight()), paint());
        return out;
    }

    protected Paint paint() {
        Paint paint = new Paint();
        // 128 of 255 is about half: a photo red of 200 under a template red of 100 comes out near
        // 150.
        paint.setAlpha(128);
        return paint;
    }

    /** Decodes an image file (through a stream: Robolectric cannot run decodeFile on JDK 17). */
    public static Bitmap decode(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // decodeStream gives null when the data is not an image, just as a read error does
            // here.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
