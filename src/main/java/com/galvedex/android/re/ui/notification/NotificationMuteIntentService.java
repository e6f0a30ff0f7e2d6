/*
 * Handles the mute and unmute actions on notifications. getMuteIntent packs a home id, a
 * MuteAction and a notification type into the extras of a PendingIntent that starts this service.
 * onHandleIntent runs on the service's worker thread, reads these back and dispatches by type.
 * Saved-search requests switch saved-search notifications on or off as a whole, while saved-home
 * requests mute one home; both then cancel the shown notification.
 */
package com.galvedex.android.re.ui.notification;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.notifications.util.NotificationHelper;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.util.ZLog;

public class NotificationMuteIntentService extends IntentService {

    /* package */ static final String MUTE_DATA_KEY = "android.intent.extra.TEXT";
    /* package */ static final String MUTE_ACTION_KEY = "com.galvedex.android.zillowmap.notification.muteAction";
    /* package */ static final String NOTIFICATION_TYPE_KEY = "com.galvedex.android.zillowmap.notification.notificationType";

    public static PendingIntent getMuteIntent(Context context, int homeId, MuteAction muteAction, NotificationType notificationType) {

        Intent muteIntent = new Intent(context, NotificationMuteIntentService.class);
        muteIntent.putExtra(MUTE_DATA_KEY, homeId);
        muteIntent.putExtra(MUTE_ACTION_KEY, muteAction);
        muteIntent.putExtra(NOTIFICATION_TYPE_KEY, notificationType);

        ZLog.debug("Getting mute intent for " + homeId + " and " + notificationType.getNotificationId());

        // Using the notification id as the request code keeps mute intents for different
        // notifications distinct under FLAG_UPDATE_CURRENT, while a new one for the same id
        // replaces the earlier extras.
        return PendingIntent.getService(context, notificationType.getNotificationId(),
                muteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public NotificationMuteIntentService() {
        // The name given to IntentService labels its worker thread.
        super(NotificationMuteIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing home id reads as -1, and a notification type that is missing or is neither
        // SAVED_SEARCH nor SAVED_HOME is ignored.
        int homeId = intent.getIntExtra(MUTE_DATA_KEY, -1);
        MuteAction action = (MuteAction) intent.getSerializableExtra(MUTE_ACTION_KEY);
        NotificationType notificationType = (NotificationType) intent.getSerializableExtra(NOTIFICATION_TYPE_KEY);

        if (notificationType == NotificationType.SAVED_SEARCH) {
            handleSavedSearchMuteRequest(action, homeId);
        } else if (notificationType == NotificationType.SAVED_HOME) {
            handleSavedHomeMuteRequest(action, homeId, notificationType.getNotificationId());
        }
    }

    private void handleSavedSearchMuteRequest(MuteAction action, int homeId) {
        NotificationManagerInterface adapter = REUILibraryApplication.getInstance().notificationManager();
        if (adapter != null) {
            // Notifications are enabled only for UNMUTE, so MUTE or a missing action disables
            // them.
            adapter.configureSavedSearchNotifications(MuteAction.UNMUTE == action, null);
        }
        // Unlike the saved-home path, this cancel uses homeId as the notification id.
        NotificationHelper.cancelNotification(homeId);
    }

    private void handleSavedHomeMuteRequest(MuteAction action, int homeId, int notificationId) {
        // UNMUTE restores nothing on this path; it only dismisses the notification and records the
        // analytics event below.
        if (MuteAction.MUTE == action) {
            //update backend that notifications are muted
            REUILibraryApplication.getInstance().getFavoriteHomeManager().muteFavoriteHomeNotification(homeId);
        }
        NotificationHelper.cancelNotification(notificationId);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedHomeMutedNotification();
    }

    public enum MuteAction {
        MUTE,
        UNMUTE
    }
}
