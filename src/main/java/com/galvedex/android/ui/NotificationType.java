/*
 * Pairs each notification kind with a numeric notification id and a string resource id. SAVED_HOME
 * holds -1 as its string resource id and SAVED_SEARCH holds -1 as its notification id.
 */
package com.galvedex.android.ui;

public enum NotificationType {
    OPEN_HOUSE_NEARBY(3122, R.string.nearby_open_house_notification_title),
    OPEN_HOUSE_ARRIVAL(3123, R.string.arrived_open_house_notification_title),
    FAVORITE_NEARBY(2213, R.string.geofence_notification_favorite_nearby),
    FAVORITE_ARRIVAL(2212, R.string.geofence_notification_arriving_at_favorite),
    PX_DEBUG(9101, R.string.px_notification),
    SAVED_HOME(8888, -1),
    SAVED_SEARCH(-1, R.string.geofence_notification_arriving_at_favorite)
    ;

    private int mNotificationId;
    private int mStringResourceId;

    NotificationType(int id, int enumId) {
        mNotificationId = id;
        mStringResourceId = enumId;
    }

    /**
     * Enum constants exist once per process, so this changes the id for every caller, including
     * the results of isGeofenceNotificationType.
     */
    public void setNotificationId(int id) {
        mNotificationId = id;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public int getStringResourceId() {
        return mStringResourceId;
    }

    /**
     * Compares against the current ids of the two open-house and two favorite constants. With the
     * initial ids, 3122 is true and 8888 is false.
     */
    public static boolean isGeofenceNotificationType(int id) {
        return (id == OPEN_HOUSE_NEARBY.getNotificationId() || id == OPEN_HOUSE_ARRIVAL.getNotificationId() ||
                id == FAVORITE_NEARBY.getNotificationId() || id == FAVORITE_ARRIVAL.getNotificationId());
    }
}
