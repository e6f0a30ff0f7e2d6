/*
 * Holds the string keys that NCTelemetry uses for custom attributes on events, throwables and
 * transactions. Changing a string changes the key the data is recorded under, while the Kotlin
 * constant names stay the same.
 */
package com.galvedex.android.notificationcenter.impl.data.telemetry

enum class NCTelemetryAttributes(val attr: String) {
    GlobalSettings("NotificationGlobalSettings"),
    Category("NotificationsCategory"),
    EnrollmentId("NotificationEnrollmentID"),
    EnrollmentName("NotificationEnrollmentName"),
    Channel("NotificationChannel"),
    Status("NotificationStatus"),
    Frequency("NotificationFrequency"),
    NotificationErrorType("NotificationSettingErrorType"),
    NotificationErrorSource("NotificationSettingErrorSource"),

    IsFirstPage("IsFirstPage"),
    IsError("IsError"),
    ErrorMessage("ErrorMessage"),
    WasDeleted("wasDeleted"),
}
