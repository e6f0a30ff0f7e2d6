package com.galvedex.android.notificationcenter.impl.analytics.definition.catalog

/**
 * Source properties used when user performs an action before opting out.
 *
 * @property triggerSource trigger source of the action
 */

internal enum class SourceBeforeOptOut(val triggerSource: String) {
    /**
     * Each string names the toggle touched before opting out and is reported as-is.
     */
    PUSH_OFF("toggle_to_turn_push_off"),
    CUSTOMIZE_SUBSCRIPTION("toggle_to_customize_subscriptions"),
    TURN_EMAIL_OFF("toggle_to_turn_email_off")
}
