// Stand-in for com.urbanairship.push.notifications.NotificationFactory of the Airship SDK (not
// served here): builds the notification of a received push. The default notification shows the
// push's title (or the app's title) and alert; opening it is reported to the app's AirshipReceiver,
// as the SDK does.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationFactory {

    /** The outcome of building a notification: post it, drop the push, or try again later. */
    public static final class Result {
        public static final int OK = 0;
        public static final int RETRY = 1;
        public static final int CANCEL = 2;

        private final Notification notification;
        private final int status;

        private Result(Notification notification, int status) {
            this.notification = notification;
            this.status = status;
        }

        public static Result notification(Notification notification) {
            return new Result(notification, OK);
        }

        public static Result retry() {
            return new Result(null, RETRY);
        }

        public static Result cancel() {
            return new Result(null, CANCEL);
        }

        public Notification getNotification() {
            return notification;
        }

        public int getStatus() {
            return status;
        }
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private final Context context;
    private int titleId;
    private int smallIconId;
    private int color;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
        titleId = context.getApplicationInfo().labelRes;
        smallIconId = context.getApplicationInfo().icon;
    }

    public Context getContext() {
        return context;
    }

    public void setTitleId(@StringRes int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setSmallIconId(@DrawableRes int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Each push gets a new id, so notifications don't replace one another. */
    public int getNextId(PushMessage message) {
        return NEXT_ID.incrementAndGet();
    }

    public Result createNotificationResult(PushMessage message, int notificationId, boolean isLongRunning) {
        Notification notification = createNotification(message, notificationId);
        return notification != null ? Result.notification(notification) : Result.cancel();
    }

    /** The default notification; null (nothing shown) for a push without an alert. */
    public Notification createNotification(PushMessage message, int notificationId) {
        if (message.getAlert() == null || message.getAlert().isEmpty()) {
            return null;
        }
        String title = message.getTitle() != null ? message.getTitle()
                : titleId != 0 ? context.getString(titleId) : null;
        return new NotificationCompat.Builder(context, "general")
                .setContentTitle(title)
                .setContentText(message.getAlert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getAlert()))
                .setSmallIcon(smallIconId)
                .setColor(color)
                .setAutoCancel(true)
                .setContentIntent(createOpenedIntent(context, message, notificationId))
                .build();
    }

    /** Tells the app's AirshipReceiver that the notification was opened. */
    public static PendingIntent createOpenedIntent(Context context, PushMessage message, int notificationId) {
        Intent intent = new Intent(AirshipReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID, notificationId);
        return PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
