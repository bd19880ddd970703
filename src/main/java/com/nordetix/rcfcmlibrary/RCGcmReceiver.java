/*
 * Turns each incoming push broadcast into a status-bar notification. It loads the
 * RCGcmInappOperation class named in this receiver's manifest meta-data, makes sure the channel
 * exists, and posts the message's title and text with the operation's icon and tap intent.
 */
package com.nordetix.rcfcmlibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.nordetix.rcfcmlibrary.data.RCGcmInappOperation;

/** Push receiver: posts a notification for a c2dm message via the app's operation class. */
public class RCGcmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "rcfcm";

    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        RCGcmInappOperation operation;
        try {
            String name = pm.getReceiverInfo(new ComponentName(context, RCGcmReceiver.class),
                    PackageManager.GET_META_DATA).metaData.getString("rcfcm_operation");
            // The named class needs a public no-argument constructor; a missing meta-data entry,
            // an unknown class or a wrong type all end in the RuntimeException below, which fails
            // the broadcast.
            operation = (RCGcmInappOperation) Class.forName(name).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating one with the same id on each message still
        // leaves a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(pm), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 1 makes each new message replace the previous notification.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(operation.getIconDrawableId())
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(operation.getIntentActive(context))
                .setAutoCancel(true)
                .build());
    }
}
