/*
 * Opens the Mirror module from home and expects four categories. It feeds category 0 a 40×20
 * striped photo and checks that the saved image repeats its left half, mirrored, on the right. It
 * then builds MirrorPhotoShowIm from the returned intent and expects a showing dialog titled with
 * the app name.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.example.rcplatform.library_mirror.layoutConfig.MirrorPhotoShowIm;
import com.nordetix.layoutlib.ConstantLayoutLib;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {
    @Test
    public void leftMirrorSavesFlippedLeftHalfAndAsksForRating() throws Exception {
        HomeActivity home = HomeFlow.startHome();
        Activity module = HomeFlow.openModule(HomeFlow.tap(home, R.id.mirror));
        assertEquals(4, HomeFlow.categoryList(module).getCount());
        // columns: red 0-9, green 10-19, blue 20-39
        int[] pixels = new int[40 * 20];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 40;
            pixels[i] = x < 10 ? Color.RED : x < 20 ? Color.GREEN : Color.BLUE;
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888);

        Intent show = HomeFlow.choose(module, 0, photo);

        assertTrue(show.getData().getPath().startsWith(ConstantLayoutLib.PHOTO_SAVE_DIR));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(show.getData().getPath()));
        for (int x : new int[]{5, 15}) {
            // The mask drops alpha and keeps the top bit of each colour channel; for Color.GREEN,
            // 0xFF00FF00 & 0x808080 gives 0x008000.
            int expected = photo.getPixel(x, 10) & 0x808080; // each channel high or low, as JPEG keeps it
            assertEquals(expected, saved.getPixel(x, 10) & 0x808080);
            // Columns 5 and 15 map to 34 and 24, which are both blue in the source, so this passes
            // only if the right half was replaced by the flipped left half.
            assertEquals(expected, saved.getPixel(39 - x, 10) & 0x808080);
        }
        Robolectric.buildActivity(MirrorPhotoShowIm.class, show).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(home.getString(R.string.app_name), ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
    }
}
