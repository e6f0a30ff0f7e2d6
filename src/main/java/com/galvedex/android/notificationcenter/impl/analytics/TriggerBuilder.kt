/*
 * Collects the fields of one NCTriggerInfo inside EventBuilder.trigger's block and freezes them
 * into an object on build.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.galvedex.android.notificationcenter.impl.analytics.definition.NCTriggerInfo
import com.galvedex.android.notificationcenter.impl.analytics.definition.NCTriggerInfoType
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterCategorySettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterEnrollmentSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings

class TriggerBuilder {
    /**
     * build throws IllegalStateException while this is null; the other fields fall back to their
     * defaults.
     */
    var type: NCTriggerInfoType? = null
    var location: String = ""
    var source: String = ""
    var triggerObject: String = "no_trigger_object"
    var globalSetting: NotificationCenterGlobalSettings? = null
    /**
     * With these private setters, a trigger block can assign only type, location, source,
     * triggerObject and globalSetting.
     */
    var categorySetting: NotificationCenterCategorySettings? = null
        private set
    var enrollmentSetting: NotificationCenterEnrollmentSettings? = null
        private set

    /**
     * Each property is read once when the object is created, so later changes to the builder do
     * not reach a built trigger.
     */
    fun build() = object : NCTriggerInfo {
        override val type = checkNotNull(this@TriggerBuilder.type)
        override val location = this@TriggerBuilder.location
        override val source = this@TriggerBuilder.source
        override val triggerObject = this@TriggerBuilder.triggerObject
        override val globalSettingsCB = this@TriggerBuilder.globalSetting
        override val categorySettingsCB = this@TriggerBuilder.categorySetting
        override val enrollmentSettingsCB = this@TriggerBuilder.enrollmentSetting
    }
}
