package com.galvedex.android.hdp.pricehistory.data.builder

/** Builds a home's price and tax history hub part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface PriceAndTaxHistoryHubDomainBuilder
