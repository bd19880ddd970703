package com.nordetix.doubleexposurelib.ui.layout;

/** Mix's categories: the same templates as Blend. */
public class Dp3CategoryImpl extends Dp1CategoryImpl {
}
