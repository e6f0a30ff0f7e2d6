/*
 * Builds a notification about a home near the user's location and sends it by recording a "Sent"
 * analytics event. The notification's text, tap target and action buttons are all chosen from the
 * NotificationType. The static createNotification is the only way in, and the private constructor
 * runs image, text and action setup in that order on one NotificationCompat.Builder. If
 * downloadImage returns a bitmap at once, createNotification sends straight away. Otherwise
 * onImageDownloadEnd finishes the builder and sends, using the three boolean flags to tell whether
 * the other steps are done.
 */
package com.galvedex.android.re.ui.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.ContextCompat;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.backstack.BackStackBuilderInterface;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.util.StringUtil;

/**
 * GeofencedHomeNotification handles geofenced (i.e. appearing on a users phone if a user is nearby) notifications.
 * They can be either featuring a nearby open house or favorite home.
 * <p/>
 * The home photo may be downloaded asynchronously.
 */

public class GeofencedHomeNotification implements ZillowBaseApplication.ImageDownloadListener
{
	/**
	 * Result key of the RemoteInput built in addActions for a typed note reply.
	 */
	private static final String NOTIFICATION_NOTE_KEY = "extra_voice_reply";

	private NotificationCompat.Builder mNotificationBuilder;
	private NotificationType mNotificationType;
	private HomeInfo mHome;
	/**
	 * Becomes true when a bitmap comes back from downloadImage, or when the download callback runs
	 * even without a bitmap; createNotification sends only if it is already true.
	 */
	private boolean mPhotoAdded = false;
	/**
	 * Set at the end of addText; the download callback needs it before sending.
	 */
	private boolean mTextAdded = false;
	/**
	 * Becomes true only when the mute action is added, not merely after addActions runs.
	 */
	private boolean mActionsAdded = false;
	private ZillowBaseApplication mApp;

	/**
	 * Creates a geofencing notification
	 *
	 * @param home the home to display in the notification
	 * @param type the type of geofence notification
	 */
	private GeofencedHomeNotification(HomeInfo home, NotificationType type, boolean isMute)
	{
		mApp = REUILibraryApplication.getInstance();
		mNotificationBuilder = new NotificationCompat.Builder(mApp);
		mNotificationType = type;
		mHome = home;

		// A muted notification gets minimum priority and a when of 0 instead of the current time.
		if(isMute) {
			mNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
			mNotificationBuilder.setWhen(0);
		}
		else {
			mNotificationBuilder.setWhen(System.currentTimeMillis());
		}
		// Must run after the builder and fields above are set, because every add step reads mApp,
		// mHome and mNotificationType.
		createNotification();
	}

	/**
	 * Only public entry point; the new instance is not returned, and apart from this call it is
	 * referenced only as the listener handed to downloadImage.
	 */
	public static void createNotification(HomeInfo home, NotificationType type, boolean isMute) {
		new GeofencedHomeNotification(home, type, isMute);
	}

	/**
	 * The image is requested before the text and actions. Sending happens here only if that
	 * request already produced a bitmap; otherwise it is left to onImageDownloadEnd.
	 */
	private void createNotification()
	{
		addImages();
		addText();
		addActions();

		if(mPhotoAdded) {
			sendNotification();
		}
	}

	private void addText()
	{
		String address = HomeFormat.getAddress(mApp, mHome);
		CharSequence contextText = getContextText();
		CharSequence bigText;

		bigText = mApp.getString(R.string.geofence_notification_big_text, contextText, address);

		// Title and ticker come from the type's string resource, while the content text is the
		// per-type status line from getContextText.
		String title = mApp.getString(mNotificationType.getStringResourceId());
		// Through NotificationCompat, auto-cancel dismisses the notification on tap,
		// only-alert-once keeps later updates silent, and local-only keeps it from being bridged
		// to other devices.
		mNotificationBuilder.setSmallIcon(R.drawable.znotifications_icon)
				.setColor(ContextCompat.getColor(mApp.getApplicationContext(), R.color.zillow_blue))
				.setTicker(title)
				.setContentTitle(title)
				.setContentText(contextText)
				.setAutoCancel(true)
				.setOnlyAlertOnce(true)
				.setLocalOnly(true);


		mTextAdded = true;
	}

