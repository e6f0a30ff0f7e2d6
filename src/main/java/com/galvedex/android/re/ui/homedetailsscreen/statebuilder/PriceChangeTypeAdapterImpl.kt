/*
 * Turns price-change chip element types, given either as the legacy enum or as a raw string, into
 * the datachip PriceChangeType. Anything that is not a price change gives null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter
import com.galvedex.android.hdp.datachip.domain.PriceChangeType
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import com.galvedex.android.webservices.hdp.core.HDPChipElementType

/**
 * Anvil contributes this class as the PriceChangeTypeAdapter binding in the AppScope graph.
 */
@ContributesBinding(AppScope::class)
class PriceChangeTypeAdapterImpl: PriceChangeTypeAdapter{

    /**
     * Adapter for converting legacy HDP chip element type to DataChipModuleDomain's PriceChangeType.
     */
    override fun fromLegacyElementType(legacyElementType: HDPChipElementType?): PriceChangeType?{
        when(legacyElementType){
            HDPChipElementType.priceIncrease -> return PriceChangeType.PRICE_INCREASE
            HDPChipElementType.priceCut -> return PriceChangeType.PRICE_CUT
           HDPChipElementType.priceChange -> return PriceChangeType.PRICE_CHANGE
           else -> {}
       }
       // Reached for a null input and for every other legacy chip type, because the else branch
       // does nothing.
       return null
   }

    override fun fromElementType(elementType: String?) : PriceChangeType? {
        // Matching uses exact string equality against each enum's value, so a null string, a
        // string in different case or an unknown string falls through to null.
        when(elementType){
            HdpChipElementType.PRICE_INCREASE.value ->  return PriceChangeType.PRICE_INCREASE
            HdpChipElementType.PRICE_CUT.value -> return PriceChangeType.PRICE_CUT
            HdpChipElementType.PRICE_CHANGE.value -> return PriceChangeType.PRICE_CHANGE
        }
        return null
    }
}
