/*
 * Builds and posts the watch's notifications through NotificationManagerCompat. One builder makes
 * a neighborhood card with an open action and a mute action. The other makes a geofence
 * notification whose look comes entirely from its arguments and whose tap target is a
 * PendingIntent from HDPActivity. Both pass the built Notification to sendNotification, which
 * posts it under one fixed id, so a later notification of either kind replaces one still on
 * screen.
 */
package com.galvedex.android.rewear;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

public class WearNotification {

    /**
     * zhviString may be null or empty, and then the card text is only newHomesCountString.
     * regionID is used only to build the mute action.
     */
    public static void sendNeighborhoodCardNotification(final Application app, final int regionID, final String name, final String zhviString, final String newHomesCountString) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app);

        // Minimum priority ranks the card below other notifications.
        notificationBuilder.setPriority(Notification.PRIORITY_MIN);

        long when = System.currentTimeMillis();
        notificationBuilder.setWhen(when);

        //Include action button to open the GridActivity with Neighborhood Data
        Intent homeSummaryIntent = new Intent(app, GridActivity.class);
        // The boolean extra marks this launch of GridActivity as coming from the neighborhood
        // card.
        homeSummaryIntent.putExtra("GridActivity.FromMedianHomeValueNotificationExtra", true);
        // Request code 0 with FLAG_UPDATE_CURRENT means each card reuses the same PendingIntent
        // and refreshes its extras instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(app, 0, homeSummaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action openAction = new NotificationCompat.Action(R.drawable.open_on_wear, app.getString(R.string.neighborhood_card_action_open), pendingIntent);
        notificationBuilder.addAction(openAction);

        //Include action to mute neighborhood card
        pendingIntent = NotificationIntentHandlingService.getMuteRegionIntent(app, regionID, WEAR_NEIGHBORHOOD_DATA_NOTIFICATION_ID);
        NotificationCompat.Action muteAction = new NotificationCompat.Action(com.galvedex.android.ui.R.drawable.ic_notification_mute_wear, app.getString(R.string.neighborhood_card_action_mute), pendingIntent);
        notificationBuilder.addAction(muteAction);

        // Build and Send Zillow app style notification
        String content = newHomesCountString;
        // For example, "Median $400K" and "12 new homes" give two lines of text: "Median $400K\n12
        // new homes".
        if (!StringUtil.isEmpty(zhviString)) {
            content = zhviString + "\n" + newHomesCountString;
        }
        // Auto-cancel dismisses the card when it is tapped. The large icon bitmap is decoded from
        // resources on every call.
        notificationBuilder.setSmallIcon(R.mipmap.launcher)
                .setContentTitle(name)
                .setContentText(content)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(app.getResources(), com.urbanairship.R.drawable.notification_bg));

        sendNotification(app, notificationBuilder.build());
    }

    /**
     * Every visible field comes from the caller. wearableHomeInfo only chooses the home whose page
     * the tap opens.
     */
    public static void sendGeofencedNotification(final Application app,
                                                 int priority,
                                                 long when,
                                                 Bitmap largeIconBitmap,
                                                 int smallIcon,
                                                 String contentTitle,
                                                 String contentText,
                                                 String bigText,
                                                 boolean autoCancel,
                                                 boolean onlyAlertOnce,
                                                 final WearableHomeInfo wearableHomeInfo
    ) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(app);
        // The collapsed notification shows contentText, and the expanded one shows bigText.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(bigText);

        // The ticker reuses the content title.
        mBuilder.setPriority(priority)
                .setWhen(when)
                .setLargeIcon(largeIconBitmap)
                .setSmallIcon(smallIcon)
                .setTicker(contentTitle)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(autoCancel)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setStyle(bigTextStyle);

        final PendingIntent pendingIntent = HDPActivity.getPendingIntent(app, wearableHomeInfo, true);
        mBuilder.setContentIntent(pendingIntent);

        // It is posted under the same id as the neighborhood card, so each kind replaces the
        // other.
        sendNotification(app, mBuilder.build());

    }

    /**
     * This is the single id shared by every notification this class posts.
     */
    private static final int WEAR_NEIGHBORHOOD_DATA_NOTIFICATION_ID = 3313;
    private static void sendNotification(final Application app, Notification notification) {

        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(app);
        notificationManagerCompat.notify(WEAR_NEIGHBORHOOD_DATA_NOTIFICATION_ID, notification);
    }
}
