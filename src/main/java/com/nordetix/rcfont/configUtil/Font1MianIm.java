package com.nordetix.rcfont.configUtil;

/** Font1's picture: that of Font2. */
public class Font1MianIm extends Font2MianIm {
}
