/*
 * Pairs a home's image URL with its mappable item identifier.
 */
package com.galvedex.android.re.ui.comparehomes

import com.galvedex.android.ui.base.mappable.MappableItemID

data class SelectedHomeState(
    val imageUrl: String,
    val mappableItemID: MappableItemID,
)
