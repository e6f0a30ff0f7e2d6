/*
 * Mutes or unmutes geofence notifications for one home id from a notification action.
 * getMuteIntent builds the PendingIntent that a notification attaches, carrying the home id, the
 * action and the notification type as extras. When it fires, onHandleIntent reads them back on the
 * IntentService worker thread, updates the muted set in GeofenceUpdateManager and cancels the
 * notification.
 */
package com.galvedex.android.re.ui.notification;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.ui.GeofenceNotificationType;
import com.galvedex.android.util.ZLog;

public class GeofenceNotificationMuteIntentService extends IntentService {

    public static enum MuteAction {
        MUTE,
        UNMUTE;
    }

    public static PendingIntent getMuteIntent(Context context, int zpid, MuteAction muteAction, GeofenceNotificationType notificationType) {
        Intent serviceIntent = new Intent(context, GeofenceNotificationMuteIntentService.class);
        serviceIntent.putExtra(Intent.EXTRA_TEXT, zpid);
        serviceIntent.putExtra("com.galvedex.android.zillowmap.notification.muteAction", muteAction);
        serviceIntent.putExtra("com.galvedex.android.zillowmap.notification.notificationType", notificationType);

        ZLog.debug("Getting mute intent for " + zpid + " and " + notificationType.getNotificationId());
        // The notification id is the request code. PendingIntents with the same code and target
        // differ only by extras, so FLAG_UPDATE_CURRENT replaces the extras of an existing one for
        // that notification type instead of creating another.
        return PendingIntent.getService(context,
                                        notificationType.getNotificationId(),
                                        serviceIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public GeofenceNotificationMuteIntentService() {
        super(GeofenceNotificationMuteIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // -1 marks a missing home id; the action is also checked below, but the notification type
        // is not.
        int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        MuteAction muteAction = (MuteAction) intent.getSerializableExtra("com.galvedex.android.zillowmap.notification.muteAction");
        GeofenceNotificationType notificationType =
                (GeofenceNotificationType) intent.getSerializableExtra("com.galvedex.android.zillowmap.notification.notificationType");

        if (zpid == -1 || muteAction == null) {
            ZLog.debug("Intent extras couldn't be read properly");
            return;
        }

        boolean successful = false;
        switch(muteAction) {
            case MUTE:
                successful = GeofenceUpdateManager.getInstance().addMutedHouse(zpid);
                break;
            case UNMUTE:
                successful = GeofenceUpdateManager.getInstance().removeMutedHouse(zpid);
                break;
        }

        // The notification is cancelled whether or not the mute change succeeded.
        NotificationHelper.cancelNotification(notificationType);
        ZLog.debug((muteAction == MuteAction.MUTE ? "Muting" : "Un-muting") + " notification for " + zpid + " successful: " + successful);
    }
}
