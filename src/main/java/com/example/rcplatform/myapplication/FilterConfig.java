package com.example.rcplatform.myapplication;

/** Settings of the filter module: the folder the filtered photos are saved in. */
public class FilterConfig {
    String mSaveFolderPath;

    public FilterConfig setSaveFolderPath(String saveFolderPath) {
        mSaveFolderPath = saveFolderPath;
        return this;
    }
}
