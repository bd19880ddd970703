/*
 * Uses the BlendMixTest helpers to open PIP from home and checks that the list has one row per pip
 * asset entry. It then tests three pixels along row 200 of the category 1 picture against the
 * photo colour and item 1's asset value.
 */
package com.nordetix.legos;

import static com.nordetix.legos.BlendMixTest.PHOTO;
import static com.nordetix.legos.BlendMixTest.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ListView;

import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** PIP from a home tap: the photo small in the frame over a dimmed copy, saved and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipTest {
    @Test
    public void pipSavesPhotoInFrameOverDimmedCopy() throws IOException {
        CategoryActivityLayoutLib module = BlendMixTest.open(R.id.pip, "PIP");
        ListView list = HomeFlow.categoryList(module);
        // list on an asset path returns its entries, so an added frame asset must also appear as a
        // row.
        assertEquals(module.getAssets().list("pip").length, list.getCount());
        int frame = BlendMixTest.asset(module, (String) list.getItemAtPosition(1), 0, 0);
        Bitmap picture = BlendMixTest.picture(module, 1);
        assertTrue(near(picture.getPixel(20, 200), PHOTO, 0xFF000000));
        assertTrue(near(picture.getPixel(92, 200), frame, frame));
        assertTrue(near(picture.getPixel(200, 200), PHOTO, PHOTO));
    }
}
