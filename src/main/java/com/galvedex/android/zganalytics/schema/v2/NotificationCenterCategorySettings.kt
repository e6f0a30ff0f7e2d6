package com.galvedex.android.zganalytics.schema.v2

/**
 * Notification center category settings block of a clickstream event. No caller sets any field on it yet.
 */
class NotificationCenterCategorySettings {
    override fun equals(other: Any?): Boolean = other is NotificationCenterCategorySettings

    override fun hashCode(): Int = NotificationCenterCategorySettings::class.hashCode()

    override fun toString(): String = "NotificationCenterCategorySettings()"

    class Builder {
        fun build(): NotificationCenterCategorySettings = NotificationCenterCategorySettings()
    }
}
