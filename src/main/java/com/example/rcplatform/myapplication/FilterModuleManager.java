/*
 * Lets a host activity open the filter screen. showFilterModule asks the system picker for an
 * image, and the host must forward its onActivityResult here, which starts FilterActivity with the
 * picked Uri. init must run first, as both that start and FilterActivity's save read its fields.
 */
package com.example.rcplatform.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Filter module: picks a photo through the host activity and opens FilterActivity on it. */
public class FilterModuleManager {
    private static final int REQUEST_CODE_PICK_PHOTO = 3001;
    private static final FilterModuleManager INSTANCE = new FilterModuleManager();
    private Context mContext;
    FilterConfig mConfig;

    public static FilterModuleManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, FilterConfig config) {
        mContext = context;
        mConfig = config;
    }

    public void showFilterModule(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PICK_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled picks and a null intent are ignored.
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            mContext.startActivity(new Intent(mContext, FilterActivity.class).setData(data.getData()));
        }
    }
}
