package com.nordetix.photopiplib;

import com.nordetix.doubleexposurelib.ui.layout.Dp1CategoryImpl;

/** PIP's categories: the asset paths of the frames. */
public class PipCategoryIm extends Dp1CategoryImpl {
    public PipCategoryIm() {
        folder = "pip";
    }
}
