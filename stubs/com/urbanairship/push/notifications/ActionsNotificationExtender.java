// Stand-in for com.urbanairship.push.notifications.ActionsNotificationExtender of the Airship SDK
// (not served here): adds the buttons of the push's interactive notification type. The stand-in
// registers no interactive types, so a notification keeps the actions the app gave it.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

public class ActionsNotificationExtender implements NotificationCompat.Extender {
    private final PushMessage message;

    public ActionsNotificationExtender(Context context, PushMessage message, int notificationId) {
        this.message = message;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
