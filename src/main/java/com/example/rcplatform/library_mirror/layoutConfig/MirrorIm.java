/*
 * Makes a mirror image of a photo. The mirror_sides names go out as categories, download wraps the
 * chosen name in a File, and createPhoto looks that name up again. Its index picks the half to
 * overwrite and the flip axis. The methods share no state, only the side's text.
 */
package com.example.rcplatform.library_mirror.layoutConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.nordetix.layoutlib.manager.CategoryInterface;
import com.nordetix.layoutlib.manager.DownloadInterface;
import com.nordetix.layoutlib.manager.MainInterface;
import com.nordetix.legos.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The mirrors (Left, Right, Top, Bottom) in all three roles of the module screen. Mirrors need no
 * material: the "downloaded" file only names the half kept, which createPhoto flips over the other.
 */
public class MirrorIm implements CategoryInterface, DownloadInterface, MainInterface {
    @Override
    public List<String> getCategoryList(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.mirror_sides));
    }

    @Override
    public File download(Context context, String category, int downloadPageType) {
        return new File(category);
    }

    @Override
    public Bitmap createPhoto(Context context, Bitmap photo, File material) {
        int side = getCategoryList(context).indexOf(material.getName());
        int w = photo.getWidth();
        int h = photo.getHeight();
        // These are the rects to overwrite, by index: 0 the right half, 1 the left half, 2 the
        // bottom half and 3 the top half, so the opposite half is the one kept.
        Rect[] replaced = {new Rect(w / 2, 0, w, h), new Rect(0, 0, w / 2, h),
                new Rect(0, h / 2, w, h), new Rect(0, 0, w, h / 2)};
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        canvas.clipRect(replaced[side]);
        Matrix flip = new Matrix();
        // Indexes 0 and 1 mirror across the vertical centre line, 2 and 3 across the horizontal
        // one; with w = 100, a pixel at x = 20 lands at x = 100 - 20 = 80, inside the clipped
        // right half.
        flip.setScale(side < 2 ? -1 : 1, side < 2 ? 1 : -1, w / 2f, h / 2f);
        canvas.drawBitmap(photo, flip, null);
        return out;
    }
}
