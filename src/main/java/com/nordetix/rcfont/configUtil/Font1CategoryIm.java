package com.nordetix.rcfont.configUtil;

/** Font1's categories: those of Font2. */
public class Font1CategoryIm extends Font2CategoryIm {
}
