/*
 * Limits geofence notifications to one per home and kind per hour, using one process-wide instance
 * that is created on first use. isNotifiable both answers and records: a true result stamps the
 * current time, so each call that returns true counts as a notification.
 */
package com.galvedex.android.re.ui.notification;

import android.util.SparseArray;

import com.galvedex.android.util.ZLog;

public class GeofenceNotificationLimiter
{
	private static GeofenceNotificationLimiter mInstance = null;

	//stores the last notification time per home notification id
	private SparseArray<Long> mRecentlyNotified;

	public static GeofenceNotificationLimiter getInstance()
	{
		if (mInstance == null)
		{
			ZLog.debug("Creating new instance of GeofenceNotificationLimiter");
			mInstance = new GeofenceNotificationLimiter();
		}

		return mInstance;
	}

	private GeofenceNotificationLimiter()
	{
		mRecentlyNotified = new SparseArray<>();
	}

	/**
	 * For example, the first call for favorite zpid 42 stores the current time under 42 and
	 * returns true. A call 30 minutes later returns false and leaves the stamp alone. A call 60 or
	 * more minutes later returns true and stamps again.
	 */
	public boolean isNotifiable(int zpid, boolean isFavorite)
	{
		int id = getHomeNotificationId(zpid, isFavorite);
		Long oldTime = mRecentlyNotified.get(id);
		if (oldTime != null && isUpdateTime(oldTime))
		{
			mRecentlyNotified.put(id, System.currentTimeMillis());
			return true;
		}
		else
		{
			if (oldTime == null)
			{
				mRecentlyNotified.put(id, System.currentTimeMillis());
				return true;
			}
		}
		return false;
	}

	private boolean isUpdateTime(Long oldTimeInMillis)
	{
		long currentTime = System.currentTimeMillis();
		long diff = currentTime - oldTimeInMillis;
		// 60 * 1000 * 60 = 3,600,000 ms, one hour.
		return (diff >= 60 * 1000 * 60);
	}

	private int getHomeNotificationId(int zpid, boolean isFavorite)
	{
		// Favorites use the zpid and others its negation, so both kinds for the same home are
		// limited separately; zpid 0 maps both kinds to 0.
		return (isFavorite) ? zpid : -zpid;
	}
}
