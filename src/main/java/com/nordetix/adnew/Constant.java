/*
 * Holds the app's ad settings as static members: ad-unit keys per screen and network, numeric
 * placement codes, coin amounts, timeouts and on/off switches. The placement codes follow the
 * scheme in the class comment, so a code's hundreds digit gives the ad kind and the rest gives the
 * screen or action. The final primitive and String constants are compile-time constants that javac
 * copies into calling classes, so changing one means rebuilding those callers. The boolean
 * switches are not final, so any code can change them while the app runs.
 */
package com.nordetix.adnew;

/**
 * 全屏广告:  AdType*100+虚拟位置
 */
public class Constant {
	public static final int VIDEO_SESSION_COUNT = 999;
	/**
	 * The coin amounts are 25 here and 50 for the rewarded case on the next line. Both are int, so
	 * any total built from them is an integer sum.
	 */
	public static final int AD_COINS = 25;
	public static final int REWARDED_COINS = 50;
	public static final long AD_TIMEOUT = 5000;
	public static final int MAX_COUNTER = 5;
	public static final long ADSPACEID = 130201940L; //respective smaato adspace ID
	public static final String FACEBOOK_KEY_HOME_INTERSTITIAL = "YOUR_FACEBOOK_HOME_INTERSTITIAL_ID";//Facebook广告 key 和 id
	public static final String FACEBOOK_KEY_BACK_INTERSTITIAL = "YOUR_FACEBOOK_BACK_INTERSTITIAL_ID";
	public static final String FACEBOOK_KEY_EDIT_INTERSTITIAL = "YOUR_FACEBOOK_EDIT_INTERSTITIAL_ID";

	public static final String ADMOB_KEY_HOME_INTERSTITIAL = "YOUR_ADMOB_HOME_INTERSTITIAL_ID";//Admob广告 key 和 id
	public static final String ADMOB_KEY_BACK_INTERSTITIAL = "YOUR_ADMOB_BACK_INTERSTITIAL_ID";
	public static final String ADMOB_KEY_SHARE_INTERSTITIAL = "";
	public static final String HEYZAP_PUBLISHERID = "YOUR_HEYZAP_PUBLISHER_ID";//豌豆广告 id

	public static final String HOME_FACEBOOK_NATIVEAD_KEY = "YOUR_FACEBOOK_HOME_NATIVE_ID";//原生广告
	public static final String SHARE_FACEBOOK_NATIVEAD_KEY = "";
	public static final String QUIT_FACEBOOK_NATIVEAD_KEY = "YOUR_FACEBOOK_QUIT_NATIVE_ID";
	public static final String HOME_ADMOB_NATIVEAD_KEY = "YOUR_ADMOB_HOME_NATIVE_ID";//原生广告
	public static final String SHARE_ADMOB_NATIVEAD_KEY = "";

    public static final String ADMOB_KEY_LOW_INTERSTITIAL = "YOUR_ADMOB_LOW_INTERSTITIAL_ID";//低级广告
    public static final String ADMOB_KEY_MID_INTERSTITIAL = "YOUR_ADMOB_MID_INTERSTITIAL_ID";//中级广告
    public static final String ADMOB_KEY_HIGH_INTERSTITIAL = "YOUR_ADMOB_HIGH_INTERSTITIAL_ID";//高级广告
	public static final String ADMOB_KEY_VERY_HIGH_INTERSTITIAL = "YOUR_ADMOB_VERY_HIGH_INTERSTITIAL_ID";//非常高级广告
	public static final String ADMOB_KEY_SUPER_HIGH_INTERSTITIAL = "YOUR_ADMOB_SUPER_HIGH_INTERSTITIAL_ID";//超级高级广告

