/*
 * Launches home with the launcher intent, runs the splash for 4 s of looper time and hands its
 * result back. It then draws the laid-out window into a bitmap, writes it as target/home.png and
 * prints the absolute path.
 */
package com.nordetix.legos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The start (README): launches HomeActivity as the launcher would and writes a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ShadowActivity.IntentForResult splash = shadowOf(home).getNextStartedActivityForResult();
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash.intent).setup().get();
        // Four seconds matches the splash timer that HomeStartTest finds ending after 3 s and by 4
        // s, so the splash has finished before its result code is read.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        shadowOf(home).receiveResult(splash.intent, shadowOf(splashActivity).getResultCode(), null);

        View root = home.getWindow().getDecorView().getRootView();
        // createBitmap throws for a zero width or height, so setup must already have measured the
        // decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png);
    }
}
