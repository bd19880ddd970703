/*
 * Draws the template in screen mode at full alpha, so each channel becomes s + d - s·d; 0.5 and
 * 0.5 give 0.75.
 */
package com.nordetix.doubleexposurelib.ui.layout;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Mix: the template screened onto the photo. */
public class Dp3MainImpl extends Dp1MainImpl {
    @Override
    protected Paint paint() {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        return paint;
    }
}
