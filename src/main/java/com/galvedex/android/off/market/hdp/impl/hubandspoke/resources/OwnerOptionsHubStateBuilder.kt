/*
 * Builds the owner-options hub state, a titled list of three cards: claim your home, list it for
 * rent, and refinance, each linked through the injected URL provider. The refinance card's monthly
 * payment is chosen in a fixed order. It uses the refinance estimate's total monthly cost when
 * present. Otherwise it computes a mortgage payment from the data chip's displayed price and the
 * affordability 30-year fixed rate, with constant defaults for anything missing. Each domain part
 * is read from the property domain's result map by its default identifier, and only a Success
 * holding the expected type is used.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke.resources

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.waystosell.ui.OwnerOptionsDescriptionData
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.WaysToSellData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator
import javax.inject.Inject

class OwnerOptionsHubStateBuilder @Inject constructor(private val ownerOptionsUrlProvider: OwnerOptionsUrlProvider) {

    fun build(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): WaysToSellState =
         WaysToSellState(R.string.owner_options_title, getOwnerOptionsList(homeMapItem, propertyDomain))

    /**
     * The list keeps this order: your-home card first, rent card second, refinance card last.
     */
    private fun getOwnerOptionsList(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): List<WaysToSellData> =
        listOf(
            getYourHomeOwnerOption(homeMapItem),
            getHomeForRentOwnerOption(homeMapItem),
            getRefinanceOwnerOption(homeMapItem, propertyDomain)
    )

    /**
     * getMonthlyPayment runs twice here, once for the URL and once for the description, so both
     * use the same value only while propertyDomain's result map does not change between the calls.
     */
    private fun getRefinanceOwnerOption(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): WaysToSellData =
        WaysToSellData(
            titleRes = R.string.refinance_and_save_title,
            iconRes = ConstellationR.drawable.ic_cn_edit_outline,
            descriptionRes = R.string.refinance_and_save_description,
            ctaRes = R.string.refinance_and_save_cta_text,
            url = ownerOptionsUrlProvider.getRefinanceOwnerOptionsUrl(homeMapItem.zpid, getMonthlyPayment(propertyDomain)),
            description = OwnerOptionsDescriptionData(
                descriptionRes = R.string.refinance_and_save_description,
                priceRes = R.string.refinance_and_save_price,
                monthlyPaymentSuffixRes = R.string.monthly_payment_suffix,
                monthlyPayment = getMonthlyPayment(propertyDomain)
            )
        )

    // RefiEstimate then dataChip and finally calculator
    private fun getMonthlyPayment(propertyDomain: PropertyDomain): Int {
        // A Success holding a part of another type becomes null through the safe cast, so it is
        // treated like Error, Loading or a missing key.
        val refiEstimateDomain = when (val result =
            propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
            is DomainPartResult.Error -> null
            is DomainPartResult.Loading -> null
            null -> null
        }
        // Any null along this chain yields null, which moves on to the price-based calculation
        // below.
        val refiEstimatePayment = refiEstimateDomain?.affordabilityEstimate?.totalMonthlyCost?.toInt()

        // Returning here means the data chip and affordability parts are never read when a
        // refinance estimate exists.
        if (refiEstimatePayment != null) return refiEstimatePayment

        val dataChipDomain = when (val result =
            propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Error -> null
            is DomainPartResult.Loading -> null
            null -> null
        }

        // The display title is reduced to its digits, for example "$450,000" becomes 450000; with
        // no data chip the price is 0 and the calculation still runs on that zero price.
        val priceValueInt: Int = extractPriceInt(dataChipDomain?.priceData?.priceValue?.fullTitle)

        val affordabilityDomain = when (val result =
            propertyDomain.domainPartResults[AffordabilityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? AffordabilityDomain
            is DomainPartResult.Error -> null
            is DomainPartResult.Loading -> null
            null -> null
        }

        // The rate falls back to 6.25 when the affordability part is absent, its rate map is null,
        // or the map has no THIRTY_YEAR_FIXED entry.
        val interestRateValue: Double =
            if (affordabilityDomain != null) (affordabilityDomain.interestRates?.get(LoanType.THIRTY_YEAR_FIXED) ?: DEFAULT_INTEREST_RATE) else DEFAULT_INTEREST_RATE

        // Arguments are the price, 20 percent down, 360 months and the rate in percent, in the
        // order the calculator takes them.
        val monthlyPayment: Double =
            MortgagePaymentCalculator.monthlyPaymentForHomePrice(
                priceValueInt.toDouble(),
                DEFAULT_PERCENT_DOWN,
                DEFAULT_LOAN_LENGTH_MONTHS,
                interestRateValue
            )
        // Double.toInt truncates toward zero, so 2215.9 becomes 2215.
        return monthlyPayment.toInt()
    }

    /**
     * Unlike the other two cards, this URL does not depend on the home's zpid; the shown amount is
     * the home's rent Zestimate.
     */
    private fun getHomeForRentOwnerOption(homeMapItem: HomeMapItem): WaysToSellData =
        WaysToSellData(
            titleRes = R.string.list_your_home_for_rent_title,
            iconRes = ConstellationR.drawable.ic_cn_light_bulb_outline,
            descriptionRes = R.string.list_your_home_for_rent_description,
            ctaRes = R.string.list_your_home_for_rent_cta_text,
            url = ownerOptionsUrlProvider.getHomeForRentOwnerOptionsUrl(),
            description = OwnerOptionsDescriptionData(
                descriptionRes = R.string.list_your_home_for_rent_description,
                priceRes = R.string.list_your_home_for_rent_price,
                monthlyPaymentSuffixRes = R.string.monthly_payment_suffix,
                monthlyPayment = homeMapItem.home.rentZestimate
            )
        )

    /**
     * This card has no description data, only resource ids and a URL built from the zpid.
     */
    private fun getYourHomeOwnerOption(homeMapItem: HomeMapItem): WaysToSellData =
        WaysToSellData(
            titleRes = R.string.is_this_your_home_title,
            iconRes = ConstellationR.drawable.ic_cn_house_heart_outline,
            descriptionRes = R.string.is_this_your_home_description,
            ctaRes = R.string.is_this_your_home_cta_text,
            url = ownerOptionsUrlProvider.getYourHomeOwnerOptionsUrl(homeMapItem.zpid)
        )

    /**
     * Every non-digit character is removed before parsing; a null input, an input with no digits,
     * or a digit run too large for Int yields 0.
     */
    private fun extractPriceInt(price: String?): Int = price
        ?.replace("\\D".toRegex(), "")
        ?.toIntOrNull()
        ?: 0

    private companion object {
        // Fallback 30-year fixed rate, in percent
        private const val DEFAULT_INTEREST_RATE = 6.25
        /**
         * Down payment as a percentage of the price.
         */
        private const val DEFAULT_PERCENT_DOWN = 20.0
        /**
         * Loan term in months, 30 years.
         */
        private const val DEFAULT_LOAN_LENGTH_MONTHS = 360.0
    }
}
