package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * What the compare homes selection screen reports: a card's box checked or cleared, a chosen home
 * removed from the bottom bar, the compare button, back and the max-added dialog closed.
 */
interface CompareHomesUiEvent {
    data class OnCheckboxCheckChange(val cardIndex: Int, val isChecked: Boolean) : CompareHomesUiEvent

    data class OnDeleteSelectedHome(val cardIndex: Int, val mappableItemID: MappableItemID) : CompareHomesUiEvent

    /** The zpids of the homes to compare, in the order they were chosen. */
    data class OnCompareHomes(val mappableItemIds: List<Int> = emptyList()) : CompareHomesUiEvent

    data object OnBackButtonPressed : CompareHomesUiEvent

    data object OnShowDialogDismissed : CompareHomesUiEvent
}
