/*
 * Lists the four screens that settings rows can refer to.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

@Suppress("MatchingDeclarationName")
enum class AppSettingScreen {
    PROFILE,
    NOTIFICATIONS,
    APP_SETTINGS,
    HELP_AND_FEEDBACK
}
