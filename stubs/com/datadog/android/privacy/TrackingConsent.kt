// Stands in for com.datadog.android.privacy.TrackingConsent of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves.
package com.datadog.android.privacy

/** Whether the user let the app collect data. */
enum class TrackingConsent {
    GRANTED, NOT_GRANTED, PENDING
}
