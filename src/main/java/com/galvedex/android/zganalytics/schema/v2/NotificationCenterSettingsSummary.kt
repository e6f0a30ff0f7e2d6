package com.galvedex.android.zganalytics.schema.v2

/**
 * Notification center settings summary block of a clickstream event. No caller sets any field on it yet.
 */
class NotificationCenterSettingsSummary {
    override fun equals(other: Any?): Boolean = other is NotificationCenterSettingsSummary

    override fun hashCode(): Int = NotificationCenterSettingsSummary::class.hashCode()

    override fun toString(): String = "NotificationCenterSettingsSummary()"

    class Builder {
        fun build(): NotificationCenterSettingsSummary = NotificationCenterSettingsSummary()
    }
}
