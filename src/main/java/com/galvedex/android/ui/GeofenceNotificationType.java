/*
 * Ties each kind of geofence alert to a fixed notification id and to the string resource used for
 * its text. isGeofenceNotificationType checks an id against all four constants, so callers can
 * tell geofence notifications from others by id alone.
 */
package com.galvedex.android.ui;

public enum GeofenceNotificationType {

    OPEN_HOUSE_NEARBY(3122, R.string.nearby_open_house_notification_title),
    OPEN_HOUSE_ARRIVAL(3123, R.string.arrived_open_house_notification_title),
    FAVORITE_NEARBY(2213, R.string.geofence_notification_favorite_nearby),
    FAVORITE_ARRIVAL(2212, R.string.geofence_notification_arriving_at_favorite);

    private int mNotificationId;
    private int mStringResourceId;

    private GeofenceNotificationType(int notificationId, int stringResourceId) {
        mNotificationId = notificationId;
        mStringResourceId = stringResourceId;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public int getStringResourceId() {
        return mStringResourceId;
    }

    /**
     * Compares against each constant explicitly, e.g. 2212 returns true while 2214 returns false.
     */
    public static boolean isGeofenceNotificationType(int notificationId) {
        return notificationId == OPEN_HOUSE_NEARBY.getNotificationId() ||
                notificationId == OPEN_HOUSE_ARRIVAL.getNotificationId() ||
                notificationId == FAVORITE_NEARBY.getNotificationId() ||
                notificationId == FAVORITE_ARRIVAL.getNotificationId();
    }

}
