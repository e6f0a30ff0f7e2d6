package com.galvedex.android.property.condition

import android.app.Activity

/**
 * Opens a property condition report, so callers reach [PropertyConditionActivity] without
 * depending on it.
 */
interface PropertyConditionContainer {
    fun launchPropertyCondition(
        activity: Activity,
        reportId: Long,
        action: String,
        deeplink: String,
    )
}
