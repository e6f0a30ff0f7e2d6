/*
 * Assembles the data chip's domain part from the data chip module fragment, handing each piece to
 * its own builder: the chip element builder for price and facts, then the price change, address,
 * bathroom, home type and new construction builders. The formatted chip may be absent, and the
 * address, bathroom, home type and lot fields come from the module fragment itself, not from the
 * chip.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment

/**
 * The data chip from the data chip module: each chip element through the element builder, the
 * address lines as the chip gives them (the abbreviated line when there is one).
 */
class DataChipDomainBuilderImpl(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder,
    private val priceChangeInfoBuilder: PriceChangeInfoBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val bathroomInfoBuilder: BathroomInfoBuilder,
    private val homeTypeBuilder: HomeTypeBuilder,
    private val newConstructionTypeBuilder: NewConstructionTypeBuilder,
) : DataChipDomainBuilder {
    override fun convertToDomain(dataChipModuleFragment: HdpDataChipModuleFragment): DataChipDomain {
        // With a null chip, priceData and priceChangeInfo come out null, and quickFacts,
        // additionalFacts and formattedAddress come out empty.
        val chip = dataChipModuleFragment.formattedChip
        // Facts that convert to null are dropped, so the lists can be shorter than the chip's.
        // Each address line uses its abbreviated text unless that is null or empty, then its full
        // text, and a line with neither is dropped: abbreviated "" and full "Seattle, WA" gives
        // "Seattle, WA". isZillowOwned is false when the server sent null.
        return DataChipDomain(
            priceData = chipElementsDomainBuilder.convertToDomain(chip?.mainPrice?.chipElementFragment),
            quickFacts = chip?.quickFacts.orEmpty().mapNotNull { chipElementsDomainBuilder.convertToDomain(it.chipElementFragment) },
            additionalFacts = chip?.additionalFacts.orEmpty().mapNotNull { chipElementsDomainBuilder.convertToDomain(it.chipElementFragment) },
            priceChangeInfo = priceChangeInfoBuilder.convertToDomain(chip?.priceChange?.chipElementFragment),
            addressInfo = addressInfoBuilder.convertToDomain(dataChipModuleFragment.addressFragment),
            formattedAddress = chip?.location.orEmpty().mapNotNull { line ->
                line.abbreviatedValue?.takeIf { it.isNotEmpty() } ?: line.fullValue
            },
            bathroomInfo = bathroomInfoBuilder.convertToDomain(dataChipModuleFragment.bathroomFragment),
            homeType = dataChipModuleFragment.homeType?.let(homeTypeBuilder::convertToHomeInfoHomeType),
            newConstructionType = newConstructionTypeBuilder.convertToDomain(dataChipModuleFragment.newConstructionType),
            lotAreaValue = dataChipModuleFragment.lotAreaValue,
            lotAreaUnits = dataChipModuleFragment.lotAreaUnits,
            isZillowOwned = dataChipModuleFragment.isZillowOwned == true,
        )
    }
}
