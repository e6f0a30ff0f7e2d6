/*
 * Sealed list item base shared by the upsell and profile rows.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import com.galvedex.android.libs.mvvm.ZListItem

@Suppress("MatchingDeclarationName")
sealed class AppSettingItem : ZListItem
