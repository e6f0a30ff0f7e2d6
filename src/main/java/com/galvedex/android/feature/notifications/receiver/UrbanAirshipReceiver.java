/*
 * Handles Urban Airship SDK callbacks for channel lifecycle and notification events. Channel
 * creation and update both run configureChannelId. That method compares the new channel id and the
 * SDK's registration id with the values NotificationStateManager holds, then picks first-run
 * setup, a registration update or a setup-done call. A failed channel registration is sent as a
 * telemetry event built from stored and live ids. Opening a notification passes its campaign data
 * to the analytics referrer, and the remaining callbacks only log.
 */
package com.galvedex.android.feature.notifications.receiver;

import android.content.Context;
import android.util.Pair;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.galvedex.android.feature.notifications.manager.NotificationStateManager;
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager;
import com.galvedex.android.feature.notifications.util.PushMessageParsingUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

import org.json.JSONException;

public class UrbanAirshipReceiver extends AirshipReceiver {
    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        super.onChannelUpdated(context, channelId);

        if (ZLog.getLogging()) {
            ZLog.info("onChannelUpdated: New Channel Id:" + channelId + ".");
        }

        // Same handling as onChannelCreated; both callbacks meet in configureChannelId.
        configureChannelId(channelId);
    }

    @Override
    protected void onChannelCreated(Context context, String channelId) {
        super.onChannelCreated(context, channelId);

        if (ZLog.getLogging()) {
            ZLog.info("onChannelCreated: New Channel Id:" + channelId + ".");
        }

        configureChannelId(channelId);
    }

    /**
     * Picks one of three paths. No stored channel id means first run, any difference in channel id
     * or registration id means an update, and a full match only marks setup done. The named-user
     * update and the app-features toggle run after whichever path was taken.
     */
    private void configureChannelId(String channelId) {
        NotificationStateManager notificationStateManager = NotificationStateManager.getInstance();
        String currentChannelId = notificationStateManager.getStoredUrbanAirshipChannelId();
        String deviceRegistrationId = UrbanAirshipClientManager.getUrbanAirshipRegistrationId();
        String deviceRegistrationIdInStorage = notificationStateManager.getStoredNotificationRegistrationId();

        // With an empty registration id the method stops here, so nothing is stored or updated and
        // the named user is not refreshed.
        if (StringUtil.isEmpty(deviceRegistrationId)) {
            ZLog.warn("Device registration id is invalid, cannot proceed.");
            return;
        }

        if (ZLog.getLogging()) {
            ZLog.debug("Currently stored Channel Id = " + currentChannelId);
            ZLog.debug("Currently stored Device registration id : " + deviceRegistrationIdInStorage);
        }

        // An empty stored channel id counts as the first run, whatever registration id is in
        // storage.
        if (StringUtil.isEmpty(currentChannelId)) {
            if (ZLog.getLogging()) {
                ZLog.debug("Configure first run urban airship with channel id "
                        + channelId + " push id " + deviceRegistrationId);
            }
            notificationStateManager.configureFirstRunUrbanAirship(channelId, deviceRegistrationId);
        } else if (!channelId.equals(currentChannelId) || !deviceRegistrationId.equals(deviceRegistrationIdInStorage)) {
            if (ZLog.getLogging()) {
                ZLog.debug("Updating MOB for channel id " + channelId + " push id " + deviceRegistrationId);
            }
            notificationStateManager.updateRegistrationParams(channelId, deviceRegistrationId);
        } else {
            // Reached only when both the channel id and the registration id equal the stored ones.
            notificationStateManager.urbanAirshipChannelSetupDone();
        }

        // update named user
        UrbanAirshipClientManager.updateNamedUser();

        // enable to receive app feature updates
        if (notificationStateManager.notificationPreferences().isAppFeaturesAndNotificationsTurnedOn()) {
            // Only the on case is applied; with the preference off this method makes no call to
            // switch the notifications off.
            UrbanAirshipClientManager.enableAppFeaturesAndUpdatesNotification(true);
        }
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        super.onChannelRegistrationFailed(context);

        ZLog.info("Channel registration failed.");

        // Without the notification manager there is no source for the stored ids, so no event is
        // sent.
        NotificationManagerInterface nmi = ZillowBaseApplication.getInstance().notificationManager();
        if (nmi == null) {
            ZLog.debug("Push notification adapter is null; cannot send event.");
            return;
        }

        // Send a telemetry event indicating that UAirship channel registration failed
        HashMap<String, Object> dataMap = new HashMap<>();
        // The stored ids come from the notification manager while urbanAirshipRegistrationId below
        // is read live from the SDK, so the event shows both sides of any mismatch.
        dataMap.put("storedChannelId", nmi.getStoredUrbanAirshipChannelId());
        dataMap.put("storedRegistrationId", nmi.getStoredNotificationRegistrationId());

        dataMap.put("urbanAirshipRegistrationId", UrbanAirshipClientManager.getUrbanAirshipRegistrationId());

        // UAirship.shared() is only usable once take-off has completed
        boolean takeOffComplete = UAirship.isFlying();
        // Recorded even when false, so the event explains why urbanAirshipChannelId may be absent.
        dataMap.put("urbanAirshipIsFlying", takeOffComplete);
        if (takeOffComplete) {
            dataMap.put("urbanAirshipChannelId", UAirship.shared().getPushManager().getChannelId());
        }

        ZillowTelemetryUtil.logEvent("UAirshipRegistrationFailed", dataMap, true);
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
        super.onPushReceived(context, message, notificationPosted);

        if (ZLog.getLogging()) {
            ZLog.info("Received push notification. Alert: " + message.getAlert()
                    + ". Notification posted: " + notificationPosted);

            ZLog.debug("toString " + message.toString());
        }
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        // The message may be null; string concatenation in the log below prints it as "null"
        // rather than failing.
        PushMessage message = notificationInfo.getMessage();
        if (ZLog.getLogging()) {
            ZLog.info("User clicked notification. Message: " + notificationInfo.getMessage());
        }

        if (message != null) {
            if (ZLog.getLogging()) {
                ZLog.info("User clicked notification. Alert: " + message.getAlert());
            }

            // Pass on the new referral for updating the analytics tracker referrer
            try {
                // A parse failure goes to the JSONException catch and leaves the referrer
                // unchanged; the method still returns false.
                Pair<String, String> referralURI = PushMessageParsingUtil.getCampaignDataUrl(message);
                if (ZLog.getLogging()) {
                    ZLog.info("Setting notification referrer : " + referralURI.first);
                }
                ZillowBaseApplication.getInstance().getAnalytics().setReferrer(referralURI);
            } catch (JSONException e) {
                e.printStackTrace();
                if (ZLog.getLogging()) {
                    ZLog.warn("Error occured when we were trying to parse campaign data. ");
                }
            }
        }

        // Return false to let Urban Airship handle the foreground push.
        return false;
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        if (ZLog.getLogging()) {
            ZLog.info("User clicked notification button. Button ID: " + actionButtonInfo.getButtonId() + " Alert: "
                            + notificationInfo.getMessage().getAlert());
        }

        // Returns true, unlike the plain open handler, which returns false, so the SDK treats this
        // button open as handled by the app.
        return true;
    }

    @Override
    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
        super.onNotificationDismissed(context, notificationInfo);
        if (ZLog.getLogging()) {
            ZLog.info("Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert()
                            + ". Notification ID: " + notificationInfo);
        }
    }

    @Override
    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
        super.onNotificationPosted(context, notificationInfo);
        if (ZLog.getLogging()) {
            // Logs the NotificationInfo through its toString, not just its alert text.
            ZLog.info("Received background push message: " + notificationInfo);
        }
    }
}
