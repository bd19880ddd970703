package com.nordetix.doubleexposurelib.ui.layout;

/** BlendPro's categories: those of Blend. */
public class Dp2CategoryImpl extends Dp1CategoryImpl {
}
