package com.galvedex.android.rachelapplication.lib.data.model.clickstream

import com.galvedex.android.rachelapplication.lib.data.model.response.CreditScoreCategory

/**
 * What the BuyAbility interstitial reports about the rentals lead: the listing's price and place,
 * and the renter's income and credit score category.
 */
data class RentalsLeadBlock(
    val listingPrice: Int? = null,
    val zip: String? = null,
    val state: String? = null,
    val income: Int? = null,
    val creditScoreCategory: CreditScoreCategory? = null
)
