package com.galvedex.android.propertycard

/**
 * What a similar-homes card reports: the card or its heart tapped, by the card's position in the
 * collection's list.
 */
interface PropertyCardUiEvent : PropertyCardCollectionUiEvent {
    data class OnSimilarHomesCardClicked(val cardIndex: Int) : PropertyCardUiEvent

    data class OnSimilarHomesPropertyHeartClicked(val cardIndex: Int, val isHearted: Boolean) : PropertyCardUiEvent
}
