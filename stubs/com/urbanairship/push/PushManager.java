// Stand-in for com.urbanairship.push.PushManager of the Airship SDK (not served here): hands out
// the device's push token, a fixed random token kept in the stand-in's preferences (no FCM).
package com.urbanairship.push;

import android.content.SharedPreferences;

import com.urbanairship.UAirship;

import java.util.UUID;

public class PushManager {
    private static final String KEY_PUSH_TOKEN = "push_token";

    private final SharedPreferences preferences;

    public PushManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getPushToken() {
        String token = preferences.getString(KEY_PUSH_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
        }
        return token;
    }

    /** The older SDKs' tag editor on the push manager; it edits the channel's tags. */
    public TagEditor editTags() {
        return new TagEditor(UAirship.shared().getChannel().editTags());
    }
}
