/*
 * Records a home-screen tap as one Umeng analytics event whose label is the module that was
 * tapped.
 */
package com.nordetix.layoutlib.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class EventUtil {
    public static class LegoHome {
        public static void HomeClick(Context context, String module) {
            MobclickAgent.onEvent(context, "LegoHome", module);
        }
    }
}
