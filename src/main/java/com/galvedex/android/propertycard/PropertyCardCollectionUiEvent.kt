package com.galvedex.android.propertycard

/**
 * An event a person raises on a collection of property cards (a card or its heart tapped), handed
 * to the collection's event handler.
 */
interface PropertyCardCollectionUiEvent
