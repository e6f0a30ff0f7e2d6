/*
 * Suspends while the given sheet state hides its bottom sheet.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.material3.SheetState

internal suspend fun hideMarkConditionBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
