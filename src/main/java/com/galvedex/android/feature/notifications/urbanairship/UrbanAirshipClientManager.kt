package com.galvedex.android.feature.notifications.urbanairship

import com.urbanairship.UAirship
import com.galvedex.android.notifications.UrbanAirshipTags
import com.galvedex.android.util.ZLog

/**
 * Set the Urban Airship tag for a specific notification type.
 * @param isEnabled If true, enabled push notifications for this notification type.
 */
fun UrbanAirshipTags.setEnabled(isEnabled: Boolean) {
    // Tag changes are collected in one editor and only take effect when apply() runs at the end.
    val editor = UAirship.shared().channel.editTags()

    // Adding an already present tag or removing an absent one just repeats the same intended
    // state.
    if (isEnabled) {
        editor.addTag(tag)
        ZLog.debug("Urban Airship added tag: $tag")
    } else {
        editor.removeTag(tag)
        ZLog.debug("Urban Airship removed tag: $tag")
    }

    editor.apply()
}
