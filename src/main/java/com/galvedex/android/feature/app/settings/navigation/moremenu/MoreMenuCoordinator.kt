package com.galvedex.android.feature.app.settings.navigation.moremenu

import com.galvedex.android.libs.mvvm.ZListItem

/**
 * Opens what the More menu's child screens select; the More tab's host implements it.
 */
interface MoreMenuCoordinator {
    /** A row of the calculator menu was tapped. */
    fun calculatorMenuItemSelected(item: ZListItem)
}
