/*
 * Names used by NCTelemetry: the first four are logged as event names. The three error values are
 * not events themselves but the error-type attribute on logged throwables.
 */
package com.galvedex.android.notificationcenter.impl.data.telemetry

/**
 * Events associated with Notification Settings.
 */
enum class NCTelemetryEvent(val event: String) {
    GlobalSettingsToggle("globalSettingsToggle"),
    CategorySettingsToggle("campaignSettingsToggle"),
    EnrollmentSettingsToggle("enrollmentSettingsToggle"),
    DeletedMarketUpdateEnrollment("deletedMarketUpdateEnrollment"),

    SettingUpdateError("settingUpdateError"),
    SettingSyncError("settingSyncError"),
    AnalyticsError("analyticsError"),
}
