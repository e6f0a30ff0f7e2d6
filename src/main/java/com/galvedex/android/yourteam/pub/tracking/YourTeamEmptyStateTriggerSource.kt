/*
 * Declares one analytics trigger source, whose value is the string "button_close".
 */
package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

internal enum class YourTeamEmptyStateTriggerSource(
    override val value: String,
) : TriggerSource {
    BUTTON_CLOSE("button_close"),
}
