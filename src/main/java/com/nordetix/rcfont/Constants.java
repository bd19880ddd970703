/*
 * Names the font folder under the layout library's base path, and creates it on demand along with
 * any missing parent folders.
 */
package com.nordetix.rcfont;

import com.nordetix.layoutlib.ConstantLayoutLib;

import java.io.File;

/** The font module's folder. */
public class Constants {
    public static final String FONT_DIR = ConstantLayoutLib.BASE_PATH + "fonts";

    public static void initDir() {
        new File(FONT_DIR).mkdirs();
    }
}