	private void addActions()
	{
		// May be null when the application has no back stack builder.
		PendingIntent contentPendingIntent = getContentPendingIntent();
		mNotificationBuilder.setContentIntent(contentPendingIntent);

		int zpid = mHome.getZpid();
		// Both arrival types get an add-a-note action that opens the home at the note menu id;
		// every other type gets a get-directions action.
		if (mNotificationType == NotificationType.FAVORITE_ARRIVAL || mNotificationType == NotificationType.OPEN_HOUSE_ARRIVAL)
		{
			String actionString = mApp.getString(R.string.geofence_notification_add_a_note);
			PendingIntent intent = createHdpPendingIntent(zpid, R.id.menu_note, mNotificationType);
			mNotificationBuilder.addAction(R.drawable.ic_edit_mode, actionString, intent);

			RemoteInput remoteInput = new RemoteInput.Builder(NOTIFICATION_NOTE_KEY)
					.setLabel(actionString)
					.build();

			Intent notesIntent = new Intent(mApp, PersonalNoteActivity.class);
			notesIntent.putExtra("com.galvedex.android.ui.HomeID", mHome.getZpid());
			notesIntent.putExtra("com.galvedex.android.ui.HomeNote", mHome.getNote());
			PendingIntent pendingIntent = PendingIntent.getActivity(mApp, 0, notesIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		}
		else
		{
			String actionString = mApp.getString(R.string.geofence_notification_get_directions);
			PendingIntent intent = createHdpPendingIntent(zpid, R.id.menu_get_directions, mNotificationType);
			mNotificationBuilder.addAction(R.drawable.ic_directions, actionString, intent);
		}

		// The mute action is added only if the application has a notification manager and that
		// manager returns a mute intent for this zpid and the type's notification id; only then is
		// mActionsAdded set.
		NotificationManagerInterface notificationManagerInterface = mApp.notificationManager();
		if (notificationManagerInterface != null)
		{
			PendingIntent mutePendingIntent = notificationManagerInterface.getMuteIntent(mApp, mHome.getZpid(), mNotificationType.getNotificationId());
			if (mutePendingIntent != null)
			{
				String action = mApp.getString(R.string.geofence_notification_mute);
				mNotificationBuilder.addAction(R.drawable.ic_mute, action, mutePendingIntent);
				mActionsAdded = true;
			}
		}
	}

	private void addImages()
	{
		// Passing this as the listener lets the download finish later; a non-null return is taken
		// to mean the photo is already available.
		Bitmap bitmap = mApp.downloadImage(mHome.getMediumImageLink(), mHome.getZpid(), null, this);

		if (bitmap != null)
		{
			mPhotoAdded = true;
			mNotificationBuilder.setLargeIcon(bitmap);
		}
	}

	@Override
	public void onImageDownloadStart() {}

	/**
	 * When a bitmap arrives, the expanded view shows it as a big picture, hides the large icon and
	 * uses the status line as its summary text. mPhotoAdded is set even for a null bitmap, so a
	 * failed download can still lead to sending without a photo.
	 */
	@Override
	public void onImageDownloadEnd(Bitmap bitmap, String url, int requestId, Object tag)
	{
		if (bitmap != null)
		{
			mNotificationBuilder.setLargeIcon(bitmap);
			mNotificationBuilder.setStyle(
					new NotificationCompat.BigPictureStyle()
							.bigPicture(bitmap)
							.bigLargeIcon(null)
							.setSummaryText(getContextText()));
		}
		mPhotoAdded = true;

		// Sends only if the text and the mute action were already built; when no mute intent was
		// available, mActionsAdded stays false and nothing is sent from here.
		if(mActionsAdded && mTextAdded) {
			sendNotification();
		}
	}

	private void sendNotification()
	{
		// Sending consists of tracking the analytics event for this type.
		sendAnalyticsEvent(mNotificationType);
	}

	/**
	 * FAVORITE_NEARBY opens the favorite homes list; every other type opens the home's page
	 * through createHdpPendingIntent with tab index -1.
	 */
	private PendingIntent getContentPendingIntent()
	{
		if (mNotificationType != NotificationType.FAVORITE_NEARBY)
		{
			return createHdpPendingIntent(mHome.getZpid(), -1, mNotificationType);
		}
		else
		{
			return createFavoriteHomesPendingIntent();
		}
	}

	/**
	 * Starts from the street address and wraps it in a per-type format. The formats are: an
	 * open-house arrival line; a nearby open-house line with the next time, used only when
	 * getOpenHouse is non-empty; a favorite-nearby line with sale status; and otherwise status,
	 * long price and address. For example, OPEN_HOUSE_NEARBY with an empty open-house string
	 * returns the bare street address.
	 */
	private CharSequence getContextText()
	{
		String contextualStatus = mHome.getStreetAddress();

		if (mNotificationType == NotificationType.OPEN_HOUSE_ARRIVAL)
		{
			contextualStatus = mApp.getString(R.string.open_house_arrived_text, contextualStatus);
		}
		else if (mNotificationType == NotificationType.OPEN_HOUSE_NEARBY)
		{
			String nextOpenHouse = mHome.getOpenHouse();

			if (!nextOpenHouse.isEmpty())
			{
				contextualStatus = mApp.getString(R.string.open_house_nearby_text, contextualStatus, nextOpenHouse);
			}
		}
		else if (mNotificationType == NotificationType.FAVORITE_NEARBY)
		{
			String status = HomeFormat.getSaleStatus(mApp, mHome);
			contextualStatus = mApp.getString(R.string.geofence_notification_favorite_nearby_detail, status, contextualStatus);
		}
		else
		{
			String price = HomeFormat.getLongPrice(mApp, mHome);
			String status = HomeFormat.getSaleStatus(mApp, mHome);
			contextualStatus = mApp.getString(R.string.geofence_notification_favorite_arrived_detail, status, price, contextualStatus);
		}
		return contextualStatus;
	}

	/**
	 * The page name follows the type, and the result is null when the application has no back
	 * stack builder.
	 */
	private PendingIntent createFavoriteHomesPendingIntent()
	{
		String pageName = null;

		if(mNotificationType == NotificationType.FAVORITE_NEARBY) {
			pageName = "/Favorites/nearby";
		}
		else {
			pageName = "/Favorites/arrived";
		}


		BackStackBuilderInterface backStackBuilderInterface = mApp.backStackBuilderInterface();
		PendingIntent pendingIntent = null;
		if (backStackBuilderInterface != null)
		{
			pendingIntent = backStackBuilderInterface.getGeofenceFavoriteHomesNotificationIntent(mApp, pageName);
		}
		return pendingIntent;
	}

	/**
	 * tabIndex is -1 for the tap target and a menu id for action buttons. The result is null
	 * without a back stack builder, and the page name is null for any type outside the four
	 * geofence kinds.
	 */
	private PendingIntent createHdpPendingIntent(int zpid, int tabIndex, NotificationType runningNotificationType)
	{
		String pageName = getPageNameForNotificationType(runningNotificationType);

		BackStackBuilderInterface backStackBuilderInterface = mApp.backStackBuilderInterface();
		PendingIntent pendingIntent = null;
		if (backStackBuilderInterface != null)
		{
			pendingIntent = backStackBuilderInterface.getGeofenceHdpIntent(mApp, zpid, tabIndex, pageName);
		}
		return pendingIntent;
	}

	/**
	 * Maps only the four geofence kinds; PX_DEBUG, SAVED_HOME and SAVED_SEARCH give null.
	 */
	private String getPageNameForNotificationType(NotificationType type)
	{
		String pageName = null;

		if (NotificationType.OPEN_HOUSE_ARRIVAL.equals(type))
		{
			pageName = "/OpenHouse/arrived";
		}
		else if (NotificationType.OPEN_HOUSE_NEARBY.equals(type))
		{
			pageName = "/OpenHouse/nearby";
		}
		else if (NotificationType.FAVORITE_NEARBY.equals(type))
		{
			pageName = "/Favorites/nearby";
		}
		else if (NotificationType.FAVORITE_ARRIVAL.equals(type))
		{
			pageName = "/Favorites/arrived";
		}
		return pageName;
	}

	/**
	 * Uses the same mapping as getPageNameForNotificationType, and tracks the event only when
	 * StringUtil.isEmpty reports the page name as non-empty.
	 */
	private void sendAnalyticsEvent(NotificationType notificationType)
	{
		String pageName = null;

		if (NotificationType.OPEN_HOUSE_ARRIVAL.equals(notificationType))
		{
			pageName = "/OpenHouse/arrived";
		}
		else if (NotificationType.OPEN_HOUSE_NEARBY.equals(notificationType))
		{
			pageName = "/OpenHouse/nearby";
		}
		else if (NotificationType.FAVORITE_NEARBY.equals(notificationType))
		{
			pageName = "/Favorites/nearby";
		}
		else if (NotificationType.FAVORITE_ARRIVAL.equals(notificationType))
		{
			pageName = "/Favorites/arrived";
		}

		if(!StringUtil.isEmpty(pageName)) {
			REUILibraryApplication.getInstance().getREUIAnalytics().trackNotificationLaunchedEvent("Sent", pageName);
		}
	}
}
