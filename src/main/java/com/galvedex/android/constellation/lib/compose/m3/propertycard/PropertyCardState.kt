package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.runtime.Immutable

/**
 * What a Constellation property card shows under its photo, in four data areas from top to bottom:
 * [dataAreaOne] (the price, bold, shown while [shouldShowPrimaryContent]), [dataAreaTwo] (facts such
 * as beds and baths), [dataAreaThree] (the address) and [dataAreaFour] (status or brokerage line).
 * [topBadgeState] is drawn over the photo. An area left null is not shown.
 */
@Immutable
data class PropertyCardState(
    val topBadgeState: PropertyCardBadgeState? = null,
    val dataAreaOne: String? = null,
    val dataAreaTwo: String? = null,
    val dataAreaThree: String? = null,
    val dataAreaFour: String? = null,
    val shouldShowPrimaryContent: Boolean = true,
) {
    /** A card named by its contents: [price], [facts], [address] and [status] fill the four areas. */
    constructor(
        price: String? = null,
        facts: String? = null,
        address: String? = null,
        status: String? = null,
    ) : this(
        topBadgeState = null,
        dataAreaOne = price,
        dataAreaTwo = facts,
        dataAreaThree = address,
        dataAreaFour = status,
    )

    /** A card that shows only its price. */
    constructor(priceString: String) : this(price = priceString)
}
