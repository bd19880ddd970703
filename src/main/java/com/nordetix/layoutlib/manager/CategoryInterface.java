package com.nordetix.layoutlib.manager;

import android.content.Context;

import java.util.List;

/**
 * The categories (templates, fonts, frames...) that a module lists on its screen.
 */
public interface CategoryInterface {
    List<String> getCategoryList(Context context);
}
