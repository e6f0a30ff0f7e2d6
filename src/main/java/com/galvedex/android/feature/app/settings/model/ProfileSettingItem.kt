/*
 * Base type for profile settings list entries, each of which exposes its ProfileSettingItemType.
 */
package com.galvedex.android.feature.app.settings.model

import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZListItem

abstract class ProfileSettingItem : ZListItem {
    abstract val type: ProfileSettingItemType
}
