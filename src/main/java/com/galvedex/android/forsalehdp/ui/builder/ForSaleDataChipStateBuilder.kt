/*
 * Builds the whole chip state in one call to create, reading only its arguments and keeping
 * nothing between calls. The address and map image states come from DefaultDataChipStateBuilder.
 * The price, quick facts, price change and additional facts are turned into text here by two
 * private FormattedData extensions: one uses abbreviated titles and the other uses full titles.
 */
package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.domain.PriceChangeType
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.AdditionalFactsState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.responsive.domain.FormattedData
import javax.inject.Inject

/**
 * The data chip of a for-sale home from its [DataChipDomain]: the price, the quick facts (beds,
 * baths, size, in the order the listing gives them), the price change, the address, the additional
 * facts and the small map.
 */
class ForSaleDataChipStateBuilder @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) {

    /**
     * [isPreQualifiedAffordability] is the buy ability chip label of an eligible home, shown on the
     * chip when set.
     */
    fun create(
        dataChipDomain: DataChipDomain,
        isPreQualifiedAffordability: String?,
        isGCAffordabilityFGTreatment: Boolean,
    ): DataChipState {
        // Each fact keeps its slot even when it converts to null, so the positions read below stay
        // aligned. With facts for beds, baths and size, index 1 is baths. With only two facts,
        // area is null, and any fourth fact is dropped.
        val quickFacts = dataChipDomain.quickFacts.map { it.toTextWithSuffix() }
        // Null when there is no price change info or its value has no full title. A missing price
        // type gives an empty prefix, and any type other than PRICE_CUT is shown as a change or
        // increase.
        val priceChange = dataChipDomain.priceChangeInfo?.let { info ->
            val text = info.formattedData?.priceValue?.fullTitle ?: return@let null
            val prefix = info.formattedData.priceType?.fullTitle.orEmpty()
            if (info.priceChangeType == PriceChangeType.PRICE_CUT) {
                PriceChangeState.PriceCut(prefix, TextState(text))
            } else {
                PriceChangeState.PriceChangeOrIncrease(prefix, TextState(text))
            }
        }
        val addressState = defaultDataChipStateBuilder.createAddressState(
            formattedAddress = dataChipDomain.formattedAddress,
            address = dataChipDomain.addressInfo,
        )
        // Each section is null when it has nothing to show. The price needs a full title, and the
        // price change and address section needs at least one of the two. The sale status section
        // needs a non-empty fact list, though its one value is still null when no fact yields
        // text.
        return DataChipState(
            priceAndUnitState = PriceAndUnitState(
                priceInfo = dataChipDomain.priceData?.priceValue?.fullTitle?.let { PriceInfoState(TextState(it)) },
                unitInfo = UnitInfoState(
                    bedrooms = quickFacts.getOrNull(0),
                    bathrooms = quickFacts.getOrNull(1),
                    area = quickFacts.getOrNull(2),
                ),
            ),
            priceChangeAndAddressState = if (priceChange != null || addressState != null) {
                PriceChangeAndAddressState(priceChange = priceChange, addressState = addressState)
            } else {
                null
            },
            saleStatusAndMoreState = dataChipDomain.additionalFacts.takeIf { it.isNotEmpty() }?.let { facts ->
                SaleStatusAndMoreState(
                    additionalFactsState = AdditionalFactsState(
                        zestimate = facts.firstNotNullOfOrNull { it.toText() },
                    ),
                )
            },
            mapImageState = defaultDataChipStateBuilder.createMapImageState(dataChipDomain.addressInfo),
            isZillowOwned = dataChipDomain.isZillowOwned,
            buyAbilityChipLabel = isPreQualifiedAffordability,
        )
    }

    /**
     * A fact with no abbreviated value becomes null, and a missing suffix becomes an empty string.
     */
    private fun FormattedData.toTextWithSuffix(): TextWithSuffix? =
        priceValue?.abbreviatedTitle?.let { TextWithSuffix(TextState(it), priceSuffix?.abbreviatedTitle.orEmpty()) }

    /**
     * For example, type "Est." and value "$500,000" give "Est. $500,000"; with no type, only the
     * value is kept.
     */
    private fun FormattedData.toText(): String? =
        priceValue?.fullTitle?.let { value -> listOfNotNull(priceType?.fullTitle, value).joinToString(" ") }
}
