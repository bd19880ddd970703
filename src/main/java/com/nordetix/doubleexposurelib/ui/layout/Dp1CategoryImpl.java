/*
 * Lists the files of an asset folder as categories, each prefixed with the folder so
 * DpDownloadImpl can open it as an asset path; a subclass may change folder.
 */
package com.nordetix.doubleexposurelib.ui.layout;

import android.content.Context;

import com.nordetix.layoutlib.manager.CategoryInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Blend's categories: the asset paths of the double-exposure templates. */
public class Dp1CategoryImpl implements CategoryInterface {
    protected String folder = "doubleexposure";

    @Override
    public List<String> getCategoryList(Context context) {
        List<String> list = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                list.add(folder + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
