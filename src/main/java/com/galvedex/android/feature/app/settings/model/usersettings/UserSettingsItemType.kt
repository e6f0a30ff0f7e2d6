/*
 * Names the kinds of entries in the user settings list.
 */
package com.galvedex.android.feature.app.settings.model.usersettings

enum class UserSettingsItemType
{
    NOTIFICATIONS_OFF,
    THEME,
    SOUND,
    LIGHTS,
    VIBRATE
}
