// Stand-in for com.urbanairship.push.fcm.AirshipFirebaseMessagingService of the Airship SDK (not
// served here): hands a Firebase message to Airship, which builds its notification with the app's
// notification factory, posts it, and reports the push to the app's AirshipReceiver.
package com.urbanairship.push.fcm;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

public class AirshipFirebaseMessagingService {

    public static void processMessageSync(Context context, RemoteMessage message) {
        if (message == null) {
            return;
        }
        if (!UAirship.isFlying()) {
            // As the SDK does, a push that starts the app takes Airship off first.
            UAirship.takeOff((Application) context.getApplicationContext(), null);
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().deliverPush(context, new PushMessage(bundle),
                message.getPriority() == RemoteMessage.PRIORITY_HIGH);
    }
}
