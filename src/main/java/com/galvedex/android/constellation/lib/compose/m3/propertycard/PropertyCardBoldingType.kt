package com.galvedex.android.constellation.lib.compose.m3.propertycard

/**
 * Determine if the given property card should bold numbers or a price
 */
enum class PropertyCardBoldingType {
    /**
     * NONE keeps every part of the card at regular weight.
     */
    PRICE, NUMBER, NONE
}
