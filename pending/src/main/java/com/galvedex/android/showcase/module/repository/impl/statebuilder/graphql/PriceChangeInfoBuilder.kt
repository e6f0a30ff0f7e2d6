/*
 * Turns the price-change part of a GraphQL formatted-chip fragment into a PriceChangeInfo domain
 * object. The prefix label becomes the title and the value becomes the description, and each keeps
 * both its abbreviated and full text. The element type is turned into a price-change type by the
 * injected PriceChangeTypeAdapter.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment

@StabilityInferred(parameters = 0)
public class PriceChangeInfoBuilder public constructor(
    private val priceChangeTypeAdapter: PriceChangeTypeAdapter,
) {
    public fun convertToPriceChangeInfo(formattedChipFragment: HdpFormattedChipFragment?): PriceChangeInfo? {
        // The result is null if the fragment, its formatted chip or its price change is null. A
        // missing prefix label or value does not stop the build; it only leaves those messages
        // null.
        return formattedChipFragment?.formattedChip?.priceChange?.let {
            PriceChangeInfo(
                formattedData = FormattedData(
                    title = ResponsiveData(
                        abbreviatedMessage = it.prefixLabel?.abbreviatedValue,
                        fullMessage = it.prefixLabel?.fullValue
                    ),
                    description = ResponsiveData(
                        abbreviatedMessage = it.value?.abbreviatedValue,
                        fullMessage = it.value?.fullValue
                    )
                ),
                priceChangeType = priceChangeTypeAdapter.fromElementType(it.elementType)
            )
        }
    }
}
