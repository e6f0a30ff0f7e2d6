package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.PriceChangeType
import com.galvedex.android.webservices.hdp.core.HDPChipElementType

/** Maps the price change element of a data chip (REST or GraphQL) to its [PriceChangeType]. */
interface PriceChangeTypeAdapter {
    fun fromLegacyElementType(legacyElementType: HDPChipElementType?): PriceChangeType?

    fun fromElementType(elementType: String?): PriceChangeType?
}
