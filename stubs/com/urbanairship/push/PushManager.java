// Stand-in for com.urbanairship.push.PushManager of the Airship SDK (not served here): hands out
// the device's push token, a fixed random token kept in the stand-in's preferences (no FCM), and
// delivers a received push: built by the app's notification factory, posted, and reported to the
// app's AirshipReceiver.
package com.urbanairship.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.UUID;

public class PushManager {
    private static final String KEY_PUSH_TOKEN = "push_token";

    private final SharedPreferences preferences;
    private NotificationFactory notificationFactory;

    public PushManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getPushToken() {
        String token = preferences.getString(KEY_PUSH_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
        }
        return token;
    }

    /** The older SDKs' tag editor on the push manager; it edits the channel's tags. */
    public TagEditor editTags() {
        return new TagEditor(UAirship.shared().getChannel().editTags());
    }

    public String getChannelId() {
        return UAirship.shared().getChannel().getId();
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    /**
     * Builds the push's notification (a retry is tried once more at once), posts it unless the
     * user turned the app's notifications off, and tells the app's receiver.
     */
    public void deliverPush(Context context, PushMessage message, boolean highPriority) {
        NotificationFactory factory = notificationFactory != null ? notificationFactory : new NotificationFactory(context);
        int notificationId = factory.getNextId(message);
        NotificationFactory.Result result = factory.createNotificationResult(message, notificationId, highPriority);
        if (result.getStatus() == NotificationFactory.Result.RETRY) {
            result = factory.createNotificationResult(message, notificationId, highPriority);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        boolean posted = false;
        if (result.getNotification() != null && notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(notificationId, result.getNotification());
            posted = true;
        }
        context.sendBroadcast(new Intent(AirshipReceiver.ACTION_PUSH_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_POSTED, posted));
    }
}
