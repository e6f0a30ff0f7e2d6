/*
 * Turns a rental's data chip module fragment into two domain parts: the shared data chip domain,
 * and the rental-only part that holds the room-for-rent flag. The price and fact elements, the
 * address and the bathrooms each go through their own injected builder, and the rest of the fields
 * come straight from the fragment or are fixed values.
 */
package com.galvedex.android.rentalhdp.datachip.data.impl

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment

/**
 * The chip of a rental: the rent as the main price, the quick and additional facts, the address (the abbreviated
 * line when there is one) and the bathrooms; no price change, home type or new construction.
 */
class RentalDatachipDomainBuilderImpl(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val costSummaryCardDomainBuilder: CostSummaryCardDomainBuilder,
    private val bathroomInfoBuilder: BathroomInfoBuilder,
) : RentalDatachipDomainBuilder {
    /**
     * The result is always two parts, the data chip first and then the rental part, and the caller
     * spreads them into copyWith. A null formatted chip still gives a chip domain, with the price
     * built from a null element and empty fact and address lists. Each location line uses its
     * abbreviated value unless that is null or empty, and otherwise its full value. mapNotNull
     * drops a line that has neither, so abbreviated "" with full X gives X.
     */
    override fun convertToDomain(dataChipModuleFragment: HdpDataChipModuleFragment, isRoomForRent: Boolean) = listOf(
        dataChipModuleFragment.formattedChip.let { chip ->
            DataChipDomain(
                priceData = chipElementsDomainBuilder.convertToDomain(chip?.mainPrice?.chipElementFragment),
                quickFacts = chip?.quickFacts.orEmpty().mapNotNull { chipElementsDomainBuilder.convertToDomain(it.chipElementFragment) },
                additionalFacts = chip?.additionalFacts.orEmpty().mapNotNull { chipElementsDomainBuilder.convertToDomain(it.chipElementFragment) },
                priceChangeInfo = null,
                addressInfo = addressInfoBuilder.convertToDomain(dataChipModuleFragment.addressFragment),
                formattedAddress = chip?.location.orEmpty().mapNotNull { line ->
                    line.abbreviatedValue?.takeIf { it.isNotEmpty() } ?: line.fullValue
                },
                bathroomInfo = bathroomInfoBuilder.convertToDomain(dataChipModuleFragment.bathroomFragment),
                homeType = null,
                newConstructionType = null,
                lotAreaValue = dataChipModuleFragment.lotAreaValue,
                lotAreaUnits = dataChipModuleFragment.lotAreaUnits,
                isZillowOwned = false,
            )
        },
        RentalDatachipDomain(roomForRent = isRoomForRent),
    )
}
