package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * One home's card in a Compose homes list: what the card shows, its photos and MLS logo, its
 * buttons, and whether the user has ticked it.
 */
data class HomesListPropertyCardState(
    val propertyCardState: PropertyCardState,
    val mappableItemId: MappableItemID,
    val imageUrls: List<String>,
    val mlsLogo: String?,
    val impressionSent: Boolean,
    val actionButtonsState: ActionButtonsState,
    val isChecked: Boolean = false,
)
