package com.galvedex.android.notificationcenter.impl.analytics.definition.catalog

/**
 * Source properties used when user toggles a global email or push switch.
 *
 * @property triggerSource trigger source of the action
 */
internal enum class SourceGlobalSwitch(val triggerSource: String) {
    /**
     * Each constant pairs a channel with the state it was switched to, and the string records
     * both.
     */
    PUSH_ON("toggle_to_global_push_on"),
    EMAIL_OFF("toggle_to_global_email_off"),
    PUSH_OFF("toggle_to_global_push_off"),
    EMAIL_ON("toggle_to_global_email_on")
}
