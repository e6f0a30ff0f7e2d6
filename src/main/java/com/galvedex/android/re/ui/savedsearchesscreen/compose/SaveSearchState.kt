/*
 * Mutable state behind the save-search bottom sheet, implementing IBottomSheetState.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * All fields are var, so changing one after the object is put in a hash set or map changes its
 * hashCode.
 */
@StabilityInferred(parameters = 0)
data class SaveSearchState(
    var savedSearchName: String,
    var emailNotification: Boolean,
    var filterDescription: String,
    override var isDismissed: Boolean = false
) : IBottomSheetState
