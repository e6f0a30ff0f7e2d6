package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment

/**
 * The chip's price change: its text and whether the price went up or down.
 */
class PriceChangeInfoBuilder(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder,
    private val priceChangeTypeAdapter: PriceChangeTypeAdapter,
) {
    /** Null when the home's price did not change. */
    fun convertToDomain(priceChange: ChipElementFragment?): PriceChangeInfo? =
        priceChange?.let {
            PriceChangeInfo(
                formattedData = chipElementsDomainBuilder.convertToDomain(it),
                priceChangeType = priceChangeTypeAdapter.fromElementType(it.elementType),
            )
        }
}