	//返回
	public static final int BACKAD = 1;
	/**
	 * HOMEAD is 0, so home codes would fall in 0..99 under the scheme, but no home position codes
	 * are declared here.
	 */
	public static final int HOMEAD = 0;
	public static final int SHAREAD = 2;
    public static final long SMAATO_PUBLISHERID=1100024414L;
	/**
	 * Back codes are BACKAD (1)*100 plus a position. For example, edit-to-home is 1*100+0 = 100
	 * and preview-back is 1*100+3 = 103. The values 100..124 are each used once, and 104 goes to
	 * BACKAD_CATEGORY_BACK even though it is declared last.
	 */
	public static final int BACKAD_EDIT_TO_HOME = 100;
	public static final int BACKAD_SHARE_TO_EDIT = 101;
	public static final int BACKAD_SHARE_TO_HOME = 102;
	public static final int BACKAD_PREVIEWBACK = 103;  //预览返回
	public static final int BACKAD_TEMPLATE_BACK = 105;
	public static final int BACKAD_PHOTO_BACK = 106;     //图片点击返回
	public static final int BACKAD_EDIT_BACK = 107;
	public static final int BACKAD_PREVIEW_BACK = 108;
	public static final int BACKAD_SELECT_CATEGORY_BACK = 109;
	public static final int BACKAD_SELECTED_CATEGORY_BACK = 110;
	public static final int BACKAD_PHOTO_EDITOR_BACK = 111;
	public static final int BACKAD_SELECT_GALLERY_BACK = 112;
	public static final int BACKAD_FONT_STORE_BACK = 113;
	public static final int BACKAD_FONT_PREVIEW_BACK = 114;
	public static final int BACKAD_FONT_DOWNLOAD = 115;
	public static final int BACKAD_FONT_BACK = 116;
	public static final int BACKAD_CROP_BACK = 117;
	public static final int BACKAD_CHOOSE_ALBUM_BACK = 118;
	public static final int BACKAD_BESTME_BACK = 119;
	public static final int BACKAD_SELECT_TEMPLAGE_BACK = 120;
	public static final int BACKAD_MATERIAL_STORE_BACK = 121;
	public static final int BACKAD_MATERIAL_PREVIEW_BACK = 122;
	public static final int BACKAD_FILTER_STORE_BACK = 123;
	public static final int BACKAD_FILTER_PREVIEW_BACK = 124;
	public static final int BACKAD_CATEGORY_BACK = 104;

	//动态分享
	public static final int SHAREAD_EDIT_TO_SHARE = 200;  //图片编辑点击分享
	public static final int SHAREAD_EDIT_SAVE = 204;
	public static final int SHAREAD_SAVE = 201;  //分享页面点击保存
	public static final int SHAREAD_ENTER_CATEGORY = 205;
	public static final int SHAREAD_UNLOCK = 202;
	public static final int SHAREAD_TEMPLATE_DOWNLOAD = 203;
	public static final int SHAREAD_TEMPLATE_MATERIAL_DOWNLOAD = 206;
	public static final int SHAREAD_TEMPLATE_FONT_DOWNLOAD = 208;
	public static final int SHAREAD_FILTER_DOWNLOAD = 207;

	//脸书开关
	public static boolean facebookHomeFullScreenShow=true;//脸书首页全屏开关
	/**
	 * Each switch starts from its initializer when the class loads. After that, an assignment from
	 * any code changes the value for every later reader in the process.
	 */
	public static boolean facebookOtherFullScreenShow=false;//脸书其他页面全屏开关

	//华尔街
	public static boolean smaatoOtherFullScreenShow=false;//华尔街其他页面全屏广告开关

	//豌豆
	public static boolean homeHeyzapFullScreenShow=true;//豌豆首页全屏广告开关
	//admob
	public static boolean homeFullScreenShow =true;

	//记录豌豆获得金币的类型
	public static final int COINS_TYPE_REWARDED_VIDEO = 1;//豌豆视频广告获得
	/**
	 * The coin-source tags are 1 and 2, while the click tags below use 5 and 6, so the two sets
	 * never share a value.
	 */
	public static final int COINS_TYPE_FULLSRCEEN = 2;//其他广告获得
	//记录豌豆点击类型
	public static final int CLICK_HEYZAP_GETMORE = 5;//豌豆点击获得更多
	public static final int CLICK_HEYZAP_UNCLOCK = 6;//豌豆点击解锁
	/**
	 * These two timeouts differ by 500 (5000 and 5500), and the first matches AD_TIMEOUT. The code
	 * gives no unit for them.
	 */
	public static final long ADMOBNOFLOOR_AUTO_TIMEOUT1 = 5000;
	public static final long ADMOBNOFLOOR_AUTO_TIMEOUT = 5500;
}
