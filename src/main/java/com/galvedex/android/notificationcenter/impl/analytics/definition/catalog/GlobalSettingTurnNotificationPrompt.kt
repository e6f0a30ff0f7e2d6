package com.galvedex.android.notificationcenter.impl.analytics.definition.catalog

/**
 * Source properties used when user performs an action on the notification prompt.
 *
 * @property triggerSource trigger source of the action
 */
internal enum class GlobalSettingTurnNotificationPrompt(val triggerSource: String) {
    /**
     * Each triggerSource string is sent as an analytics value, so renaming one changes what gets
     * reported.
     */
    TURN_ON("button_to_select_turn_on_notifications_prompt"),
    NOT_NOW("button_to_select_not_now_notifications_prompt")
}
