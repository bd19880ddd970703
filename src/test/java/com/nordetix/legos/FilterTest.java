/*
 * Drives the Filter module end to end and checks one negative case. The first test taps Filter on
 * home, answers the GET_CONTENT pick with a reddish PNG, builds the FilterActivity that was
 * started, clicks Grey and reads back the single saved Filter_ file. The second test shows that a
 * photo result sent against the splash request, which HomeFlow.startHome leaves queued as started
 * for a result, starts no activity.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Button;
import android.view.ViewGroup;

import com.example.rcplatform.myapplication.FilterActivity;
import com.nordetix.layoutlib.ConstantLayoutLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {
    @Test
    public void pickedPhotoIsSavedGrey() throws Exception {
        HomeActivity home = HomeFlow.startHome();
        Intent pick = HomeFlow.tap(home, R.id.filter);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(HomeFlow.photoUri(reddish())));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), open.getComponent().getClassName());

        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        // The button is found by position, as the second child of the content view's first child,
        // so a layout change there breaks this cast or the label check.
        Button grey = (Button) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("Grey", grey.getText().toString());
        grey.performClick();

        // listFiles gives null when the save folder is missing, so the length check would then
        // fail with a NullPointerException.
        File[] saved = new File(ConstantLayoutLib.PHOTO_SAVE_DIR).listFiles((dir, name) -> name.startsWith("Filter_"));
        assertEquals(1, saved.length);
        int pixel = BitmapFactory.decodeStream(new FileInputStream(saved[0])).getPixel(5, 5);
        // The ints widen to the double overload with delta 8. The source pixel (200, 40, 40) has
        // red and green 160 apart, so only a grey result keeps each pair within 8.
        assertEquals(Color.red(pixel), Color.green(pixel), 8);
        assertEquals(Color.green(pixel), Color.blue(pixel), 8);
    }

    @Test
    public void splashResultOpensNoFilterScreen() throws Exception {
        HomeActivity home = HomeFlow.startHome();
        ShadowActivity shadow = shadowOf(home);
        Intent splash = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(splash, Activity.RESULT_OK, new Intent().setData(HomeFlow.photoUri(reddish())));
        assertNull(shadow.getNextStartedActivity());
    }

    private static Bitmap reddish() {
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        return photo;
    }
}
