/*
 * Handles push callbacks from the Urban Airship library. On channel registration, it chooses
 * between first-run setup and handling a changed channel id through NotificationStateManager, then
 * refreshes the named user and the features-and-updates tag. When a notification is opened, it
 * records any campaign URL in the message as the analytics referrer. The remaining callbacks only
 * log.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.content.Context;

import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.notification.NotificationStateManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import org.json.JSONException;

public class UrbanAirshipIntentReceiver extends BaseIntentReceiver {
    @Override
    protected void onChannelRegistrationSucceeded(Context context, String channelId) {
        ZLog.info("onChannelRegistrationSucceeded: New Channel Id:" + channelId + ".");
        NotificationStateManager notificationStateManager = NotificationStateManager.getInstance();
        // The last stored channel id; an empty value means no channel has been set up yet, which
        // selects the first-run branch below.
        String previousChannelId = notificationStateManager.getChannelId(true);
        // Fall back to the Urban Airship registration id when none has been stored yet
        String urbanAirshipRegistrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String storedDeviceRegistrationId = notificationStateManager.getNotificationRegistrationId();
        String deviceRegistrationId;
        if (StringUtil.isEmpty(storedDeviceRegistrationId)) {
            deviceRegistrationId = urbanAirshipRegistrationId;
        } else {
            deviceRegistrationId = storedDeviceRegistrationId;
        }

        // Unless both a registration id and the new channel id are present, nothing is configured,
        // and the named user and tag are not updated.
        if (StringUtil.isEmpty(deviceRegistrationId) || StringUtil.isEmpty(channelId)) {
            ZLog.warn("Device registration id is invalid OR channel id is invalid, cannot proceed.");
            return;
        }

        ZLog.debug("onChannelRegistrationSucceeded: Previous Channel Id = " + previousChannelId);
        ZLog.debug("onChannelRegistrationSucceeded device registration id : " + deviceRegistrationId);

        // Example: an empty previous id leads to first-run setup with both ids, and a previous id
        // that differs from channelId reconfigures for the new one. An equal id skips both
        // branches, so only the steps after this block run.
        if (StringUtil.isEmpty(previousChannelId)) {
            notificationStateManager.configureFirstRunUrbanAirship(channelId, deviceRegistrationId);
        } else if (!channelId.equals(previousChannelId)) {
            // A new channel id replaced the previous one
            notificationStateManager.configureForNewChannelId(channelId);
        }

        // Update the named user every time the channel id is registered
        UrbanAirshipClient.updateNamedUser();

        // Tag the app features and updates notification if the user has it enabled
        if (PreferenceUtil.getBoolean(R.string.pref_key_app_features_and_update_notifications, true)) {
            // The preference defaults to true, so a user who never changed the setting is tagged;
            // when it is false nothing is called here, and this method does not remove an existing
            // tag.
            UrbanAirshipClient.enableAppFeaturesAndUpdatesNotification(true);
        }
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        ZLog.info("Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, int id) {
        ZLog.info("Received push notification. Alert: " + message.getAlert()
                + ". Notification ID: " + id);
        ZLog.debug("toString " + message.toString());
    }

    @Override
    protected void onBackgroundPushReceived(Context context, PushMessage message) {
        ZLog.info("Received background push message: " + message);
    }

    @Override
    protected boolean onNotificationOpened(Context context, PushMessage message, int id) {
        ZLog.info("User clicked notification. Alert: " + message.getAlert());

        try {
            // A JSON parse failure is caught below and only logged, so opening the notification
            // still reaches the return.
            String referrer = PushMessageParsingUtil.getCampaignDataUrl(message);
            if (!StringUtil.isEmpty(referrer)) {
                RealEstateAnalytics.setReferrer(referrer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ZLog.warn("Error occured when we were trying to parse campaign data. ");
        }

        // Return false to let Urban Airship launch the rootActivity
        //  Return true to disable that behavior.
        return false;
    }

    @Override
    protected boolean onNotificationActionOpened(Context context, PushMessage message, int id,
            String buttonId, boolean isForeground) {
        // After logging, this returns true, so by the rule in the note below the library does not
        // run its own response to the button.
        ZLog.info("User clicked notification button. Button ID: " + buttonId + " Alert: " + message.getAlert());

        // Return false here to let Urban Airship respond to the action
        //  Return true to disable Urban Airship behavior.
        return true;
    }

    @Override
    protected void onNotificationDismissed(Context context, PushMessage message, int id) {
        ZLog.info("Notification dismissed. Alert: " + message.getAlert() + ". Notification ID: " + id);
    }
}
