/*
 * Holds shared constants for the layout library: storage directories under one external-storage
 * root, logging flags, screen-size tiers, server endpoints built from one base URL, preference key
 * prefixes and three distinct result codes for an unzip step. All values are set when the class
 * first loads, so the storage paths reflect the external storage location at that moment.
 */
package com.nordetix.layoutlib;

import android.os.Environment;

public class ConstantLayoutLib {
	private static final String APP_ROOT = "/MirrorLayoutLib/";
	/**
	 * Computed once at class load. For example, a storage root of /storage/emulated/0 gives
	 * /storage/emulated/0/MirrorLayoutLib/, and the directories below append to it.
	 */
	public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_ROOT;
	public static final String TEMP_PATH = BASE_PATH + "/.cache/";
	public static final String TEMP_IMAGELOAD_PATH = BASE_PATH + "/.imageload/";
	public static final String BACKUP_IMAGE_CACHE_DIR = BASE_PATH + ".imagecache";
	public static final String AFINAL_CACHE_DIR = BASE_PATH + ".afinal";
	public static String ZIP_CACHE_DIR = BASE_PATH + ".zipsave";
	public static String PHOTO_SAVE_DIR = BASE_PATH + "pisc_gallary";


	public final static String LOG_DEFAULE_TAG = "LAYOUTLIB";
	public static final boolean LOG_IS_DEBUG = true;

	public final static int UISIZE = 1080;

	public static int LOWSIZE = 800;
	public static int MEDIUMSIZE = 1080;
	public static int HIGHSIZE = 1440;
	public static int SPAWIDTH = UISIZE;

	private final static String RCLW_BASE_URL = "http://livewp.example/StickerWeb/";

	public static String GET_WPDATA_URL = RCLW_BASE_URL + "3d/wallpaper.do";
	public static final String GET_BG_URL = RCLW_BASE_URL + "3d/resource.do";
	public static final String CONFIGDRAWDATA = "com_nordetix_drawdata";
	public static final String CONFIGSTART = "com_nordetix_wallpaper_config_";
	public static final String RESOURCESTART = "com_nordetix_resource_config_";
	public static final int SEND_UNZIP_WALLPAPER_SUCC = 0x1111;
	public static final int SEND_UNZIP_WALLPAPER_FAILED = 0x1112;
	public static final int SEND_UNZIP_WALLPAPER_FINAL = 0x1113;


	public static final String KEY_DATA_AD_ID = "rcad_id";
	public static final String SP_NAME = "LAYOUTLIB";
}
