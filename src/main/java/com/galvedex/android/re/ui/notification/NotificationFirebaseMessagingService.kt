/*
 * Relays Firebase push events to two SDKs. Each incoming message is logged by id and processed by
 * Airship before the method returns. Each refreshed device token is logged and registered with
 * Adjust.
 */
package com.galvedex.android.re.ui.notification

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService
import com.galvedex.android.util.ZLog

class NotificationFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The base class handles the message first, before it is logged and forwarded.
        super.onMessageReceived(message)

        ZLog.debug(" Received remote message id: ${message.messageId}.")

        // Hand the message to Airship for processing
        AirshipFirebaseMessagingService.processMessageSync(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is written in full to the debug log.
        ZLog.debug(" Sending device token : $token to adjust to track uninstall and reinstall tracking.")

        // Lets Adjust track uninstalls and reinstalls
        Adjust.setPushToken(token, applicationContext)
    }
}
