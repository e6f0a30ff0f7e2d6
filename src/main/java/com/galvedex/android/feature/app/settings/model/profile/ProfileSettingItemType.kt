/*
 * Names the kinds of entries a profile settings list can hold.
 */
package com.galvedex.android.feature.app.settings.model.profile

enum class ProfileSettingItemType
{
    TITLE,
    NAME,
    PASSWORD,
    CREATE_PASSWORD,
    PRIVACY,
    SIGN_OUT,
    EMAIL
}
