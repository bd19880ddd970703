package com.nordetix.doubleexposurelib.ui.layout;

/** BlendPro's picture: that of Blend. */
public class Dp2MainImpl extends Dp1MainImpl {
}
