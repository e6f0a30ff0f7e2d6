/*
 * Builds card data from a listing item, using the Context it holds for the texts that need
 * resources.
 */
package com.galvedex.android.propertycard

import android.content.Context
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter

/**
 * Reads a [MappableItem] into a [PropertyCardDomain], with the texts the app's property cards show.
 */
class PropertyCardDomainBuilder(private val context: Context) {

    /**
     * Only the texts, the image and the view type are set here, so MLS attribution, impression and
     * both show flags keep their defaults. imageUrls holds the item's photo, falling back to its
     * satellite view, and is empty when neither exists.
     */
    fun build(mappableItem: MappableItem, viewType: MappableItem.CardViewType): PropertyCardDomain =
        PropertyCardDomain(
            price = PropertyCardAdapter.getPriceText(mappableItem),
            facts = PropertyCardAdapter.getFactsText(mappableItem),
            address = PropertyCardAdapter.getAddressText(context, mappableItem),
            status = mappableItem.getCardLine1Text(context, viewType),
            imageUrls = listOfNotNull(mappableItem.imageLink ?: mappableItem.satelliteViewURL),
            viewType = viewType,
        )
}
