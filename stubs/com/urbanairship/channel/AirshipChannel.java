// Stand-in for com.urbanairship.channel.AirshipChannel of the Airship SDK (not served here): the
// device's channel, whose id and tags are kept in the stand-in's preferences.
package com.urbanairship.channel;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * getId makes and stores a random UUID on its first call, unlike the Airship SDK, which returns
 * null until its servers create the channel. Tags stay in local preferences.
 */
public class AirshipChannel {
    private static final String KEY_ID = "channel_id";
    private static final String KEY_TAGS = "channel_tags";
    private static final String KEY_TAG_GROUP_PREFIX = "channel_tag_group_";

    private final SharedPreferences preferences;

    public AirshipChannel(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getId() {
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public Set<String> getTags() {
        return new HashSet<>(preferences.getStringSet(KEY_TAGS, new HashSet<>()));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this);
    }

    void writeTags(Set<String> tags) {
        preferences.edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
    }

    void writeTagGroup(String group, Set<String> tags) {
        preferences.edit().putStringSet(KEY_TAG_GROUP_PREFIX + group, new HashSet<>(tags)).apply();
    }
}
