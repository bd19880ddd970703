package com.nordetix.layoutlib;

import android.content.Context;

import com.nordetix.layoutlib.manager.LayoutConfig;

/**
 * Holds the configuration of the module screen. Each module calls init right before it starts
 * CategoryActivityLayoutLib, which reads the last configuration given.
 */
public class LAYOUT {
    private static LayoutConfig sLayoutConfig;

    public static void init(Context context, LayoutConfig layoutConfig) {
        sLayoutConfig = layoutConfig;
    }

    public static LayoutConfig getLayoutConfig() {
        return sLayoutConfig;
    }
}
