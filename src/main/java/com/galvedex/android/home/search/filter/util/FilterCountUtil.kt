/*
 * Counts how many search filter settings on a HomeSearchFilter differ from their defaults. It adds
 * one per changed setting and one per selected element of collection filters such as pets
 * policies, parking types and view types. Sale-only options count only when for-sale listings are
 * included, and rental-only options count only when the filter is rental-only. HOA and parking
 * options count only when the filter is not rental-only, so no setting is counted under both
 * branches.
 */
package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.IntegerRange

fun HomeSearchFilter.getFilterChangeCount(): Int {
    var count = 0

    if (showSchools) count++
    if (minBeds != -1 || maxBeds != -1) count++
    if (minBaths != 0f) count++

    if (isIncludeForSale) {
        if (isShowOnlyOpenHouse) count++
        if (isShowOnlyPriceCuts) count++
        if (isShowOnlyShowcaseListings) count++
    }

    if (isIncludeOnlyRental) {
        // For example, two pets policies, in-unit laundry on, a move-in date set, and entire place
        // checked without room give 2+1+1+0 = 4. The last term adds one for any other pairing of
        // those two flags.
        count += (
            petsPolicies.size
            + (if (isShowOnlyAssignedParking) 1 else 0)
            + (if (isShowOnlyInUnitLaundry) 1 else 0)
            + (if (isShowOnlyIncomeRestricted) 1 else 0)
            + (if (isShowOnlyHousingConnectorHomes) 1 else 0)
            + (if (isShowOnlyApartmentCommunity) 1 else 0)
            + (if (isShowOnlyApplicationAccepted) 1 else 0)
            + (if (moveInDate != null) 1 else 0)
            + if (entirePlaceChecked && !roomChecked) 0 else 1
        )
    }
    if (!isIncludeOnlyRental) {
        if (maxHoaFee != -1) count++
        if (minParkingSpots != 0) count++
        count += parkingTypes.size
    }

    if ((isIncludeForSale || isIncludeRentals) && (isShowOnly3DHomes || isShowOnly3DTours)) {
        count++
    }

    // Each range counts as changed when it differs from a default-constructed IntegerRange.
    if (squareFeetRange != IntegerRange()) count++
    if (yearBuiltRange != IntegerRange()) count++
    if (lotSizeRange != IntegerRange()) count++

    if (maxDaysOnZillow != 0) count++

    // keyword filter
    if (keywords.isNotEmpty()) count++

    if (hasPool) count++
    if (hasWaterfront) count++
    if (hasAirConditioning) count++
    count += viewTypes.size
    if (basementStatus != HomeSearchFilter.BasementStatus.ANY) count++
    if (isShowOnlySingleStory) count++
    if (isShowOnlyZillowOwned) count++

    if (isPriceChanged()) count++
    if (isListingCategoryChanged()) count++
    if (isListingTypeChangedWithPreMarketOff()) count++
    if (isHomeTypeChanged()) count++
    if (seniorCommunityType != HomeSearchFilter.SeniorCommunityType.INCLUDE) count++

    val isConsideredApplied = true
    // The commute check is called with its applied flag set to true, so valid commute parameters
    // always add one.
    if (hasValidCommuteFilterParams(isConsideredApplied)) count++

    return count
}
