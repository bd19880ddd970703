/*
 * Lets the user recolour a picked photo. onCreate decodes the intent's Uri, shows it and adds a
 * button per filter name. A tap runs applyFilter, which draws mPhoto through that button's colour
 * matrix into a new bitmap, shows it and saves it under the folder from FilterModuleManager's
 * config. Each filter starts again from the unfiltered photo, so effects never stack.
 */
package com.example.rcplatform.myapplication;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.legos.R;

import java.io.IOException;

/** The filter screen: the picked photo and one button per filter; a filter tapped is saved as a JPEG. */
public class FilterActivity extends AppCompatActivity {
    // Colour matrices in the order of R.array.filter_names: Grey, Sepia, Invert.
    private static final float[][] MATRICES = {
            {.213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, 0, 0, 0, 1, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};
    private Bitmap mPhoto;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhoto = CategoryActivityLayoutLib.decodePhoto(this, getIntent().getData());
        // An unreadable or unreachable photo closes the screen before any view is built.
        if (mPhoto == null) {
            Toast.makeText(this, R.string.photo_unreadable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mImageView = new ImageView(this);
        mImageView.setImageBitmap(mPhoto);
        // Height 0 with weight 1 lets the image take whatever height the buttons leave.
        layout.addView(mImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        String[] names = getResources().getStringArray(R.array.filter_names);
        for (int i = 0; i < names.length; i++) {
            // Names and matrices are paired by index, so the array resource must follow the order
            // of MATRICES and have no more than three entries.
            final float[] matrix = MATRICES[i];
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(v -> applyFilter(matrix));
            layout.addView(button);
        }
        setContentView(layout);
    }

    private void applyFilter(float[] matrix) {
        Bitmap out = Bitmap.createBitmap(mPhoto.getWidth(), mPhoto.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Each group of five gives one output channel as a weighted sum plus an offset. With
        // Invert, a red of 200 becomes -200 + 255 = 55. With Grey, an even 100 stays 100, since
        // .213 + .715 + .072 = 1.
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(mPhoto, 0, 0, paint);
        mImageView.setImageBitmap(out);
        try {
            // FilterModuleManager.init must have run, since the folder is read from its config.
            CategoryActivityLayoutLib.savePhoto(out, FilterModuleManager.getInstance().mConfig.mSaveFolderPath, "Filter");
        } catch (IOException e) {
            Toast.makeText(this, R.string.photo_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
