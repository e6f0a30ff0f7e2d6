// Stand-in for com.urbanairship.push.NamedUser of the Airship SDK (not served here): the user id
// the channel is associated with, kept in the stand-in's preferences.
package com.urbanairship.channel;

import android.content.SharedPreferences;

public class NamedUser {
    private static final String KEY_ID = "named_user_id";

    private final SharedPreferences preferences;

    public NamedUser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getId() {
        return preferences.getString(KEY_ID, null);
    }

    public void setId(String id) {
        preferences.edit().putString(KEY_ID, id).apply();
    }
}
