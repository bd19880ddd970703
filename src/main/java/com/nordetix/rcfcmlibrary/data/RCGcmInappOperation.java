package com.nordetix.rcfcmlibrary.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** The app's part of a push notification: its icon and intents. */
public interface RCGcmInappOperation {
    Intent getJumpIntentActivity(Context context);
    Intent getJumpIntentSmallMatrial(Context context);
    int getIconDrawableId();
    NotificationInfo getLocalActiveNotificationInfo(Context context);
    PendingIntent getIntentActive(Context context);
    PendingIntent getIntentSmallMaterial(Context context);
    String getCustomJson(String jsonStr);
}
