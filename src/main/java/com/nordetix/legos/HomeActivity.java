/*
 * Home screen that launches the app's editing modules after a splash screen and a
 * storage-permission check. onCreate starts the splash for a result, then builds the UI,
 * initialises the font and filter modules and sets up ads. When the splash returns,
 * onActivityResult shows the home interstitial. Each module button first checks storage access,
 * logs a click event, and then either opens a module directly or installs a LayoutConfig in the
 * shared layout library and opens its category screen. The drawer menu handles rating, feedback
 * mail, privacy policy, sharing and the store page. Back press prefers the exit ad dialog over
 * finishing.
 */
package com.nordetix.legos;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.example.rcplatform.library_mirror.layoutConfig.MirrorModuleManager;
import com.example.rcplatform.myapplication.FilterConfig;
import com.example.rcplatform.myapplication.FilterModuleManager;
import com.google.android.gms.ads.NativeExpressAdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.nordetix.adnew.newAd.RcAdNew;
import com.nordetix.adnew.newAd.RcNativeAd1;
import com.nordetix.adnew.widget.RCExitAdDialogNew;
import com.nordetix.commenratedialoglib.CommentRateDialogLib;
import com.nordetix.doubleexposurelib.ui.layout.Dp1CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp1MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp2CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp2MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp3CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp3MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.DpDownloadImpl;
import com.nordetix.doubleexposurelib.ui.layout.PhotoShowIm;
import com.nordetix.doubleexposurelib.utils.PermissionUtils;
import com.nordetix.doubleexposurelib.utils.ToastUtil;
import com.nordetix.doubleexposurelib.utils.VersionUtils;
import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.nordetix.layoutlib.utils.EventUtil;
import com.nordetix.moreapp.util.RCAppUtils;
import com.nordetix.photopiplib.PIP;
import com.nordetix.rcfont.Constants;
import com.nordetix.rcfont.Util.AppDataInitManager;
import com.nordetix.rcfont.configUtil.DownloadIm;
import com.nordetix.rcfont.configUtil.Font1CategoryIm;
import com.nordetix.rcfont.configUtil.Font1MianIm;
import com.nordetix.rcfont.configUtil.Font2CategoryIm;
import com.nordetix.rcfont.configUtil.Font2MianIm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as both the click listener for the module buttons and the drawer's navigation listener,
 * so initView registers this one instance for each.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Ties the splash's return back to onActivityResult, where it triggers the home interstitial.
     */
    private final static int REQUEST_CODE_SPLASH = 1000;
    /**
     * Matched in onRequestPermissionsResult to detect a denied storage request.
     */
    private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION = 335;
    /**
     * Only write access is requested. hasReadExternalStoragePermission checks this same
     * permission, so granting it satisfies the button gate in onClick.
     */
    private static final String[] STORAGE_PERMISSIONS={
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The field initialiser captures the activity itself, so mContext and this refer to the same
     * object everywhere below.
     */
    private Context mContext = this;
    private NavigationView navigationView;
    private DrawerLayout drawer_layout;
    private Toolbar mToolbar;
    private RcNativeAd1 rcNativeAd;
    private LinearLayout facebookNativeAdContainer;
    private RCExitAdDialogNew mExitDialogNew;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash starts before the content view is set, so it covers the home screen while
        // initData, initView and initAd run. Its return then drives the interstitial in
        // onActivityResult.
        startActivityForResult(new Intent(this, SplashActivity.class), REQUEST_CODE_SPLASH);
        setContentView(R.layout.activity_home);
        initData();
        initView();
        // Must come after setContentView, because initNativeAd looks up the ad views in the
        // inflated layout.
        initAd();

    }


    private void initData() {
        Constants.initDir();
        initFontModule();
        initFilterModule();
    }

    private void initAd() {
        // Prepares the interstitial that onActivityResult shows once the splash returns.
        RcAdNew.getInstance(this).initHomeInterstitial(false, false);
        initNativeAd();
        initExitNativeAd();
    }

    private void initNativeAd() {
        facebookNativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);
        // The loader gets both the native container and the express ad view from the layout and
        // starts loading immediately.
        rcNativeAd = new RcNativeAd1(this, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID", facebookNativeAdContainer, adView);
        rcNativeAd.loadNativeExpressAd();
    }

    private void initExitNativeAd() {
        // If construction fails, the exception is printed and the field may stay null;
        // onBackPressed then falls back to a plain finish.
        try {
            mExitDialogNew = new RCExitAdDialogNew(this, RCExitAdDialogNew.STYLE_UNFULLSCREEN);
            mExitDialogNew.setExitClickListener(new RCExitAdDialogNew.ExitNewClickListener() {
                @Override
                public void onClick(RCExitAdDialogNew rcExitAddialogNew) {
                    // Choosing exit in the dialog closes the home activity.
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog appears only when it exists and reports itself ready. Otherwise back closes
        // the activity at once, so a back press always has an effect.
        if (mExitDialogNew != null && mExitDialogNew.isReadyToShow()) {
            mExitDialogNew.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a failed construction in initExitNativeAd.
        if (mExitDialogNew != null) {
            mExitDialogNew.release();
        }
    }

    private void initFontModule() {
        AppDataInitManager.getInstance(this).initFont(this);
    }

    private void initFilterModule() {
        // The filter module saves its results into PHOTO_SAVE_DIR under the layout library's
        // storage root.
        FilterConfig config = new FilterConfig().setSaveFolderPath(ConstantLayoutLib.PHOTO_SAVE_DIR);
        FilterModuleManager.getInstance().init(this, config);
    }

    private void initView() {
        findViewById(R.id.blend).setOnClickListener(this);
        findViewById(R.id.mix).setOnClickListener(this);
        findViewById(R.id.mirror).setOnClickListener(this);
        findViewById(R.id.filter).setOnClickListener(this);
        findViewById(R.id.pip).setOnClickListener(this);
        findViewById(R.id.bestfont).setOnClickListener(this);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mToolbar = (Toolbar) findViewById(R.id.tb_toolbar);
        // Links the toolbar's navigation button to the drawer. syncState then makes the toggle
        // icon match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer_layout,
                mToolbar, 0, 0);
        drawer_layout.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView)findViewById(R.id.drawer_navigationView);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each handled item acts and then the drawer closes. Unknown ids reach the same close, and
        // true is always returned, so every selection is consumed.
        switch (item.getItemId()) {
            case R.id.nav_drawer_rate :
                // The title is built from the app name: an app name of Legos gives "Love Legos?".
                CommentRateDialogLib commentRateDialog = new CommentRateDialogLib(this,true,"Love "+getString(R.string.app_name)+"?");
                commentRateDialog.show();
                break;
            case R.id.nav_drawer_feedback :
                feedback();
                break;
            case R.id.nav_drawer_privacy :
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.nav_drawer_share :
                shareApp();
                break;
            case R.id.nav_drawer_updata :
                // Opens this app's own store listing, found by its package name.
                RCAppUtils.searchAppInGooglePlay(this,getPackageName());
                break;
            default:
                break;
        }
        drawer_layout.closeDrawers();
        return true;
    }

    private void onMixClick() {
        // Mix, Blend and BestFont follow one pattern. A LayoutConfig names the category, main,
        // download and photo-show implementations by class name, LAYOUT.init installs it, and the
        // shared category activity opens. The intent carries no extras, so the config installed
        // just before startActivity is the only thing that tells the modules apart.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp3CategoryImpl.class.getName())
                .mianClassName(Dp3MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Mix")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext,layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onBlendProClick() {
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp2CategoryImpl.class.getName())
                .mianClassName(Dp2MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("BlendPro")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext,layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onBlendClick() {
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp1CategoryImpl.class.getName())
                .mianClassName(Dp1MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Blend")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext,layoutConfig);
        Intent intent = new Intent(mContext,CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onMirrorClick() {
        // Opens the mirror module, then sets its rate text to the app name.
        MirrorModuleManager.getInstance().showMirrorModule(mContext);
        MirrorModuleManager.getInstance().setRateText(mContext.getString(R.string.app_name));
    }

    private void onFilterClick() {
        FilterModuleManager.getInstance().showFilterModule(this);
    }

    private void onPipClick() {
        // PIP.initLayoutData takes the place of the LayoutConfig step used by the other modules;
        // the same category activity then opens.
        PIP.initLayoutData(mContext);
        Intent intent = new Intent(mContext,CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onFontClick() {
        // Same pattern as onMixClick, but with the first font implementations and download page
        // type 2. It passes this, which is the same object as mContext.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(this)
                .categoryClassName(Font1CategoryIm.class.getName())
                .mianClassName(Font1MianIm.class.getName())
                .downloadClassName(DownloadIm.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Font1")
                .downloadPageType(2)
                .build();
        LAYOUT.init(this, layoutConfig);
        Intent intent = new Intent(this, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onBestFontClick() {
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Font2CategoryIm.class.getName())
                .mianClassName(Font2MianIm.class.getName())
                .downloadClassName(DownloadIm.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Font2")
                .downloadPageType(2)
                .build();
        LAYOUT.init(mContext, layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the filter module first, whatever its request code, so results of
        // requests the filter module makes through this activity reach it here.
        FilterModuleManager.getInstance().onActivityResult(requestCode, resultCode, data);

        // Only the splash's return shows the interstitial. resultCode is not checked, so a splash
        // closed early with back (RESULT_CANCELED) shows it as well.
        if (REQUEST_CODE_SPLASH == requestCode) {
            RcAdNew.getInstance(this).showHomeInterstitial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION:
                // Only the first grant result is read, matching the single permission in
                // STORAGE_PERMISSIONS.
                if (!PermissionUtils.checkRequestPermissionResult(grantResults[0])) {
                    onRequestPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private void onRequestPermissionDenied() {
        // The toast appears only when the system says no rationale should be shown, for example
        // after the user denied and chose not to be asked again. If a rationale can still be
        // shown, nothing happens here.
        if (!shouldShowRequestAgain()) {
            ToastUtil.showToast(this, R.string.no_sdcard_permission);
        }
    }

    @TargetApi(16)
    private boolean shouldShowRequestAgain() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View view) {
        // Every button press is gated on storage access. Without access, the press only starts the
        // permission request and opens no module, so the user must tap again after granting.
        if (!hasPermissions()) {
            checkSDCardPermission();
            return;
        } else {
            switch (view.getId()) {
                case R.id.pip:
                    // Each case logs the click under a fixed label before launching its module.
                    EventUtil.LegoHome.HomeClick(this, "PIP");
                    onPipClick();
                    break;
                case R.id.blend:
                    EventUtil.LegoHome.HomeClick(this, "Blend");
                    onBlendClick();
                    break;
                case R.id.bestfont:
                    EventUtil.LegoHome.HomeClick(this, "BestFont");
                    onBestFontClick();
                    break;
                case R.id.mirror:
                    EventUtil.LegoHome.HomeClick(this, "Mirror");
                    onMirrorClick();
                    break;
                case R.id.mix:
                    EventUtil.LegoHome.HomeClick(this, "Mix");
                    onMixClick();
                    break;
                case R.id.filter:
                    EventUtil.LegoHome.HomeClick(this, "Filter");
                    onFilterClick();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to the analytics agent for session tracking of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private boolean hasPermissions() {
        // Storage access is the only requirement checked before a module opens.
        return hasReadExternalStoragePermission();
    }

    private boolean hasReadExternalStoragePermission() {
        // Below API 16 access is assumed and true is returned. From 16 on the storage permission is
        // checked.
        return VersionUtils.lessThan16() ? true : PermissionUtils.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Both callbacks are empty. A grant takes effect on the next button press through
     * hasPermissions, and a denial is covered by the denied message set in checkSDCardPermission.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        }

    };
    private void checkSDCardPermission() {
        // Requests STORAGE_PERMISSIONS and shows the given message if they are denied; the outcome
        // goes to the empty listener above.
        new TedPermission(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("Need access to storage\n\nYou won't be able to edit photos without giving access to your device's storage. You can always change your permissions by going to Settings/Apps/PhotoEditor/Permission.\n")
                .setPermissions(STORAGE_PERMISSIONS)
                .check();
    }

    /**
     * Returns "" if the package lookup fails.
     */
    private String getVersionName() {
        PackageManager pm = getPackageManager();
        String s = "";
        try {
            // Flags of 0 request only basic package info, which already includes versionName.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(),0);
            s = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return s;
    }

    private String getLocaleLanguage() {
        // Reads the locale from the current resource configuration, so an English setup gives
        // "en".
        Locale locale = getResources().getConfiguration().locale;
        return locale.getLanguage();
    }

    private void feedback() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        Uri uri = Uri.parse("mailto:support@feedback.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO,uri);

        String title = getString(R.string.feedback_name_new);//标题
        intent.putExtra(Intent.EXTRA_SUBJECT,title);

        // Screen size in pixels goes into the body. getSize excludes system decorations, so the
        // height can be smaller than the physical panel, as the 1776 in the example below shows.
        Display d = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        d.getSize(outPoint);

        // Example: version "2.1", model "Nexus 5", SDK 23, 1080x1776 screen, language "en" gives
        // "2.1:Nexus 5:23:1080*1776:language:en".
        String body = getVersionName()+":"+ Build.MODEL+":"+Build.VERSION.SDK_INT+":"+outPoint.x+"*"+outPoint.y+":language:"+getLocaleLanguage();
        intent.putExtra(Intent.EXTRA_TEXT,body);

        // Wrapping the intent in a chooser lets the user pick the mail app every time; the chooser
        // is titled with the app name.
        startActivity(Intent.createChooser(intent,getString(R.string.app_name)));
    }

    private void shareApp() {
        // Shares plain text only. Subject and body come from string resources, and the chooser is
        // titled with the activity title.
        String shareText = getString(R.string.hp_share_text_new);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, getTitle()));
    }
}
