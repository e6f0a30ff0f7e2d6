/*
 * Describes what set off an analytics event. EventBuilder reads it to fill the clickstream trigger
 * and, through the three nullable settings values, to override stored settings.
 */
package com.galvedex.android.notificationcenter.impl.analytics.definition

import com.galvedex.android.zganalytics.schema.v2.NotificationCenterCategorySettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterEnrollmentSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings

interface NCTriggerInfo {
    val type: NCTriggerInfoType
    val location: String
    val source: String
    val triggerObject: String
    /** Callback to intercept/manually create [NotificationCenterGlobalSettings] if needed */
    val globalSettingsCB: NotificationCenterGlobalSettings?
        get() = null

    /** Callback to intercept/manually create [NotificationCenterCategorySettings] if needed */
    val categorySettingsCB: NotificationCenterCategorySettings?
        get() = null
    /**
     * Like the two callbacks above, this defaults to null, so implementers override it only to
     * replace the stored enrollment settings.
     */
    val enrollmentSettingsCB: NotificationCenterEnrollmentSettings?
        get() = null
}
