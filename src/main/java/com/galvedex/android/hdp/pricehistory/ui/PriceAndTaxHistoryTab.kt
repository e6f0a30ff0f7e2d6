package com.galvedex.android.hdp.pricehistory.ui

/**
 * Tabs of the PriceHistory Component
 */
enum class PriceAndTaxHistoryTab {
    /**
     * Declaration order is the tab order by ordinal.
     */
    PriceHistory,
    TaxHistory
}
