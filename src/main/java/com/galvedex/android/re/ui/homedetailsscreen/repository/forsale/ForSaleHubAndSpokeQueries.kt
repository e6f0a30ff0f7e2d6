/*
 * Each function builds a helper bound to its arguments and returns a reference to that helper's
 * invoke. Call sites therefore get a function value with the item, ssid and flags captured at the
 * moment of the call. The extension functions also pass their ForSaleHubAndSpokeDetailsFetcher
 * receiver to the helper. belowTheFoldQuery takes the fetcher as an ordinary parameter instead.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.Deferred

// The hub and spoke fetcher's queries, each handed to the Apollo query issuer as the builder, response
// mapper or error handler of this package that makes it.

internal fun aboveTheFoldQuery(item: HomeMapItem, ssid: String?, isMppNonImxGalleryEnabled: Boolean) =
    FetchAboveTheFoldQueryBuilder(item, ssid, isMppNonImxGalleryEnabled)::invoke

internal fun ForSaleHubAndSpokeDetailsFetcher.aboveTheFoldResult(item: HomeMapItem) =
    FetchAboveTheFoldResponseMapper(this, item)::invoke

/**
 * FinancialQueryLambda takes the fetcher fourth, after includeZhlData, with the remaining flags
 * after it. Any change to its constructor must keep this argument order.
 */
internal fun ForSaleHubAndSpokeDetailsFetcher.financialQuery(
    item: HomeMapItem,
    ssid: String?,
    includeZhlData: Boolean,
    includePersonalizedPaymentData: Boolean,
    personalizedMortgageCtaQueryEnabled: Boolean,
    isPersonalizedPathwaysEnabled: Boolean,
    includeBuyAbilityData: Boolean,
) = FinancialQueryLambda(
    item, ssid, includeZhlData, this, includePersonalizedPaymentData, personalizedMortgageCtaQueryEnabled,
    isPersonalizedPathwaysEnabled, includeBuyAbilityData
)::invoke

/**
 * The mapper gets the above-the-fold fetch as a Deferred, not as a finished value.
 */
internal fun ForSaleHubAndSpokeDetailsFetcher.financialResponse(aboveTheFoldState: Deferred<HdpFetchResponse<PropertyDomain>>, item: HomeMapItem) =
    FinancialDataResponseMapper(aboveTheFoldState, this, item)::invoke

internal fun ForSaleHubAndSpokeDetailsFetcher.financialError(item: HomeMapItem) = FinancialDataFailureHandler(this, item)::invoke

internal fun belowTheFoldQuery(
    item: HomeMapItem,
    ssid: String?,
    fetcher: ForSaleHubAndSpokeDetailsFetcher,
    includePersonalizedPaymentData: Boolean,
    lotId: String?,
) = FetchBelowTheFoldQueryBuilder(item, ssid, fetcher, includePersonalizedPaymentData, lotId)::invoke

/**
 * This query, climateQuery and aboveTheFoldQuery need no fetcher; they capture only the item and,
 * where given, the ssid and flag.
 */
internal fun collectionsQuery(item: HomeMapItem, ssid: String?) = CollectionsQueryLambda(item, ssid)::invoke

internal fun climateQuery(item: HomeMapItem) = FetchClimateQueryBuilder(item)::invoke

internal fun ForSaleHubAndSpokeDetailsFetcher.climateResult(item: HomeMapItem) = FetchClimateResponseMapper(this, item)::invoke

internal fun ForSaleHubAndSpokeDetailsFetcher.climateError(item: HomeMapItem) = FetchClimateErrorHandler(this, item)::invoke
