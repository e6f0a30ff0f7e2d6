// Stand-in for com.urbanairship.push.TagEditor of the older Airship SDKs (not served here): the tag
// editor that PushManager.editTags() hands out, writing to the channel's tags on apply().
package com.urbanairship.push;

public class TagEditor {
    private final com.urbanairship.channel.TagEditor channelTagEditor;

    TagEditor(com.urbanairship.channel.TagEditor channelTagEditor) {
        this.channelTagEditor = channelTagEditor;
    }

    public TagEditor addTag(String tag) {
        channelTagEditor.addTag(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        channelTagEditor.removeTag(tag);
        return this;
    }

    public void apply() {
        channelTagEditor.apply();
    }
}
