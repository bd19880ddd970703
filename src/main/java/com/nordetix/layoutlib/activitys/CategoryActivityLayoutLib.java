/*
 * Runs the module flow from the configuration that LAYOUT holds. The category class fills the
 * list, and a tap remembers the category and opens the system image picker. The picked photo is
 * decoded, its material fetched by the download class, drawn by the main class, saved and handed
 * to the photo-show activity as a file Uri. The class names are instantiated by reflection on each
 * use, so each needs a public no-argument constructor. FilterActivity also calls decodePhoto and
 * savePhoto.
 */
package com.nordetix.layoutlib.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.manager.CategoryInterface;
import com.nordetix.layoutlib.manager.DownloadInterface;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.nordetix.layoutlib.manager.MainInterface;
import com.nordetix.legos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The module screen shared by Blend, Mix, BestFont, PIP and Mirror. It lists the categories of the
 * configured category class; a category tapped asks the system picker for a photo, and the picked
 * photo is drawn with the category's material, saved as a JPEG under
 * ConstantLayoutLib.PHOTO_SAVE_DIR and shown by the configured photo-show activity.
 */
public class CategoryActivityLayoutLib extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private static final int REQUEST_CODE_PICK_PHOTO = 2001;
    private LayoutConfig mLayoutConfig;
    private List<String> mCategoryList;
    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT.init must have run before this activity starts; otherwise the config is null
        // here.
        mLayoutConfig = LAYOUT.getLayoutConfig();
        setTitle(mLayoutConfig.getEventName());
        CategoryInterface category = newInstance(mLayoutConfig.getCategoryClassName());
        mCategoryList = category.getCategoryList(this);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mCategoryList));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The category is kept in a field because the picker's result arrives later, in
        // onActivityResult.
        mCategory = mCategoryList.get(position);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing.
        if (requestCode != REQUEST_CODE_PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo = decodePhoto(this, data.getData());
        if (photo == null) {
            Toast.makeText(this, R.string.photo_unreadable, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            DownloadInterface download = newInstance(mLayoutConfig.getDownloadClassName());
            // What the material holds is up to the download class: a copied template, or for
            // mirrors a File that only names a side.
            File material = download.download(this, mCategory, mLayoutConfig.getDownloadPageType());
            MainInterface main = newInstance(mLayoutConfig.getMianClassName());
            // The event name becomes the file prefix, so the mirror module saves Mirror_ followed
            // by the current millis and .jpg.
            File saved = savePhoto(main.createPhoto(this, photo, material), ConstantLayoutLib.PHOTO_SAVE_DIR,
                    mLayoutConfig.getEventName());
            Intent intent = new Intent();
            intent.setClassName(this, mLayoutConfig.getPhotoShowClassName());
            intent.setData(Uri.fromFile(saved));
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.photo_save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** The photo behind a picked Uri, or null when it cannot be read. */
    public static Bitmap decodePhoto(Context context, Uri uri) {
        // A Uri that cannot be opened or is not permitted throws and maps to null; data that is
        // not an image also gives null from decodeStream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Saves the bitmap as folder/name_time.jpg and returns the file. */
    public static File savePhoto(Bitmap bitmap, String folder, String name) throws IOException {
        File dir = new File(folder);
        // mkdirs also fails when the path is an existing file, and that case surfaces as an
        // IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The photo is written as a JPEG at quality 90, and the stream is closed before the
            // file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(String className) {
        try {
            // The cast is unchecked, so a class of the wrong type fails with a ClassCastException
            // where the result is assigned. A class name that cannot be found or built becomes an
            // IllegalStateException.
            return (T) Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
