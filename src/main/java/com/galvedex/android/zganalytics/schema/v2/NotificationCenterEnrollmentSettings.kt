package com.galvedex.android.zganalytics.schema.v2

/**
 * Notification center enrollment settings block of a clickstream event. No caller sets any field on it yet.
 */
class NotificationCenterEnrollmentSettings {
    override fun equals(other: Any?): Boolean = other is NotificationCenterEnrollmentSettings

    override fun hashCode(): Int = NotificationCenterEnrollmentSettings::class.hashCode()

    override fun toString(): String = "NotificationCenterEnrollmentSettings()"

    class Builder {
        fun build(): NotificationCenterEnrollmentSettings = NotificationCenterEnrollmentSettings()
    }
}
