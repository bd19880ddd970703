package com.nordetix.rcfont.configUtil;

import android.content.Context;

import com.nordetix.layoutlib.manager.CategoryInterface;
import com.nordetix.rcfont.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The font module's categories: the font files in the font folder. */
public class Font2CategoryIm implements CategoryInterface {
    @Override
    public List<String> getCategoryList(Context context) {
        String[] names = new File(Constants.FONT_DIR).list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
