package com.galvedex.android.zganalytics.schema.v2

/**
 * Notification center global settings block of a clickstream event. No caller sets any field on it yet.
 */
class NotificationCenterGlobalSettings {
    override fun equals(other: Any?): Boolean = other is NotificationCenterGlobalSettings

    override fun hashCode(): Int = NotificationCenterGlobalSettings::class.hashCode()

    override fun toString(): String = "NotificationCenterGlobalSettings()"

    class Builder {
        fun build(): NotificationCenterGlobalSettings = NotificationCenterGlobalSettings()
    }
}
