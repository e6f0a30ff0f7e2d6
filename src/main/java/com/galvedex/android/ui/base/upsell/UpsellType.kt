package com.galvedex.android.ui.base.upsell

/**
 * The upsells that [UpsellViewModel] can pick from; each maps to the [UpsellCreator] that builds it.
 */
enum class UpsellType {
    MISO,
    EST_SALE_PRICE,
    MORTGAGE_REFI
}
