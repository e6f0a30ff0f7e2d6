/*
 * Handles push SDK callbacks for the app. Channel creation and update both run configureChannelId.
 * It compares the new channel id and device token with the values stored by the app's
 * PushNotificationAdapter, then registers for the first time, confirms setup or updates the
 * registration. A failed registration logs a telemetry event holding the stored and live ids.
 * Opening a notification turns its campaign data into the analytics referrer. The remaining
 * callbacks only log.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.content.Context;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.notifications.PushNotificationAdapter;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

import org.json.JSONException;

/**
 * Intent receiver that receives push notifications.
 */
public class UrbanAirshipReceiver extends AirshipReceiver {
    /**
     * The system creates manifest receivers through a public no-argument constructor.
     */
    public UrbanAirshipReceiver() {
    }

    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        super.onChannelUpdated(context, channelId);
        if (ZLog.getLogging()) {
            ZLog.info("onChannelUpdated: " + "New Channel Id:" + channelId + ".");
        }

        // Creation and update of a channel are handled the same way, through configureChannelId.
        configureChannelId(channelId);

    }

    @Override
    protected void onChannelCreated(Context context, String channelId) {
        super.onChannelCreated(context, channelId);
        if (ZLog.getLogging()) {
            ZLog.info("onChannelCreated: " + "New Channel Id:" + channelId + ".");
        }

        configureChannelId(channelId);
    }

    private void configureChannelId(String newChannelId) {
        // Post to the mob
        REUILibraryApplication application = REUILibraryApplication.getInstance();
        // Without a push notification adapter there is nowhere to store or send the ids, so the
        // method stops with only an error log.
        PushNotificationAdapter pushNotificationAdapter = application.getPushNotificationAdapter();
        if (null == pushNotificationAdapter) {
            ZLog.error("Cannot configure channel id as push notification adapter is not set.");
            return;
        }

        String existingEndPoint = pushNotificationAdapter.getStoredUrbanAirshipChannelId();
        String registrationToken = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String existingPushToken = pushNotificationAdapter.getStoredNotificationRegistrationId();

        // An empty device token stops the method before any register, confirm or update call, and
        // before the named user is updated.
        if (StringUtil.isEmpty(registrationToken)) {
            // really none of it makes sense unless we have a push token!
            ZLog.warn("Device registration id is invalid, cannot proceed.");
            return;
        }

        if (ZLog.getLogging()) {
            ZLog.debug("Currently stored Channel Id = " + existingEndPoint);
            ZLog.debug("Currently stored Device registration id : " + existingPushToken);
        }

        // if it's the first run, we have to first to do a register call instead of update
        if (StringUtil.isEmpty(existingEndPoint)) {
            if (ZLog.getLogging()) {
                ZLog.debug("Configure first run urban airship with channel id " + newChannelId + " push id " + registrationToken);
            }

            // No stored channel id means no registration exists yet, so the first-run setup
            // receives both the channel id and the token.
            pushNotificationAdapter.configureFirstRunUrbanAirship(newChannelId, registrationToken);

        } else if (newChannelId.equals(existingEndPoint) && registrationToken.equals(existingPushToken)) {
            // the registration params haven't changed, no need to make the call
            // just call microApp that the Channel setup is done
            pushNotificationAdapter.urbanAirshipChannelSetupDone();
        } else {
            if (ZLog.getLogging()) {
                ZLog.debug("Updating MOB for channel id " + newChannelId + " push id " + registrationToken);
            }

            // Reached when the channel id, the token or both differ from the stored ones. Example:
            // stored channel A with token T and a new channel B with token T leads to an update
            // with B and T.
            pushNotificationAdapter.updateRegistrationParams(newChannelId, registrationToken);
        }

        // Runs after all three branches. The preference defaults to true, so a user who never set
        // it gets the app-features notifications enabled; a false value skips the call and does
        // not disable anything here.
        UrbanAirshipClient.updateNamedUser();

        if (PreferenceUtil.getBoolean(R.string.pref_key_app_features_and_update_notifications, true)) {
            UrbanAirshipClient.enableAppFeaturesAndUpdatesNotification(true);
        }
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        super.onChannelRegistrationFailed(context);
        ZLog.info("Channel registration failed.");

        final REUILibraryApplication application = REUILibraryApplication.getInstance();
        final PushNotificationAdapter pushNotificationAdapter = application.getPushNotificationAdapter();
        // With no adapter, the failure is only logged and no telemetry event is sent.
        if (pushNotificationAdapter == null) {
            ZLog.debug("Push notification adapter is null; cannot send event.");
            return;
        }

        HashMap<String, Object> props = new HashMap<>();
        // Stored ids come from the adapter; the live registration id comes from the client. Any of
        // them may be null, and the map keeps null values as they are.
        props.put("storedChannelId",
                REUILibraryApplication.getInstance().getPushNotificationAdapter().getStoredUrbanAirshipChannelId());
        props.put("storedRegistrationId",
                REUILibraryApplication.getInstance().getPushNotificationAdapter().getStoredNotificationRegistrationId());
        props.put("urbanAirshipRegistrationId", UrbanAirshipClient.getUrbanAirshipRegistrationId());

        // Record some UrbanAirship information for troubleshooting.
        boolean urbanAirshipIsFlying = UAirship.isFlying();
        props.put("urbanAirshipIsFlying", urbanAirshipIsFlying);
        // The channel id is read from UAirship.shared() only when isFlying reports the SDK ready.
        if (urbanAirshipIsFlying) {
            props.put("urbanAirshipChannelId", UAirship.shared().getPushManager().getChannelId());
        }

        // Sends the troubleshooting properties as a "UAirshipRegistrationFailed" telemetry event.
        ZillowTelemetryUtil.logEvent("UAirshipRegistrationFailed", props, true);
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
        // Only logs after the superclass handling; the payload itself is not read here.
        super.onPushReceived(context, message, notificationPosted);
        if (ZLog.getLogging()) {
            ZLog.info("Received push notification. Alert: " + message.getAlert() + ". Notification posted: "
                    + notificationPosted);
            ZLog.debug("toString " + message.toString());
        }
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        // A notification without a message is only logged, and the launch still happens.
        PushMessage message = notificationInfo.getMessage();
        if (ZLog.getLogging()) {
            ZLog.info("User clicked notification. Message: " +
                    notificationInfo.getMessage());
        }
        if (message != null) {
            ZLog.info("User clicked notification. Alert: " + message.getAlert());
            // Send Campaign Data
            try {
                // An empty or null result, for example from a message with no payload, leaves the
                // referrer unchanged. A parse failure is logged and swallowed, so the notification
                // still opens. The same string is used for both members of the referrer pair.
                String campaignData = PushMessageParsingUtil.getCampaignDataUrl(message);
                if (!StringUtil.isEmpty(campaignData)) {
                    // sample campaign data could look like this:
                    //    "source=google&medium=cpc&term=jetsons&content=text-ad_000&campaign=shorty_campaign",
                    ZillowBaseApplication.getInstance().getAnalytics().setReferrer(android.util.Pair.create(campaignData, campaignData));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ZLog.warn("Error occured when we were trying to parse campaign data. ");
            }
        }

        // Return false here to allow Urban Airship to auto launch the launcher Activity
        // with the intent data from the notification.
        return false;
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {

        // Button taps are only logged; the message is read only when logging is on.
        if (ZLog.getLogging()) {
            ZLog.info("User clicked notification button. Button ID: " +
                    actionButtonInfo.getButtonId() + " Alert: " + notificationInfo.getMessage().getAlert()
            );
        }

        // Return true here to prevent Urban Airship from auto launching the launcher Activity
        return true;
    }

    @Override
    protected void onNotificationDismissed(Context context,
                                           NotificationInfo notificationInfo) {
        // Dismissal is passed to the superclass and then logged, with no other action.
        super.onNotificationDismissed(context, notificationInfo);
        if (ZLog.getLogging()) {
            ZLog.info("Notification dismissed. Alert: " +
                    notificationInfo.getMessage().getAlert() + ". Notification ID: " +
                    notificationInfo);
        }
    }

    @Override
    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
        // Posted notifications are passed to the superclass and then only logged.
        super.onNotificationPosted(context, notificationInfo);
        if (ZLog.getLogging()) {
            ZLog.info("Received background push message: " +
                    notificationInfo);
        }
    }
}
