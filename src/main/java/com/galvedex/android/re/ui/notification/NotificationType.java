/*
 * Lists the kinds of notification, each with a notification id and a title string resource id. The
 * two open-house kinds and the two favorite kinds make up the geofence set that
 * isGeofenceNotificationType checks.
 */
package com.galvedex.android.re.ui.notification;

import com.galvedex.android.re.ui.R;

public enum NotificationType
{
	 OPEN_HOUSE_NEARBY(3122, R.string.nearby_open_house_notification_title),
	 OPEN_HOUSE_ARRIVAL(3123, R.string.arrived_open_house_notification_title),
	 FAVORITE_NEARBY(2213, R.string.geofence_notification_favorite_nearby),
	 FAVORITE_ARRIVAL(2212, R.string.geofence_notification_arriving_at_favorite),
	 PX_DEBUG(9101, R.string.px_notification),
	 SAVED_HOME(8888, -1),
	 SAVED_SEARCH(-1, R.string.geofence_notification_arriving_at_favorite);

	private int mStringResourceId;
	private int mNotificationId;

	NotificationType(int notificationId, int stringResourceId)
	{
		mNotificationId = notificationId;
		mStringResourceId = stringResourceId;
	}

	/**
	 * Changes the id on the shared enum constant, which every user of that constant sees,
	 * including isGeofenceNotificationType.
	 */
	public void setNotificationId(int notificationId)
	{
		mNotificationId = notificationId;
	}

	public int getNotificationId() {
		return mNotificationId;
	}

	public int getStringResourceId()
	{
		return mStringResourceId;
	}

	/**
	 * Compares against the current ids, so an id changed through setNotificationId is matched
	 * under its new value.
	 */
	public static boolean isGeofenceNotificationType(int notificationId)
	{
		return (notificationId == OPEN_HOUSE_NEARBY.getNotificationId()
				|| notificationId == OPEN_HOUSE_ARRIVAL.getNotificationId()
				|| notificationId == FAVORITE_NEARBY.getNotificationId()
				|| notificationId == FAVORITE_ARRIVAL.getNotificationId());
	}
}
