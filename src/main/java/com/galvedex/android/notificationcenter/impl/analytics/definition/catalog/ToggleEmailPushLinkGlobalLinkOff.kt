package com.galvedex.android.notificationcenter.impl.analytics.definition.catalog

/**
 * Source properties used when user follows a link to turn a global email or push setting back on.
 *
 * @property triggerSource trigger source of the action
 */
internal enum class ToggleEmailPushLinkGlobalLinkOff(val triggerSource: String) {
    /**
     * Each constant names the link that turns a channel back on while its global setting is off.
     */
    EMAIL_OFF("link_to_global_email_on_with_global_email_off"),
    PUSH_OFF("link_to_global_push_on_with_global_push_off")
}
