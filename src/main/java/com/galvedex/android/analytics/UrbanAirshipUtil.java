/*
 * Adds or removes a single Urban Airship channel tag, taken from the UrbanAirshipTags enum,
 * through the push manager's tag editor. If the SDK is not flying, it logs an error and changes
 * nothing.
 */
package com.galvedex.android.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.push.TagEditor;
import com.galvedex.android.util.ZLog;

/**
 * Utility class for urban airship.
 */
public class UrbanAirshipUtil {

    public static void setTag(UrbanAirshipTags tag, boolean enabled) {
        if (!UAirship.isFlying()) {
            ZLog.error("Urban Airship is not running when we are trying to update tags");
        } else {
            TagEditor tagEditor = UAirship.shared().getPushManager().editTags();

            if (enabled) {
                tagEditor.addTag(tag.getString());
                ZLog.debug("Urban Airship added tag: " + tag.getString());
            } else {
                tagEditor.removeTag(tag.getString());
                ZLog.debug("Urban Airship removed tag: " + tag.getString());
            }
            // Edits are staged in the TagEditor and take effect only once apply() is called.
            tagEditor.apply();
        }
    }
}
