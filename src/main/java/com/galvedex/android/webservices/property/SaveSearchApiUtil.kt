/*
 * Converts a saved search received from the web service into a HomeSearchFilter for the app's
 * search screens. The single public method copies subscription metadata, map bounds, drawn
 * polygons, price and mortgage ranges, feature flags, the move-in date, school, region and commute
 * settings from the server message onto a new filter. Private helpers build the sale status,
 * listing type and home type sub-filters, and decide whether a bedroom range applies. The listing
 * type step reads isIncludeForSale from the partly built filter only after its sale status filter
 * has been assigned. The object holds no state, so each call returns an independent filter.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeInfo.ListingType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilter.BasementType
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo.SchoolLevel
import com.galvedex.android.data.SchoolInfo.SchoolType
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.mobile.webservices.FilterInfo.BasementStatus
import com.galvedex.mobile.webservices.FilterInfo.Filter
import com.galvedex.mobile.webservices.FilterInfo.LatLong
import com.galvedex.mobile.webservices.FilterInfo.SeniorCommunityType
import com.galvedex.mobile.webservices.SaveSearchNotification.SavedSearch
import com.galvedex.mobile.webservices.SaveSearchNotification.SavedSearchType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object SaveSearchApiUtil {
    /**
     * Builds the filter in one pass. Fields guarded by a has-check keep the filter's own defaults
     * when the message lacks them. Unguarded fields are copied as the message holds them.
     */
    fun getHomeSearchFilter(rawSearch: SavedSearch): HomeSearchFilter {
        val homeSearchFilter = HomeSearchFilter()

        homeSearchFilter.subscriptionId = rawSearch.encodedSeid
        homeSearchFilter.description = rawSearch.description
        homeSearchFilter.newResultCount = rawSearch.count
        homeSearchFilter.staticMapURL =
            if (rawSearch.hasSatelliteImageLink()) rawSearch.satelliteImageLink else null
        // The email setting is touched only when the message carries it; otherwise the filter's
        // default stays.
        if (rawSearch.hasEmailIncluded()) {
            homeSearchFilter.isEmailNotification = rawSearch.emailIncluded
        }
        // Favorite is true only for the FavoriteHomes search type; every other type yields false.
        homeSearchFilter.isFavorite = rawSearch.type == SavedSearchType.FavoriteHomes

        val filter = rawSearch.searchFilter
        // The two message corners become the map bounds. The zoom level is then derived from those
        // same bounds, so the filter's viewport and zoom stay consistent.
        val northeast = getGeoPoint(filter.northeast)
        val southwest = getGeoPoint(filter.southwest)
        val bounds = ZGeoRect(northeast, southwest)

        homeSearchFilter.setBounds(bounds)

        homeSearchFilter.zoomLevel = bounds.googleMapsZoomLevel
        // The clip region starts out not user-created and is always assigned, even when no
        // polygons are added.
        val clip = ZGeoClipRegion()
        clip.userCreated = false
        // Drawn polygons are read only when the search has neither a single region nor a region
        // list, so a region-based search gets an empty clip.
        if (!filter.hasRegion() && filter.regionsCount == 0) {
            for (regionPolygon in filter.polygonList.polygonList) {
                val polygon = ZGeoPolygon()
                for (point in regionPolygon.latLongList) {
                    val lat = point.latitude
                    val geoPoint = ZGeoPoint(lat, point.longitude)
                    polygon.addPoint(geoPoint)
                }
                clip.add(polygon)
            }
            // The clip is flagged as user-created only when the polygon loop left it non-empty.
            if (!clip.isEmpty) {
                clip.userCreated = true
            }
        }
        homeSearchFilter.clipRegion = clip

        homeSearchFilter.saleStatusFilter = getSaleStatusFilter(filter)
        homeSearchFilter.listingTypeFilter = getListingTypeFilter(filter, homeSearchFilter.isIncludeForSale)
        homeSearchFilter.homeTypeFilter = getHomeTypeFilter(filter)

        homeSearchFilter.priceRange = IntegerRange(filter.priceMin, filter.priceMax)
        homeSearchFilter.monthlyPriceRange = IntegerRange(filter.monthlyMin, filter.monthlyMax)
        // The mortgage filter is enabled only when the monthly cost block is present and at least
        // one bound is nonzero. For example, min 0 and max 2500 enables it, while both bounds at 0
        // leave it off and skip every field below.
        if (filter.hasMonthlyCostFilter() && (filter.monthlyCostFilter.monthlyCostMax != 0 || filter.monthlyCostFilter.monthlyCostMin != 0)) {
            homeSearchFilter.setUsingMonthlyMortgageFilter(true)
            homeSearchFilter.monthlyMortgagePriceRange =
                IntegerRange(filter.monthlyCostFilter.monthlyCostMin, filter.monthlyCostFilter.monthlyCostMax)
            homeSearchFilter.downPaymentAmount = filter.monthlyCostFilter.downPaymentAmount

            // The credit score is matched by comparing the enum constant's name with each entry's
            // savedSearchProtobufValue. If no entry matches, creditScore is set to null.
            val creditScore: FinancialResumeCreditScore? = FinancialResumeCreditScore.entries.firstOrNull { fico ->
                fico.savedSearchProtobufValue == filter.monthlyCostFilter.creditScore.name
            }

            homeSearchFilter.creditScore = creditScore

            // A loan term of 0 is treated as unset, so the filter keeps its default term.
            if (filter.monthlyCostFilter.loanTerm != 0) {
                homeSearchFilter.loanTerm = filter.monthlyCostFilter.loanTerm
            }

            // An interest rate of exactly 0.0 is likewise treated as unset.
            if (filter.monthlyCostFilter.interestRate != 0.0) {
                homeSearchFilter.interestRate = filter.monthlyCostFilter.interestRate
            }
        }

        homeSearchFilter.isShowOnlyPriceCuts = filter.isShowOnlyPriceReductionsOn
        homeSearchFilter.isShowOnlyOpenHouse = filter.isShowOnlyOpenHousesOn
        homeSearchFilter.isShowOnlyAssignedParking = filter.assignedParking
        homeSearchFilter.isShowOnlyInUnitLaundry = filter.inUnitLaundry
        homeSearchFilter.isShowOnlyIncomeRestricted = filter.incomeRestricted
        homeSearchFilter.isShowOnlyApartmentCommunity = filter.isFeaturedListing
        homeSearchFilter.setCatAllowed(filter.isCatsAllowed)
        homeSearchFilter.setSmallDogAllowed(filter.isSmallDogsAllowed)
        homeSearchFilter.setLargeDogAllowed(filter.isLargeDogsAllowed)
        homeSearchFilter.isShowOnlySingleStory = filter.isSingleStoryOn
        homeSearchFilter.isShowOnlyZillowOwned = filter.isShowOnlyZillowOwned
        homeSearchFilter.setShowOnly3DHomes(filter.isVrmodelOn)
        homeSearchFilter.isShowOnly3DTours = filter.isVrtourOn
        homeSearchFilter.isShowOnlyApplicationAccepted = filter.isRentalAcceptsApplications

        homeSearchFilter.entirePlaceChecked = filter.isEntirePlaceForRent
        homeSearchFilter.roomChecked = filter.isRoomForRent

        homeSearchFilter.keywords = filter.keywords.keywordList

        // Bedroom bounds are written only when a bedroom filter counts as set; otherwise minBeds
        // and maxBeds keep their defaults.
        val bedroomsFilterSet = isBedroomsFilterSet(filter)
        if (bedroomsFilterSet) {
            // For example, bedrooms 2 with no bedroomsMax gives minBeds 2 and maxBeds -1, where -1
            // stands for no upper bound.
            homeSearchFilter.minBeds =  filter.bedrooms.toInt()
            if (filter.hasBedroomsMax()) {
                homeSearchFilter.maxBeds =  filter.bedroomsMax.toInt()
            }
            else {
                homeSearchFilter.maxBeds = -1
            }
        }

        // The bathroom minimum is converted to a float.
        homeSearchFilter.minBaths = filter.bathrooms.toFloat()

        homeSearchFilter.squareFeetRange = IntegerRange(filter.sqftMin, filter.sqftMax)
        homeSearchFilter.lotSizeRange = IntegerRange(filter.lotSizeMin, filter.lotSizeMax)
        homeSearchFilter.yearBuiltRange = IntegerRange(filter.yearBuiltMin, filter.yearBuiltMax)
        // The stored day count is negated before assignment, so a message value of 7 becomes -7 on
        // the filter.
        homeSearchFilter.maxDaysOnZillow = -filter.daysOnZillow
        // When no HOA maximum is present, -1 is written instead.
        if (filter.hasHoaFeeMax()) {
            homeSearchFilter.maxHoaFee = filter.hoaFeeMax
        }
        else {
            homeSearchFilter.maxHoaFee = -1
        }
        homeSearchFilter.includeNoHoaData = filter.isIncludeNoHoaDataHomesOn

        // The rental availability date must match yyyy-MM-dd. Any string that fails to parse is
        // logged, and moveInDate is set to null instead of aborting the whole conversion.
        try {
            val sdf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            homeSearchFilter.moveInDate = LocalDate.parse(filter.rentalAvailabilityDate, sdf)
        } catch (ex: DateTimeParseException) {
            ZLog.warn("Saved search move in date string not in expected pattern yyyy-MM-dd: ${filter.rentalAvailabilityDate} $ex")
            homeSearchFilter.moveInDate = null
        }

        homeSearchFilter.excludeNullMoveInDates = filter.isExcludeNullRentalAvailabilityDates

        val schoolFilterInfo = rawSearch.schoolFilter
        // Showing schools requires both a present school filter and enableSchools. The level,
        // type, rating and id fields below are read from schoolFilterInfo whether or not it is
        // present.
        homeSearchFilter.showSchools = rawSearch.hasSchoolFilter() && schoolFilterInfo.enableSchools
        homeSearchFilter.updateSchoolLevel(SchoolLevel.ELEMENTARY, schoolFilterInfo.includeElementary)
        homeSearchFilter.updateSchoolLevel(SchoolLevel.MIDDLE, schoolFilterInfo.includeMiddle)
        homeSearchFilter.updateSchoolLevel(SchoolLevel.HIGH, schoolFilterInfo.includeHigh)
        homeSearchFilter.updateSchoolType(SchoolType.PUBLIC, schoolFilterInfo.includePublic)
        homeSearchFilter.updateSchoolType(SchoolType.PRIVATE, schoolFilterInfo.includePrivate)
        homeSearchFilter.updateSchoolType(SchoolType.CHARTER, schoolFilterInfo.includeCharter)
        homeSearchFilter.minSchoolRating = schoolFilterInfo.minRating
        homeSearchFilter.showUnratedSchools = schoolFilterInfo.includeUnrated
        // A school id of 0 means none and yields an empty list. A nonzero id yields a one-element
        // list.
        homeSearchFilter.schoolIds = if (schoolFilterInfo.schoolId != 0) listOf(schoolFilterInfo.schoolId) else ArrayList()
        // A district id of 0 is mapped to -2 rather than kept as 0.
        homeSearchFilter.schoolDistrictId = if (schoolFilterInfo.schoolDistrictId != 0) schoolFilterInfo.schoolDistrictId else -2

        homeSearchFilter.minParkingSpots = filter.parkingSpotsMin
        homeSearchFilter.hasPool = filter.isPoolOn
        homeSearchFilter.hasWaterfront = filter.isWaterfrontOn
        homeSearchFilter.hasAirConditioning = filter.isAirConditioningOn
        // The server basement status sets both the filter's status and one basement type. ANY maps
        // to HAS_BASEMENT with that type enabled. FINISHED and UNFINISHED map to their
        // only-variants. Any other value resets the status to ANY and clears the HAS_BASEMENT
        // type.
        when (filter.basementStatus) {
            BasementStatus.ANY -> {
                homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.HAS_BASEMENT
                homeSearchFilter.setBasementType(BasementType.HAS_BASEMENT, true)
            }
            BasementStatus.FINISHED -> {
                homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY
                homeSearchFilter.setBasementType(BasementType.FINISHED_BASEMENT, true)
            }
            BasementStatus.UNFINISHED -> {
                homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY
                homeSearchFilter.setBasementType(BasementType.UNFINISHED_BASEMENT, true)
            }
            else -> {
                homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.ANY
                homeSearchFilter.setBasementType(BasementType.HAS_BASEMENT, false)
            }
        }
        // EXCLUDE and SHOW_ONLY map directly. Every other senior community value falls back to
        // INCLUDE.
        when (filter.seniorCommunity) {
            SeniorCommunityType.EXCLUDE -> {
                homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.EXCLUDE
            }
            SeniorCommunityType.SHOW_ONLY -> {
                homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.SHOW_ONLY
            }
            else -> {
                homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.INCLUDE
            }
        }
        homeSearchFilter.setHasCityView(filter.isCityViewOn)
        homeSearchFilter.setHasMountainView(filter.isMountainViewOn)
        homeSearchFilter.setHasParkView(filter.isParkViewOn)
        homeSearchFilter.setHasWaterView(filter.isWaterViewOn)
        homeSearchFilter.hasGarage = filter.isGarageOn

        // Region Filter
        if (filter.hasRegion()) {
            // A single region is passed with its id, its numeric type and the type's enum name.
            homeSearchFilter.setRegion(filter.region.regionId, filter.region.regionType.number, filter.region.regionType.name)
        }
        if (filter.regionsCount > 0) {
            for (region in filter.regionsList) {
                // Each listed region is added keyed by its id as a string, with a RegionType built
                // from the type's number and name.
                homeSearchFilter.addRegion(region.regionId.toString() + "", region.regionId, RegionType(region.regionType.number, region.regionType.name))
            }
        }

        // Hidden homes are always filtered out, whatever the message says.
        homeSearchFilter.filterHiddenHomes = true

        // Commute Filters
        if (filter.hasCommuteFilters() && filter.commuteFilters != null) {
            val commuteFilters = filter.commuteFilters
            if(commuteFilters.hasMaxCommuteTimeInMin())
                homeSearchFilter.maxCommuteTime = commuteFilters.maxCommuteTimeInMin

            if(commuteFilters.hasCommuteMode()) {
                val protoValue = commuteFilters.commuteMode
                homeSearchFilter.commuteTravelMode = CommuteTravelMode.fromProtobufValue(protoValue)
            }

            if(commuteFilters.hasCommuteTimeOfDay()) {
                val protoValue = commuteFilters.commuteTimeOfDay
                homeSearchFilter.commuteTimeOfDay = CommuteTimeOfDay.fromProtobufValue(protoValue)
            }

            if(commuteFilters.hasCommuteDestination() && commuteFilters.hasDestinationLatLong()) {
                val destination = commuteFilters.commuteDestination
                val latLng = commuteFilters.destinationLatLong
                val destinationGeoPoint = getGeoPoint(latLng)

                homeSearchFilter.commuteLocation = CommuteLocation(destination, destinationGeoPoint)
            }
        }

        return homeSearchFilter
    }

    /**
     * Copies a server coordinate pair into a ZGeoPoint, latitude first.
     */
    private fun getGeoPoint(latLong: LatLong): ZGeoPoint {
        return ZGeoPoint(latLong.latitude, latLong.longitude)
    }

    /**
     * Starts from no statuses, then sets each one from the server flags. Recently sold and rental
     * apply only when for-sale is off. For example, for-sale on and for-rent on yields FOR_SALE
     * set and RENTAL cleared.
     */
    private fun getSaleStatusFilter(serverFilter: Filter): NewSaleStatusFilter {
        val saleStatusFilter = NewSaleStatusFilter()
        saleStatusFilter.setSaleStatusNone()

        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, serverFilter.isForSaleOn)
        saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, serverFilter.isRecentlySoldOn && !serverFilter.isForSaleOn)
        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, (serverFilter.isForRentOn && !serverFilter.isForSaleOn))
        saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, serverFilter.isZestimateOn)

        // Foreclosed and pre-foreclosure are written only when both for-rent and recently-sold are
        // off. Otherwise they stay as setSaleStatusNone left them.
        if (!serverFilter.isForRentOn && !serverFilter.isRecentlySoldOn) {
            saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, serverFilter.isForeclosedOn)
            saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, serverFilter.isPreForeclosureOn)
        }

        // Pending and accepting-backup-offers are copied without regard to the other statuses.
        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, serverFilter.isPendingOn)
        saleStatusFilter.setSaleStatus(SaleStatus.ABO, serverFilter.isAcceptingBackupOffersOn)

        return saleStatusFilter
    }


    /**
     * After clearing every listing type, the types are copied from the server flags only when
     * includeForSale is true. Otherwise the filter is returned with every listing type left
     * cleared.
     */
    private fun getListingTypeFilter(serverFilter: Filter, includeForSale: Boolean): com.galvedex.android.data.ListingTypeFilter {
        val listingTypeFilter = ListingTypeFilter()
        listingTypeFilter.setListingTypeNone()

        if (includeForSale) {
            listingTypeFilter.setListingType(ListingType.FSBA, serverFilter.isFsbaOn)
            listingTypeFilter.setListingType(ListingType.FSBO, serverFilter.isFsboOn)
            listingTypeFilter.setListingType(ListingType.NEW_CONSTRUCTION, serverFilter.isNewConstructionOn)
            listingTypeFilter.setListingType(ListingType.FORECLOSURE, serverFilter.isForeclosureOn)
            listingTypeFilter.setListingType(ListingType.COMING_SOON, serverFilter.isComingSoonOn)
            listingTypeFilter.setListingType(ListingType.AUCTION, serverFilter.isAuctionOn)
        }

        return listingTypeFilter
    }

    /**
     * Clears all home types, then sets each one from its matching server flag, so any type without
     * a flag here stays cleared.
     */
    private fun getHomeTypeFilter(serverFilter: Filter): HomeTypeFilter {
        val homeTypeFilter = HomeTypeFilter()
        homeTypeFilter.setHomeTypeNone()

        homeTypeFilter.setHomeType(HomeType.CONDO_COOP, serverFilter.isCondoOn)
        homeTypeFilter.setHomeType(HomeType.SINGLE_FAMILY, serverFilter.isSingleFamilyOn)
        homeTypeFilter.setHomeType(HomeType.MANUFACTURED, serverFilter.isManufacturedOn)
        homeTypeFilter.setHomeType(HomeType.TOWNHOUSE, serverFilter.isTownHomeOn)
        homeTypeFilter.setHomeType(HomeType.APARTMENT, serverFilter.isApartmentHomeOn)
        homeTypeFilter.setHomeType(HomeType.LOT_LAND, serverFilter.isLotsLandOn)
        homeTypeFilter.setHomeType(HomeType.MULTI_FAMILY, serverFilter.isMultiFamilyOn)

        return homeTypeFilter
    }

    /**
     * A bedroom filter counts as set when it is present and is not the pair bedrooms 0 with
     * bedroomsMax -1. For example, 0 and -1 counts as unset, while 0 with a max of 3 counts as
     * set.
     */
    private fun isBedroomsFilterSet(filter: Filter): Boolean {
        return filter.hasBedrooms() && !(filter.bedrooms == 0 && filter.bedroomsMax == -1)
    }
}
