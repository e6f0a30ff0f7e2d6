package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * What a property card knows of its item, before it is turned into what the card shows: its texts,
 * photos, MLS attribution, and which parts the card offers.
 */
data class PropertyCardDomain(
    val price: String?,
    val facts: String?,
    val address: String?,
    val status: String?,
    val imageUrls: List<String>,
    val viewType: MappableItem.CardViewType,
    val mlsAttribution: MlsAttribution? = null,
    val impressionSent: Boolean = false,
    val shouldShowSaveButton: Boolean = true,
    val shouldShowMortgagePayment: Boolean = true,
) {
    data class MlsAttribution(val mlsLogoUrl: String?)
}
