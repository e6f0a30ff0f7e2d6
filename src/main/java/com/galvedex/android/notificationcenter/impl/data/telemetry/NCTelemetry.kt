/*
 * Turns notification settings interactions, errors and GraphQL request timings into Telemetry
 * calls. The toggle methods log events, and the error methods log throwables tagged with a source
 * and an error type. The request methods start and stop transactions named by
 * NCTelemetryRequestType. Attribute keys and event names come from NCTelemetryAttributes and
 * NCTelemetryEvent, and enum values are recorded by their name. The wrapper keeps no state besides
 * the Telemetry it forwards to, so callers must pair each trackGraphRequestStart with one of the
 * two end methods under the same request type.
 */
package com.galvedex.android.notificationcenter.impl.data.telemetry

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.NotificationSetting

/**
 * A wrapper class that encapsulates telemetry tracking utility for Notification Center/ Settings.
 */
class NCTelemetry(private val telemetry: Telemetry) {
    /**
     * Marks the event as global by setting GlobalSettings to true. Unlike the category and
     * enrollment variants, it records neither a category nor the setting's frequency.
     */
    fun trackGlobalSettingsInteraction(notificationSetting: NotificationSetting) {
        telemetry.logEvent(
            Telemetry.Event(
                event = NCTelemetryEvent.GlobalSettingsToggle.event,
                customAttributes = mapOf(
                    NCTelemetryAttributes.GlobalSettings.attr to true,
                    NCTelemetryAttributes.Channel.attr to notificationSetting.channel.name,
                    NCTelemetryAttributes.Status.attr to notificationSetting.state.name,
                )
            )
        )
    }

    /**
     * Besides channel and status, this records the category name and the setting's frequency. The
     * event string is "campaignSettingsToggle", not a name matching the enum constant.
     */
    fun trackCategorySettingsInteraction(
        category: CategoryType,
        notificationSetting: NotificationSetting
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                event = NCTelemetryEvent.CategorySettingsToggle.event,
                customAttributes = mapOf(
                    NCTelemetryAttributes.Category.attr to category.name,
                    NCTelemetryAttributes.Channel.attr to notificationSetting.channel.name,
                    NCTelemetryAttributes.Status.attr to notificationSetting.state.name,
                    NCTelemetryAttributes.Frequency.attr to notificationSetting.frequency.name
                )
            )
        )
    }

    /**
     * The enrollment id and name go in as the caller's raw strings, next to the same category,
     * channel, status and frequency attributes as the category variant.
     */
    fun trackSavedSearchSettingsInteraction(
        id: String,
        name: String,
        category: CategoryType,
        notificationSetting: NotificationSetting
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                event = NCTelemetryEvent.EnrollmentSettingsToggle.event,
                customAttributes = mapOf(
                    NCTelemetryAttributes.EnrollmentId.attr to id,
                    NCTelemetryAttributes.EnrollmentName.attr to name,
                    NCTelemetryAttributes.Category.attr to category.name,
                    NCTelemetryAttributes.Channel.attr to notificationSetting.channel.name,
                    NCTelemetryAttributes.Status.attr to notificationSetting.state.name,
                    NCTelemetryAttributes.Frequency.attr to notificationSetting.frequency.name
                )
            )
        )
    }

    /**
     * The category defaults to MARKET_UPDATES, so deleting a market update enrollment only needs
     * the id. The event carries no channel, status or frequency.
     */
    fun trackMarketEnrollmentInteraction(
        enrollmentId: String,
        category: CategoryType = CategoryType.MARKET_UPDATES
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                event = NCTelemetryEvent.DeletedMarketUpdateEnrollment.event,
                customAttributes = mapOf(
                    NCTelemetryAttributes.EnrollmentId.attr to enrollmentId,
                    NCTelemetryAttributes.Category.attr to category.name
                )
            )
        )
    }

    /**
     * The error type attribute holds the SettingUpdateError event string. All three error methods
     * share the source and type keys, so only the type value tells these errors apart.
     */
    fun trackSettingUpdateError(throwable: Throwable, source: String) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = throwable,
                customAttributes = mapOf(
                    NCTelemetryAttributes.NotificationErrorSource.attr to source,
                    NCTelemetryAttributes.NotificationErrorType.attr to NCTelemetryEvent.SettingUpdateError.event
                )
            )
        )
    }

    /**
     * customData comes first in the sum, and with a Kotlin map plus, the right-hand entries win on
     * duplicate keys. For example, customData holding "NotificationSettingErrorSource" to "x" with
     * source "y" is logged with "y".
     */
    fun trackSettingSyncError(
        throwable: Throwable,
        source: String,
        customData: Map<String, Any> = emptyMap()
    ) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = throwable,
                customAttributes = customData + mapOf(
                    NCTelemetryAttributes.NotificationErrorSource.attr to source,
                    NCTelemetryAttributes.NotificationErrorType.attr to NCTelemetryEvent.SettingSyncError.event
                )
            )
        )
    }

    /**
     * Same merge rule as trackSettingSyncError: source and error type override matching keys in
     * customData. The type value here is "analyticsError".
     */
    fun trackAnalyticsError(
        throwable: Throwable,
        source: String,
        customData: Map<String, Any> = emptyMap()
    ) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = throwable,
                customAttributes = customData + mapOf(
                    NCTelemetryAttributes.NotificationErrorSource.attr to source,
                    NCTelemetryAttributes.NotificationErrorType.attr to NCTelemetryEvent.AnalyticsError.event
                )
            )
        )
    }

    /**
     * The transaction name is the request type string, so FetchEnrollments starts
     * "fetchEnrollments". The end methods stop a transaction by that same string.
     */
    fun trackGraphRequestStart(requestType: NCTelemetryRequestType) {
        telemetry.startTransaction(
            Telemetry.TransactionStart(
                transactionName = requestType.type
            )
        )
    }

    /**
     * IsError is merged last, so it is always false even if customData sets it.
     */
    fun trackGraphRequestEnd(
        requestType: NCTelemetryRequestType,
        customData: Map<String, Any> = emptyMap()
    ) {
        telemetry.stopTransaction(
            Telemetry.TransactionStop(
                transactionName = requestType.type,
                customAttributes = customData + mapOf(
                    NCTelemetryAttributes.IsError.attr to false
                )
            )
        )
    }

    /**
     * IsError is always true, and a null throwable message is stored as an empty ErrorMessage.
     * Both override matching keys in customData.
     */
    fun trackGraphRequestEndWithError(
        requestType: NCTelemetryRequestType,
        throwable: Throwable,
        customData: Map<String, Any> = emptyMap()
    ) {
        telemetry.stopTransaction(
            Telemetry.TransactionStop(
                transactionName = requestType.type,
                customAttributes = customData + mapOf(
                    NCTelemetryAttributes.IsError.attr to true,
                    NCTelemetryAttributes.ErrorMessage.attr to throwable.message.orEmpty()
                )
            )
        )
    }
}
