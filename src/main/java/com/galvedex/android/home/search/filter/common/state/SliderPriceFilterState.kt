package com.galvedex.android.home.search.filter.common.state

/** The price slider of the filter form: the chosen range (0 is no limit) and which price it ranges over. */
data class SliderPriceFilterState(
    val minPrice: Int = 0,
    val maxPrice: Int = 0,
    val priceType: PriceType = PriceType.LIST_PRICE,
)
