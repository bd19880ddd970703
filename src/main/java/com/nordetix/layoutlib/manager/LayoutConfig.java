/*
 * Holds the settings that set up one module screen and builds them fluently. Each Builder setter
 * writes straight into a single LayoutConfig and returns the Builder, so calls chain in any order,
 * and build() hands out that same object.
 */
package com.nordetix.layoutlib.manager;

import android.content.Context;

/**
 * What the module screen runs: the class names of its category, main, download and photo-show
 * parts, the event name (also the screen title) and the kind of material downloaded
 * (0 a template image, 2 a font).
 */
public class LayoutConfig {
    private String categoryClassName;
    private String mianClassName;
    private String downloadClassName;
    private String photoShowClassName;
    private String eventName;
    /**
     * Stays 0, the template-image kind, unless downloadPageType() is called; unset class names and
     * the event name stay null.
     */
    private int downloadPageType;

    public String getCategoryClassName() {
        return categoryClassName;
    }

    public String getMianClassName() {
        return mianClassName;
    }

    public String getDownloadClassName() {
        return downloadClassName;
    }

    public String getPhotoShowClassName() {
        return photoShowClassName;
    }

    public String getEventName() {
        return eventName;
    }

    public int getDownloadPageType() {
        return downloadPageType;
    }

    public static class Builder {
        /**
         * The one instance every setter writes to; nothing is copied when build() is called.
         */
        private final LayoutConfig config = new LayoutConfig();

        public Builder(Context context) {
        }

        public Builder categoryClassName(String categoryClassName) {
            config.categoryClassName = categoryClassName;
            return this;
        }

        public Builder mianClassName(String mianClassName) {
            config.mianClassName = mianClassName;
            return this;
        }

        public Builder downloadClassName(String downloadClassName) {
            config.downloadClassName = downloadClassName;
            return this;
        }

        public Builder photoShowClassName(String photoShowClassName) {
            config.photoShowClassName = photoShowClassName;
            return this;
        }

        public Builder eventName(String eventName) {
            config.eventName = eventName;
            return this;
        }

        public Builder downloadPageType(int downloadPageType) {
            config.downloadPageType = downloadPageType;
            return this;
        }

        /**
         * Returns the same object on every call, so a setter called after build() still changes a
         * config already handed out, and building twice gives one shared instance.
         */
        public LayoutConfig build() {
            return config;
        }
    }
}
