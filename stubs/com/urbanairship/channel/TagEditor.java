// Stand-in for com.urbanairship.channel.TagEditor of the Airship SDK (not served here): collects
// tag changes and writes them to the channel on apply().
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> toAdd = new LinkedHashSet<>();
    private final Set<String> toRemove = new LinkedHashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTag(String tag) {
        toRemove.remove(tag);
        toAdd.add(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        toAdd.remove(tag);
        toRemove.add(tag);
        return this;
    }

    public void apply() {
        Set<String> tags = channel.getTags();
        tags.addAll(toAdd);
        tags.removeAll(toRemove);
        channel.writeTags(tags);
    }
}
