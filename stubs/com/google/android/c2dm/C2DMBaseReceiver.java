// Stand-in for the C2DM client library's C2DMBaseReceiver (com.google.android.c2dm, not served): a service that hands
// the registration and message intents it is started with to the receiver's callbacks.
package com.google.android.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import java.io.IOException;

public abstract class C2DMBaseReceiver extends IntentService {
    public static final String REGISTRATION_CALLBACK_INTENT = "com.google.android.c2dm.intent.REGISTRATION";
    public static final String C2DM_INTENT = "com.google.android.c2dm.intent.RECEIVE";

    public C2DMBaseReceiver(String senderId) {
        super(senderId);
    }

    protected abstract void onMessage(Context context, Intent intent);

    public abstract void onError(Context context, String errorId);

    public void onRegistered(Context context, String registrationId) throws IOException {
    }

    public void onUnregistered(Context context) {
    }

    /**
     * Unlike the C2DM client library, this stub stores no registration id on registering or
     * unregistering and never schedules a retry after a registration error.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (C2DM_INTENT.equals(intent.getAction())) {
            onMessage(this, intent);
        } else if (REGISTRATION_CALLBACK_INTENT.equals(intent.getAction())) {
            try {
                if (intent.getStringExtra("error") != null) {
                    onError(this, intent.getStringExtra("error"));
                } else if (intent.getStringExtra("unregistered") != null) {
                    onUnregistered(this);
                } else {
                    onRegistered(this, intent.getStringExtra("registration_id"));
                }
            } catch (IOException e) {
                onError(this, e.getMessage());
            }
        }
    }
}
