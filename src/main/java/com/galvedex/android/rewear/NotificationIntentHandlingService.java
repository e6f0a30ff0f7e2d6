/*
 * Builds the PendingIntent behind a notification's mute action and, when it fires, handles it on
 * the IntentService worker thread. Handling dismisses the notification and asks WearableDataClient
 * to mute the region named in the intent.
 */
package com.galvedex.android.rewear;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationIntentHandlingService extends IntentService {
	/**
	 * Private key; only getMuteRegionIntent writes it and only onHandleIntent reads it.
	 */
	private static final String EXTRA_NOTIFICATION_ID = "notification_id";

	public static String ACTION_MUTE_REGION = "action_mute_region";
	public static String EXTRA_REGION_ID = "extra_region_id";

	public NotificationIntentHandlingService() {
		super(NotificationIntentHandlingService.class.getName());
	}

	public static PendingIntent getMuteRegionIntent(Context context, int regionId, int notificationId) {

		Intent muteRegionIntent = new Intent(context, NotificationIntentHandlingService.class);
		muteRegionIntent.setAction(NotificationIntentHandlingService.ACTION_MUTE_REGION);
		muteRegionIntent.putExtra(NotificationIntentHandlingService.EXTRA_REGION_ID, regionId);
		muteRegionIntent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
		// The request code is regionId, so each region gets its own PendingIntent.
		// FLAG_UPDATE_CURRENT replaces the extras of an existing one for the same region: region
		// 42 used with notification 5 and then with 7 ends up carrying 7.
		PendingIntent muteRegionPendingIntent = PendingIntent.getService(context, regionId, muteRegionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		return muteRegionPendingIntent;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if(intent.getAction().equals(ACTION_MUTE_REGION)) {
			int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
			// A missing extra reads as 0, so only positive notification and region ids are acted
			// on.
			if(notificationId > 0) {
				WearApplication app = WearApplication.getInstance();
				NotificationManagerCompat.from(app).cancel(notificationId);
			}

			int regionId = intent.getIntExtra(EXTRA_REGION_ID, 0);
			if(regionId > 0) {
				WearableDataClient.getInstance().requestMuteRegion(regionId);
			}
		}
	}

}
