/*
 * Assembles a notification center Clickstream event from pieces stored through the setters or the
 * trigger block, which may come in any order before build. build reads the current state without
 * clearing it, so a reused builder carries values into the next event. The envelope's NCEnvelope
 * eligibility checks decide which settings sections are attached. For global, category and
 * enrollment settings, the trigger's own value is tried before the stored one.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.notificationcenter.impl.analytics.definition.NCEnvelope
import com.galvedex.android.notificationcenter.impl.analytics.definition.NCSemantic
import com.galvedex.android.notificationcenter.impl.analytics.definition.NCTriggerInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterCategorySettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterEnrollmentSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterSettingsSummary

class EventBuilder {
    /**
     * Only envelopeInfo and semanticInfo are required by build; any other field left null just
     * leaves its section off the event.
     */
    private var envelopeInfo: NCEnvelope? = null
    private var semanticInfo: NCSemantic? = null
    private var triggerInfo: NCTriggerInfo? = null
    private var globalSettingsInfo: NotificationCenterGlobalSettings? = null
    private var summarySettingsInfo: NotificationCenterSettingsSummary? = null
    private var categorySettingsInfo: NotificationCenterCategorySettings? = null
    private var enrollmentSettingsInfo: NotificationCenterEnrollmentSettings? = null

    fun setEnvelopeInfo(envelopeInfo: NCEnvelope?) {
        this.envelopeInfo = envelopeInfo
    }

    fun setTriggerInfo(triggerInfo: NCTriggerInfo?) {
        this.triggerInfo = triggerInfo
    }

    fun setSemanticInfo(semanticInfo: NCSemantic?) {
        this.semanticInfo = semanticInfo
    }

    fun setGlobalSettingsInfo(globalSettingsInfo: NotificationCenterGlobalSettings?) {
        this.globalSettingsInfo = globalSettingsInfo
    }

    fun setSummarySettingsInfo(summarySettingsInfo: NotificationCenterSettingsSummary?) {
        this.summarySettingsInfo = summarySettingsInfo
    }

    fun setCategorySettingsInfo(categorySettingsInfo: NotificationCenterCategorySettings?) {
        this.categorySettingsInfo = categorySettingsInfo
    }

    fun setEnrollmentSettingsInfo(enrollmentSettingsInfo: NotificationCenterEnrollmentSettings?) {
        this.enrollmentSettingsInfo = enrollmentSettingsInfo
    }

    /**
     * Overwrites any value given to setTriggerInfo, and TriggerBuilder.build throws
     * IllegalStateException if the block leaves type null.
     */
    fun trigger(block: TriggerBuilder.() -> Unit) {
        triggerInfo = TriggerBuilder().apply(block).build()
    }

    fun build(): Clickstream {
        // Missing envelope or semantic info fails here with IllegalStateException.
        val envelopeInfo = checkNotNull(envelopeInfo)
        val semanticInfo = checkNotNull(semanticInfo)
        // A local val, unlike the mutable property, can be smart cast after the null check below.
        val triggerInfo = triggerInfo
        return Clickstream.Builder()
            .envelope(
                getEnvelope(
                    eventTemplateId = envelopeInfo.eventTemplateId,
                    eventTemplateVersionId = envelopeInfo.eventTemplateVersionId,
                    eventTypeId = envelopeInfo.eventTypeId,
                    eventTypeVersionId = envelopeInfo.eventTypeVersionId
                )
            )
            .semantic(
                getSemantic(
                    eventName = semanticInfo.eventName,
                    topicTags = semanticInfo.topicTags,
                    emptyList()
                )
            )
            .apply {
                // The trigger's callback value is passed to the builder first, inside the
                // condition. The stored value is used only when the envelope is eligible and there
                // is no trigger, no callback value, or that call returned null. An ineligible
                // envelope short-circuits the condition, so neither value is added.
                val globalSettingsCB = triggerInfo?.globalSettingsCB
                if (NCEnvelope.isEligibleForGlobalSettings(envelopeInfo) &&
                    (triggerInfo == null || globalSettingsCB == null || notificationCenterGlobalSettings(globalSettingsCB) == null)
                ) {
                    globalSettingsInfo?.let { notificationCenterGlobalSettings(it) }
                }

                // Same rule for category settings.
                val categorySettingsCB = triggerInfo?.categorySettingsCB
                if (NCEnvelope.isEligibleForCategorySettings(envelopeInfo) &&
                    (triggerInfo == null || categorySettingsCB == null || notificationCenterCategorySettings(categorySettingsCB) == null)
                ) {
                    categorySettingsInfo?.let { notificationCenterCategorySettings(it) }
                }

                // Same rule for enrollment settings.
                val enrollmentSettingsCB = triggerInfo?.enrollmentSettingsCB
                if (NCEnvelope.isEligibleForEnrollmentSettings(envelopeInfo) &&
                    (triggerInfo == null || enrollmentSettingsCB == null || notificationCenterEnrollmentSettings(enrollmentSettingsCB) == null)
                ) {
                    enrollmentSettingsInfo?.let { notificationCenterEnrollmentSettings(it) }
                }

                // Summary settings have no trigger override and are added only for an eligible
                // envelope with summarySettingsInfo set.
                if (NCEnvelope.isEligibleForSummarySettings(envelopeInfo)) {
                    summarySettingsInfo?.let { notificationCenterSettingsSummary(it) }
                }

                // No trigger means no clickstream trigger. The type goes out lowercased, so VIEW
                // becomes "view", and the last three arguments are always null.
                if (triggerInfo != null) {
                    clickstreamTrigger(
                        getClickstreamTrigger(
                            source = triggerInfo.source,
                            type = triggerInfo.type.name.lowercase(),
                            location = triggerInfo.location,
                            triggerObject = triggerInfo.triggerObject,
                            null,
                            null,
                            null
                        )
                    )
                }

            }.build()
    }
}
