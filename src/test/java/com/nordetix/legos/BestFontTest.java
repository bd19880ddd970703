/*
 * Walks the font module from app start. HomeFlow.startHome must leave one file per bundled font in
 * the font folder, and the module titled Font2 must list each of them. Pictures made with the
 * first two fonts must differ from the plain photo and from each other.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ListView;

import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.rcfont.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/** BestFont from the start: fonts copied, the photo captioned in the chosen font, saved and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BestFontTest {
    @Test
    public void bestFontCaptionsPhotoInChosenFont() throws IOException {
        HomeActivity home = HomeFlow.startHome();
        String[] fonts = new File(Constants.FONT_DIR).list();
        assertEquals(home.getAssets().list("fonts").length, fonts.length);
        CategoryActivityLayoutLib module = HomeFlow.openModule(HomeFlow.tap(home, R.id.bestfont));
        assertEquals("Font2", module.getTitle().toString());
        ListView list = HomeFlow.categoryList(module);
        assertEquals(fonts.length, list.getCount());
        Bitmap first = BlendMixTest.picture(module, 0);
        Bitmap second = BlendMixTest.picture(module, 1);
        assertTrue(differing(first, BlendMixTest.photo()) > 100);
        assertTrue(differing(first, second) > 100);
    }

    /**
     * Counts the pixels where some colour channel of a differs from b by more than 12. Passing b
     * twice makes near's mean simply b, and b must be at least as large as a.
     */
    private static int differing(Bitmap a, Bitmap b) {
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                n += BlendMixTest.near(a.getPixel(x, y), b.getPixel(x, y), b.getPixel(x, y)) ? 0 : 1;
            }
        }
        return n;
    }
}
