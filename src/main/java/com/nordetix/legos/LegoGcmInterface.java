/*
 * Tells the push-messaging library which icon to use for this app's notifications and where a tap
 * on them leads. Only the icon and the two pending intents are supplied; the other hooks return
 * null. Both pending intents open HomeActivity as a launcher-style start in a new task.
 */
package com.nordetix.legos;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.nordetix.rcfcmlibrary.data.NotificationInfo;
import com.nordetix.rcfcmlibrary.data.RCGcmInappOperation;

public class LegoGcmInterface implements RCGcmInappOperation {
		/**
		 * Target activity for every notification tap built here.
		 */
		private static final Class LAUNCH_APP_CLASS = HomeActivity.class;
	@Override
	public Intent getJumpIntentActivity(Context context) {
		return null;
	}

	@Override
	public Intent getJumpIntentSmallMatrial(Context context) {
		return null;
	}
	
	private int getNotificationIcon() {  
	    // From Lollipop on, the platform draws the small notification icon as a white silhouette,
	    // so a dedicated small icon is used there; older versions get the launcher icon.
	    boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);  
	    return useWhiteIcon ? R.drawable.ic_notification_small : R.mipmap.ic_launcher;  
	 }  
	
	@Override
	public int getIconDrawableId() {
		return  getNotificationIcon();
	}

	@Override
	public NotificationInfo getLocalActiveNotificationInfo(Context context) {
		return null;
	}

	@Override
	public PendingIntent getIntentActive(Context context) {
		 Intent notificationIntent = new Intent();  
	        notificationIntent.setAction(Intent.ACTION_MAIN);  
	        // Uses the application context so the intent holds no reference to the caller. MAIN
	        // plus LAUNCHER makes it a launcher-style start, and NEW_TASK is needed to start an
	        // activity from a non-activity context.
	        notificationIntent.setClass(context.getApplicationContext(), LAUNCH_APP_CLASS);  
	        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);  
	        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	        return PendingIntent.getActivity(context.getApplicationContext(), 0,notificationIntent, 0);
	}

	@Override
	public PendingIntent getIntentSmallMaterial(Context context) {
		 // Builds the same intent as getIntentActive with the same request code 0, so both methods
		 // resolve to an equal pending intent.
		 Intent notificationIntent = new Intent();  
	        notificationIntent.setAction(Intent.ACTION_MAIN);  
	        notificationIntent.setClass(context.getApplicationContext(), LAUNCH_APP_CLASS);  
	        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);  
	        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	        return PendingIntent.getActivity(context.getApplicationContext(), 0,notificationIntent, 0);
	}

	@Override
	public String getCustomJson(String jsonStr) {
		return null;
	}

}
