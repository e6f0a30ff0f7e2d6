/*
 * Builds the financial data GraphQL query for one home from its zpid, an optional ssid and feature
 * switches fixed at construction. The fetcher is held only to reach its Boolean extension
 * toPersonalizedPaymentSplitTreatment, which derives the payment split treatment argument from
 * includePersonalizedPaymentData.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

// Builds the financial data query for the given home and feature flags.
internal class FinancialQueryLambda(
    private val item: HomeMapItem,
    private val ssid: String?,
    private val includeZhlData: Boolean,
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val includePersonalizedPaymentData: Boolean,
    private val personalizedMortgageCtaQueryEnabled: Boolean,
    private val isPersonalizedPathwaysEnabled: Boolean,
    private val includeBuyAbilityData: Boolean,
) {
    /**
     * Every flag is sent as a present value. includeZhlData is a non-null Boolean, so
     * presentIfNotNull never leaves it absent; only a null ssid is omitted.
     */
    suspend operator fun invoke(): ForSaleHubAndSpokeFinancialDataQuery {
        // isPersonalizedPathwaysEnabled fills includeHighIntentCta and
        // personalizedMortgageCtaQueryEnabled fills includePersonalizedMortgageCta, so these
        // Kotlin names differ from the query arguments they feed.
        return ForSaleHubAndSpokeFinancialDataQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            includeZhlData = Optional.presentIfNotNull(includeZhlData),
            personalizedPaymentSplitTreatment = Optional.present(with(fetcher) { includePersonalizedPaymentData.toPersonalizedPaymentSplitTreatment() }),
            includePersonalizedPaymentData = Optional.present(includePersonalizedPaymentData),
            includeHighIntentCta = Optional.present(isPersonalizedPathwaysEnabled),
            includePersonalizedMortgageCta = Optional.present(personalizedMortgageCtaQueryEnabled),
            includeBuyAbilityData = Optional.present(includeBuyAbilityData),
        )
    }
}
