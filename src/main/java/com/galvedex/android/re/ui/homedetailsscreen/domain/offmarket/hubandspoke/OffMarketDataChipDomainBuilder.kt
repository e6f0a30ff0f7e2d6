/*
 * Builds the off-market data chip domain model from its module fragment. convertToDomain hands the
 * bed, bath, living area and zestimate sections to OffMarketChipElementsDomainBuilder, and the
 * price change and address to their own builders. It works out the headline price itself. The
 * status text is sorted into a PropertyStatus by matching localized strings from StringProvider.
 * Only a sold-with-price status with a real amount is kept; otherwise the price falls back to the
 * zestimate fact, then the tax-assessed text, then a sold-format placeholder. Beyond its injected
 * collaborators the class holds no state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.PropertyStatus
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.re.ui.homedetailsscreen.util.toDomainType
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment

class OffMarketDataChipDomainBuilder(
    private val chipElementsDomainBuilder: OffMarketChipElementsDomainBuilder,
    private val priceChangeInfoBuilder: PriceChangeInfoBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val stringProvider: StringProvider,
    private val homeTypeBuilder: HomeTypeBuilder
) {
    fun convertToDomain(data: OffMarketHdpDataChipModuleFragment): OffMarketDataChipDomain {
        // With no formatted chip the result is an all-default domain, so home type, lot area and
        // address are dropped too, even when the fragment has them.
        val chipElements = data.formattedChip ?: return OffMarketDataChipDomain()
        // Sections are looked up by element type below; a type the map lacks leaves that section
        // null.
        val elementMap = chipElementsDomainBuilder.convertToDomain(chipElements)

        // This is the first additional fact of tax-assessed type; its content description is the
        // second price fallback. Null facts or fragments never match.
        val zestimateChip = chipElements.additionalFacts?.find { fact ->
            fact?.chipElementFragment?.elementType == TAX_ASSESSED_ELEMENT_TYPE
        }

        // Computed once and reused by each fallback branch of getPriceData.
        val zestimateFormattedData = getPriceFromZestimate(chipElements)
        // A null status skips classification and goes straight to the default price chain.
        val priceFormattedData = getPriceData(chipElements.status.toFormattedData(), zestimateFormattedData, zestimateChip?.chipElementFragment?.contentDescription)
        return OffMarketDataChipDomain(
            price = priceFormattedData,
            priceChangeInfo = priceChangeInfoBuilder.convertToDomain(chipElements.priceChange?.chipElementFragment),
            bedSection = elementMap[HdpChipElementType.BEDROOMS],
            bathSection = elementMap[HdpChipElementType.BATHROOMS],
            sqftSection = elementMap[HdpChipElementType.LIVING_AREA],
            zestimateSection = elementMap[HdpChipElementType.ZESTIMATE],
            homeTypeName = homeTypeBuilder.convertToHomeInfoHomeType(data.homeType),
            lotAreaValue = data.lotAreaValue,
            lotAreaUnits = data.lotAreaUnits,
            fullStreetAddress = addressInfoBuilder.convertToDomain(data.addressFragment),
            tourSchedulerIcons = data.formattedChip?.location?.mapNotNull { convertToDomain(it) },
            isZillowOwned = data.isZillowOwned ?: false,
            newConstructionType = data.newConstructionType?.toDomainType(),
            soldValues = chipElements.additionalFacts?.find { fact ->
                fact?.chipElementFragment?.elementType == SOLD_ON_DATE_ELEMENT_TYPE
            }?.chipElementFragment?.contentDescription
        )
    }

    /**
     * Determines price display based on property status
     * - No status: Uses the default price
     * - Sold with price: Keeps the status, falls back to the default price when it shows "$--"
     * - Any other status: Uses the default price
     */
    private fun getPriceData(status: FormattedData?, zestimate: FormattedData?, taxAssessedValue: String?): FormattedData? {
        // The elvis only covers a null status, since every branch of the when returns a non-null
        // value.
        return status?.let {
            when (getPropertyStatus(it)) {
                PropertyStatus.CLOSED,
                PropertyStatus.SOLD -> getDefaultPrice(zestimate, taxAssessedValue)

                PropertyStatus.SOLD_WITH_PRICE -> {
                    // The dollar sign is escaped so the literal placeholder text is searched for
                    // rather than a string template.
                    if (it.priceValue?.fullTitle?.contains("\$--") == true) {
                        getDefaultPrice(zestimate, taxAssessedValue)
                    } else {
                        it
                    }
                }

                PropertyStatus.SOLD_WITH_PRICE_EMPTY,
                PropertyStatus.OFF_MARKET -> getDefaultPrice(zestimate, taxAssessedValue)
            }
        } ?: getDefaultPrice(zestimate, taxAssessedValue)
    }

    /**
     * Price fallback order:
     * 1. Zestimate (if valid)
     * 2. Tax assessed value (if available)
     * 3. Placeholder "$--"
     */
    private fun getDefaultPrice(zestimate: FormattedData?, taxAssessedValue: String?): FormattedData? {
        // A null, blank or placeholder zestimate title counts as missing. For example, a zestimate
        // of "$--" with tax text "$250,000" yields "$250,000" for both titles.
        return if (zestimate?.priceValue?.fullTitle.isNullOrBlank() || zestimate?.priceValue?.fullTitle?.contains("\$--") == true) {
            if (!taxAssessedValue.isNullOrBlank()) {
                FormattedData(priceValue = ResponsiveData(abbreviatedTitle = taxAssessedValue, fullTitle = taxAssessedValue))
            } else {
                // Both titles get the same sold-format string wrapped around the placeholder.
                FormattedData(priceValue = ResponsiveData(
                    abbreviatedTitle = stringProvider.getString(R.string.salestatus_sold_format, "\$--"),
                    fullTitle = stringProvider.getString(R.string.salestatus_sold_format, "\$--")
                ))
            }
        } else {
            zestimate
        }
    }

    private fun getPropertyStatus(status: FormattedData): PropertyStatus {
        status.let {
            val fullValue = it.priceValue?.fullTitle ?: ""
            // Order matters. CLOSED is tested first by substring, SOLD only by exact match, then
            // the two sold-with-price forms by substring, so a title containing several status
            // names takes the earliest match. Anything unmatched, including a null title read as
            // empty text, is OFF_MARKET.
            return when {
                fullValue.contains(stringProvider.getString(PropertyStatus.CLOSED.statusNameResourceId)) -> PropertyStatus.CLOSED
                fullValue == stringProvider.getString(PropertyStatus.SOLD.statusNameResourceId) -> PropertyStatus.SOLD
                fullValue.contains(stringProvider.getString(PropertyStatus.SOLD_WITH_PRICE.statusNameResourceId)) -> PropertyStatus.SOLD_WITH_PRICE
                fullValue.contains(stringProvider.getString(PropertyStatus.SOLD_WITH_PRICE_EMPTY.statusNameResourceId)) -> PropertyStatus.SOLD_WITH_PRICE_EMPTY
                else -> PropertyStatus.OFF_MARKET
            }
        }
    }

    /**
     * A null status yields null, which getPriceData reads as having no status.
     */
    private fun OffMarketHdpDataChipModuleFragment.Status?.toFormattedData(): FormattedData? {
        return this?.let {
            FormattedData(
                priceValue = ResponsiveData(
                    abbreviatedTitle = it.abbreviatedValue,
                    fullTitle = it.fullValue
                )
            )
        }
    }

    /**
     * This is public so the location list can map through it; mapNotNull then drops null
     * locations.
     */
    fun convertToDomain(location: OffMarketHdpDataChipModuleFragment.Location?): ResponsiveData? = location?.let {
        ResponsiveData(
            abbreviatedTitle = it.abbreviatedValue,
            fullTitle = it.fullValue
        )
    }

    // Price built from the first zestimate fact of the chip, if there is one
    private fun getPriceFromZestimate(chipElements: OffMarketHdpDataChipModuleFragment.FormattedChip): FormattedData? {
        // Matches by the enum's string value, since elementType is compared here as plain text.
        return chipElements.additionalFacts?.firstOrNull { fact ->
            fact?.chipElementFragment?.elementType == HdpChipElementType.ZESTIMATE.value
        }?.chipElementFragment?.let {
            createFormattedDataFromElement(it)
        }
    }

    private fun createFormattedDataFromElement(element: ChipElementFragment): FormattedData? {
        // No full value means no zestimate price, which getDefaultPrice then treats as missing.
        val fullValue = element.value?.fullValue ?: return null

        // When the value contains the localized no-zestimate text, the prefix label is dropped and
        // the sold-format placeholder replaces the value as full text. Otherwise the prefix label
        // and the value are kept.
        val (fullValueText, abbreviatedValueText) = if (fullValue.contains(stringProvider.getString(R.string.salestatus_zestimate_none))) {
            null to stringProvider.getString(R.string.salestatus_sold_format, "\$--")
        } else {
            element.prefixLabel?.fullValue to fullValue
        }

        // The first argument carries only the prefix label; the second pairs the raw abbreviated
        // value with the chosen full text.
        return FormattedData(
            ResponsiveData(fullTitle = fullValueText),
            ResponsiveData(abbreviatedTitle = element.value?.abbreviatedValue, fullTitle = abbreviatedValueText)
        )
    }

    private companion object {
        /**
         * Matched against the elementType of additional facts: this one feeds the tax-assessed
         * price fallback, and the next one the sold values text.
         */
        const val TAX_ASSESSED_ELEMENT_TYPE = "taxAssessed"
        const val SOLD_ON_DATE_ELEMENT_TYPE = "soldOnDate"
    }
}
