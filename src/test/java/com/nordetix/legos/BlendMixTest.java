/*
 * Drives the Blend and Mix modules end to end. Also holds helpers BestFontTest uses: a solid test
 * photo, opening a module from a fresh home, choosing a category to get the saved JPEG back,
 * reading an asset pixel, and a per-channel closeness check.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ListView;

import com.nordetix.doubleexposurelib.ui.layout.Dp1MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.PhotoShowIm;
import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/** Blend and Mix from a home tap to the saved, shown picture; also the helpers of the module tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendMixTest {
    /**
     * Opaque colour filling every pixel of the test photo, so any pixel a module leaves alone
     * should read as this.
     */
    static final int PHOTO = 0xFF3060A0;

    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        return photo;
    }

    /**
     * Each call starts a new HomeActivity, so modules opened in one test share no screen.
     */
    static CategoryActivityLayoutLib open(int button, String title) {
        CategoryActivityLayoutLib module = HomeFlow.openModule(HomeFlow.tap(HomeFlow.startHome(), button));
        assertEquals(title, module.getTitle().toString());
        return module;
    }

    /** Chooses the category at position with photo(); checks the JPEG saved and shown, returns it. */
    static Bitmap picture(CategoryActivityLayoutLib module, int position) throws IOException {
        // The returned intent must start PhotoShowIm with a path in PHOTO_SAVE_DIR ending in .jpg;
        // the picture decoded from that file is returned.
        Intent show = HomeFlow.choose(module, position, photo());
        assertEquals(PhotoShowIm.class.getName(), show.getComponent().getClassName());
        File file = new File(show.getData().getPath());
        assertEquals(new File(ConstantLayoutLib.PHOTO_SAVE_DIR), file.getParentFile());
        assertTrue(file.getName().endsWith(".jpg"));
        return Dp1MainImpl.decode(file);
    }

    static int asset(CategoryActivityLayoutLib module, String path, int x, int y) throws IOException {
        return BitmapFactory.decodeStream(module.getAssets().open(path)).getPixel(x, y);
    }

    /** Whether each colour channel of c is near the mean of a and b. */
    static boolean near(int c, int a, int b) {
        // s takes 0, 8 and 16, the blue, green and red bytes of an ARGB int; alpha is never
        // compared.
        for (int s = 0; s < 24; s += 8) {
            // Integer mean: channel values 80 and 121 give 100, so c may be 88 to 112. The
            // tolerance leaves room for JPEG loss in the saved picture.
            if (Math.abs((c >> s & 255) - ((a >> s & 255) + (b >> s & 255)) / 2) > 12) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void blendSavesPhotoHalfCoveredByTemplate() throws IOException {
        CategoryActivityLayoutLib module = open(R.id.blend, "Blend");
        ListView list = HomeFlow.categoryList(module);
        assertEquals(module.getAssets().list("doubleexposure").length, list.getCount());
        // List items are asset paths. The picture's centre must be the mean of this template pixel
        // and the photo, while the corner must stay the plain photo.
        int template = asset(module, (String) list.getItemAtPosition(0), 16, 16);
        Bitmap picture = picture(module, 0);
        assertTrue(near(picture.getPixel(200, 200), template, PHOTO));
        assertTrue(near(picture.getPixel(4, 4), PHOTO, PHOTO));
    }

    @Test
    public void mixBlendsOtherwiseThanBlend() throws IOException {
        int blend = picture(open(R.id.blend, "Blend"), 0).getPixel(200, 200);
        int mix = picture(open(R.id.mix, "Mix"), 0).getPixel(200, 200);
        // Mix's centre must not be near Blend's, with Blend given as both ends of the mean.
        assertFalse(near(mix, blend, blend));
    }

    @Test
    public void cancelledPickSavesNothing() throws IOException {
        CategoryActivityLayoutLib module = open(R.id.blend, "Blend");
        String[] before = new File(ConstantLayoutLib.PHOTO_SAVE_DIR).list();
        // A null photo acts as a cancelled pick: choose returns null and the save folder's listing
        // stays unchanged.
        Intent next = HomeFlow.choose(module, 0, null);
        assertNull(next);
        assertArrayEquals(before, new File(ConstantLayoutLib.PHOTO_SAVE_DIR).list());
    }
}
