// Stand-in for com.urbanairship.channel.TagGroupsEditor of the Airship SDK (not served here): sets
// the tags of named tag groups on the channel on apply().
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TagGroupsEditor {
    private final AirshipChannel channel;
    private final Map<String, String> groupTags = new LinkedHashMap<>();

    TagGroupsEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    /** Replaces the tags of the group with this one tag. */
    public TagGroupsEditor setTag(String group, String tag) {
        groupTags.put(group, tag);
        return this;
    }

    public void apply() {
        for (Map.Entry<String, String> entry : groupTags.entrySet()) {
            channel.writeTagGroup(entry.getKey(), Collections.singleton(entry.getValue()));
        }
    }
}
