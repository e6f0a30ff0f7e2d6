/*
 * Builds a HomeSearchFilter from a JSON search-state object. parseSearchParams starts from
 * for-sale defaults and then applies, in order, the user search term, map bounds, the many keyed
 * entries under "filterState", regions and commute settings, so later steps override earlier ones.
 * Most filter entries are objects holding a "value", "min" or "max". A missing or mistyped entry
 * is logged and leaves the current setting alone, except where a step writes a default. Besides
 * the returned filter, parsing writes shared state: the last search term in MapSearchRepository
 * and the server sort order in SortOrderUtil. Region lookup blocks the calling thread on a network
 * request for each positive region id.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.region.ZGGraphRegionApi
import com.galvedex.android.webservices.api.region.toLabel
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.mobile.webservices.LocationLookup
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds region parsing as a companion function that takes the region API as an argument.
 * SearchParamParser.parseSearchParams calls it after filter state has been applied.
 */
class SearchParamParserKt {
    companion object {
        /**
         * Replaces the filter's regions with those listed in "regionSelection". Each entry is an
         * object with a required "regionId" and an optional "regionType". Each id is resolved to a
         * label through ZGGraphRegionApi and added only when the response carries a region.
         * Entries are handled one at a time in array order, and a bad entry is logged and skipped
         * without affecting the rest.
         */
        fun setRegion(zgGraphRegionApi: ZGGraphRegionApi, homeSearchFilter: HomeSearchFilter, jsonObject: JSONObject) {
            try {
                val jRegions = jsonObject.optJSONArray("regionSelection")
                // Regions are cleared before the array is checked, so a JSON object without
                // "regionSelection" still leaves the filter with no regions.
                homeSearchFilter.clearRegions()
                if (jRegions != null) {
                    for (i in 0 until jRegions.length()) {
                        try {
                            val jRegion = jRegions.getJSONObject(i)
                            // A missing "regionType" falls back to 255. A missing or non-integer
                            // "regionId" throws, and the inner catch skips only this entry.
                            val regionType = if (jRegion.has("regionType")) jRegion.getInt("regionType") else 255
                            val regionId = jRegion.getInt("regionId")
                            // Ids of zero or below are skipped without a lookup or a log.
                            if (regionId > 0 ) {
                                try {
                                    // todo remove blocking call
                                    runBlocking {
                                        // runBlocking holds the calling thread until execute()
                                        // returns, and lookups run one after another, so the time
                                        // parseSearchParams takes grows with the number of region
                                        // ids. A NetworkFailure is logged and the region is not
                                        // added.
                                        when (val localResponse = zgGraphRegionApi.getApiCall(
                                            regionId.toString()
                                        ).execute()) {
                                            is ZillowApolloResponse.NetworkFailure -> ZLog.error("InterruptedException when attempting to look up region from URL") // todo handle
                                            is ZillowApolloResponse.Response -> {
                                                // A response with null data or a null region adds
                                                // nothing. The added RegionType pairs the numeric
                                                // type with the name of the matching
                                                // LocationLookup.RegionType, and that name is null
                                                // when forNumber finds no match.
                                                localResponse.response.data?.region?.toLabel()?.let {
                                                    homeSearchFilter.addRegion(it, regionId, RegionType(regionType, LocationLookup.RegionType.forNumber(regionType)?.name))
                                                }
                                            }
                                        }
                                    }
                                } catch (ie: InterruptedException) {
                                    // trace error but continue searching
                                    ZLog.error("InterruptedException when attempting to look up region from URL")
                                }
                            }
                        } catch (jie: JSONException) {
                            // Per-entry catch: parsing goes on with the next index.
                            ZLog.debug("Type mismatch or exception while setting region $i : $jie")
                        }
                    }
                }
            } catch (jie: JSONException) {
                ZLog.debug("Type mismatch or exception while setting region : $jie")
            }
        }
    }
}

/**
 * Apart from the two injected collaborators, an instance keeps only the lot-size table built in
 * init. The mortgage state manager supplies the interest rate used when an "mp" range is converted
 * to total prices.
 */
class SearchParamParser(
    private val zgGraphRegionApi: ZGGraphRegionApi,
    private val mortgageStateManagerInterface: MortgageStateManagerInterface,
) {
    /**
     * Maps a lot-size unit string ("sqft" or "acre") to a table from that unit's server value to a
     * LotSizeValue. Keys are Floats, so setLotSize converts the parsed double min with toFloat
     * before the lookup, and only exact key matches count.
     */
    private val unitsToServerValueToLotSize = HashMap<String, Map<Float, LotSizeValue>>()

    init {
        val sqftServerValueToLotSize = HashMap<Float, LotSizeValue>()
        // In square feet a min of 0 maps to ANY, which setLotSize treats as a known option. A
        // "sqft" lot object with no "min" therefore ends up with ANY's square-foot minimum.
        sqftServerValueToLotSize[0f] = LotSizeValue.ANY
        sqftServerValueToLotSize[2000f] = LotSizeValue.TWO_THOUSAND_SQFT
        sqftServerValueToLotSize[3000f] = LotSizeValue.THREE_THOUSAND_SQFT
        sqftServerValueToLotSize[4000f] = LotSizeValue.FOUR_THOUSAND_SQFT
        sqftServerValueToLotSize[5000f] = LotSizeValue.FIVE_THOUSAND_SQFT
        sqftServerValueToLotSize[7500f] = LotSizeValue.SEVEN_THOUSAND_FIVE_HUNDRED_SQFT
        unitsToServerValueToLotSize["sqft"] = sqftServerValueToLotSize

        val acreServerValueToLotSize = HashMap<Float, LotSizeValue>()
        // Acre keys are fractional. 0.25 and 0.5 are exact in float, so JSON mins of 0.25 and 0.5
        // match them.
        acreServerValueToLotSize[0.25f] = LotSizeValue.QUARTER_ACRE
        acreServerValueToLotSize[0.5f] = LotSizeValue.HALF_ACRE
        acreServerValueToLotSize[1f] = LotSizeValue.ONE_ACRE
        acreServerValueToLotSize[2f] = LotSizeValue.TWO_ACRE
        acreServerValueToLotSize[5f] = LotSizeValue.FIVE_ACRE
        acreServerValueToLotSize[10f] = LotSizeValue.TEN_ACRE
        unitsToServerValueToLotSize["acre"] = acreServerValueToLotSize
    }

    companion object {
        /**
         * Maps a days-on-market string to a DaysOnZillowOption. The value is trimmed and
         * lowercased first, so " 6M " gives SIX_MONTHS. Null, empty and any unlisted value, such
         * as "60", give ANY.
         */
        private fun convertDaysOnZillow(dozValue: String?): DaysOnZillowOption {
            return if (StringUtil.isEmpty(dozValue?.trim())) {
                DaysOnZillowOption.ANY
            } else {
                when (dozValue?.trim()?.lowercase(Locale.getDefault())) {
                    "1" -> DaysOnZillowOption.ONE
                    "7" -> DaysOnZillowOption.SEVEN
                    "14" -> DaysOnZillowOption.FOURTEEN
                    "30" -> DaysOnZillowOption.ONE_MONTH
                    "90" -> DaysOnZillowOption.THREE_MONTHS
                    "6m" -> DaysOnZillowOption.SIX_MONTHS
                    "12m" -> DaysOnZillowOption.ONE_YEAR
                    "24m" -> DaysOnZillowOption.TWO_YEARS
                    "36m" -> DaysOnZillowOption.THREE_YEARS
                    else ->
                        DaysOnZillowOption.ANY
                }
            }
        }

        /**
         * Reads the object under key and builds an IntegerRange from its "min" and "max". A
         * missing or non-object key is logged and returns null, while a missing or unparseable min
         * or max becomes 0. For example {"min":3} gives IntegerRange(3, 0), so callers can't tell
         * an absent max from an explicit 0.
         */
        private fun getRangeBasedFilter(
            key: String,
            jsonObject: JSONObject,
        ): IntegerRange? {
            return try {
                val filterRange = jsonObject.getJSONObject(key)
                val min = filterRange.optInt("min", 0)
                val max = filterRange.optInt("max", 0)
                IntegerRange(min, max)
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting $key $e")
                null
            }
        }

        /**
         * Unlike the range reader, "min" is required here: an object without it, or with a
         * non-numeric one, returns null. The double is narrowed to Float, so {"min":1.5} gives
         * 1.5f.
         */
        private fun getFloatBasedFilter(
            key: String,
            jsonObject: JSONObject,
        ): Float? {
            return try {
                jsonObject.getJSONObject(key).getDouble("min").toFloat()
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting $key $e")
                null
            }
        }

        /**
         * Returns the "value" boolean of the object under key. It returns null when the key, the
         * object or a boolean "value" is missing. Callers use null to mean leave the current
         * setting, and some map it to a default with ?:.
         */
        private fun getBooleanBasedFilter(
            key: String,
            jsonObject: JSONObject,
        ): Boolean? {
            return try {
                jsonObject.getJSONObject(key).getBoolean("value")
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while getting $key $e")
                null
            }
        }

        /**
         * The backup key is read only when the main key gives null, so an explicit false under the
         * main key wins over any backup value. For example
         * {"fsba":{"value":false},"isForSaleByAgent":{"value":true}} gives false.
         */
        private fun getBooleanBasedFilterWithBackup(
            mainKey: String,
            backupKey: String,
            jsonObject: JSONObject,
        ): Boolean? {
            return getBooleanBasedFilter(mainKey, jsonObject) ?: getBooleanBasedFilter(backupKey, jsonObject)
        }
    }

    /**
     * Stores the trimmed "att" value as a one-element keyword list, replacing any earlier
     * keywords. A missing or empty value leaves keywords unchanged.
     */
    private fun setKeywords(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val jsonValue = jsonObject.getJSONObject("att")
            val parsedValue = jsonValue.getString("value")
            if (!StringUtil.isEmpty(parsedValue?.trim())) {
                val keywords: MutableList<String> = ArrayList()
                parsedValue?.trim()?.let { keywords.add(it) }
                ZLog.debug("Setting keywords : $keywords")
                homeSearchFilter.keywords = keywords
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Reads "doz" and stores the matching option's day count. A non-empty value outside the known
     * set still stores the days of ANY rather than leaving the field alone.
     */
    private fun setMaxDaysOnZillow(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val jsonValue = jsonObject.getJSONObject("doz")
            val parsedValue = jsonValue.getString("value")
            if (!StringUtil.isEmpty(parsedValue?.trim())) {
                val enumDozOption = convertDaysOnZillow(parsedValue)
                homeSearchFilter.maxDaysOnZillow = enumDozOption.days
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Applies the sort from "sort" to the shared SortOrderUtil state rather than to the filter
     * being built, so it outlives this parse. Unknown sort strings are ignored. A known type with
     * no server sort order sends a telemetry event and changes nothing.
     */
    private fun setServerSortOrder(jsonObject: JSONObject) {
        try {
            val jsonValue = jsonObject.getJSONObject("sort")
            val parsedValue = jsonValue.getString("value")
            if (!StringUtil.isEmpty(parsedValue?.trim())) {
                val sortOrderType: ExternalLinkParameters.SortOrderType? =
                    parsedValue?.trim()?.let { it ->
                        ExternalLinkParameters.SortOrderType.findParam(
                            it,
                        )
                    }
                if (sortOrderType != null) {
                    if (sortOrderType.getServerSortOrder() == null) {
                        val extraParams: Map<String, Any> =
                            mapOf(
                                "SortOrderParam" to sortOrderType.getSortOrderParam(),
                                "JSONValueParam" to parsedValue,
                            )
                        ZillowTelemetryUtil.logEvent(
                            "NullServerSortOrderForSortOrderType",
                            extraParams,
                            true,
                        )
                        return
                    } else {
                        ZLog.debug("Setting server sort order : " + sortOrderType.getSortOrderParam())
                        // Called with the same false, false flags as the recently-sold sort switch
                        // later in setFilterState. That switch fires only when the sort left here
                        // is RELEVANCE.
                        SortOrderUtil.setServerSortOrder(sortOrderType.getServerSortOrder(), false, false)
                    }
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Builds a fresh filter on each call. The steps run in a fixed order that matters: defaults
     * come first so JSON values override them, and region lookup blocks on the network. Each step
     * that reads JSON catches its own JSONException, so a partial object still returns a filter,
     * possibly holding only defaults.
     */
    fun parseSearchParams(jsonObject: JSONObject): HomeSearchFilter {
        val homeSearchFilter = HomeSearchFilter()
        // set the default search object
        setupDefault(homeSearchFilter)
        // Writes the user's search term to the MapSearchRepository singleton, not to the returned
        // filter.
        setupUserSearchTerm(jsonObject)
        setBounds(homeSearchFilter, jsonObject)
        setFilterState(homeSearchFilter, jsonObject)
        // Regions are applied after filter state, and because setRegion clears them first, any
        // regions already on the filter are replaced.
        SearchParamParserKt.setRegion(zgGraphRegionApi, homeSearchFilter, jsonObject)
        setCommuteParameters(homeSearchFilter, jsonObject)
        return homeSearchFilter
    }

    /**
     * Later keys such as "fsba", "fr", "pmf" and "rs" override this baseline only when they are
     * present, so an empty filterState keeps exactly these settings.
     */
    private fun setupDefault(homeSearchFilter: HomeSearchFilter) {
        // only show for sale homes
        homeSearchFilter.saleStatusFilter.setSaleStatusNone()
        homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, true)

        // turn on all listing options
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, true)
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, true)
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true)
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, true)
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, true)
        homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, true)

        // turn off foreclosed and pre-foreclosure statuses
        homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
        homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
    }

    /**
     * A missing "usersSearchTerm" throws and is logged at debug level. An empty one leaves the
     * repository untouched, so the previous search term stays.
     */
    private fun setupUserSearchTerm(jsonObject: JSONObject) {
        try {
            val usersSearchTerm = jsonObject.getString("usersSearchTerm")
            if (!StringUtil.isEmpty(usersSearchTerm)) {
                MapSearchRepository.getInstance().updateLastSearch(usersSearchTerm)
            }
        } catch (e: JSONException) {
            ZLog.debug("User search term not supplied. $e")
        }
    }

    /**
     * All four edges are required, and if any is missing both the bounds and the zoom are left
     * unset.
     */
    private fun setBounds(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val mapFilterBounds =
                jsonObject.getJSONObject(
                    "mapBounds",
                )
            val west = mapFilterBounds.getDouble("west")
            val east = mapFilterBounds.getDouble("east")
            val south = mapFilterBounds.getDouble("south")
            val north = mapFilterBounds.getDouble("north")
            // ZGeoRect takes north, east, south and west in that order, which differs from the
            // order the values are read in.
            val bound = ZGeoRect(north, east, south, west)
            ZLog.debug("Setting bounds : $bound")
            homeSearchFilter.setBounds(bound)
            // Zoom comes from "zoom" inside mapBounds, else from the top-level "mapZoom", else -1,
            // and only a positive result is stored. For example a top-level "mapZoom" of 12 with
            // no nested zoom gives 12.
            var zoomLevel = mapFilterBounds.optInt("zoom", jsonObject.optInt("mapZoom", -1))
            if (zoomLevel > 0) {
                ZLog.debug("Setting zoomlevel : $zoomLevel")
                homeSearchFilter.zoomLevel = zoomLevel
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting bounds : $e")
        }
    }

    /**
     * Applies everything under "filterState". Nearly all reads go through the helpers above, which
     * catch their own errors, so one bad entry doesn't stop the others. A missing "filterState" or
     * a missing top-level "schoolId" ends in the catch at the bottom. Order matters: later keys
     * such as "fr" and "rs" clear listing types set earlier, and the apartment/condo step reads
     * isIncludeOnlyRental after all sale-status steps have run.
     */
    private fun setFilterState(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val filterState =
                jsonObject.getJSONObject(
                    "filterState",
                )
            // Parse filters

            // min/max beds
            val beds = getRangeBasedFilter("beds", filterState)
            if (beds != null) {
                ZLog.debug("Setting beds : $beds")
                homeSearchFilter.minBeds = beds.min
                var maxBeds = beds.max
                // A max below the min, including the 0 that a missing "max" becomes, is stored as
                // -1. For example {"min":3} gives minBeds 3 and maxBeds -1, while
                // {"min":2,"max":4} keeps 4.
                if (maxBeds < beds.min) {
                    maxBeds = -1
                }
                homeSearchFilter.maxBeds = maxBeds
            }

            // min baths
            val baths = getFloatBasedFilter("baths", filterState)
            // Baths use only the object's "min", kept as a Float so that values such as 1.5
            // survive.
            if (baths != null) {
                ZLog.debug("Setting baths : $baths")
                homeSearchFilter.minBaths = baths
            }

            // min/max sqft
            val sqftRange = getRangeBasedFilter("sqft", filterState)
            if (sqftRange != null) {
                ZLog.debug("Setting sqFoot : $sqftRange")
                homeSearchFilter.squareFeetRange = sqftRange
            }

            // min lotsize
            setLotSize(homeSearchFilter, filterState)

            // min/max year built
            val yearBuiltRange = getRangeBasedFilter("built", filterState)
            if (yearBuiltRange != null) {
                ZLog.debug("Setting yearBuilt : $yearBuiltRange")
                homeSearchFilter.yearBuiltRange = yearBuiltRange
            }

            // hoa filters
            setHoaFilters(homeSearchFilter, filterState)

            // view type filters
            setViewTypes(homeSearchFilter, filterState)

            // amenities filters
            setAmenitiesTypes(homeSearchFilter, filterState)

            // parking filters
            setParkingFilters(homeSearchFilter, filterState)

            // basement filters
            setBasementFilter(homeSearchFilter, filterState)

            // max days on the market
            setMaxDaysOnZillow(homeSearchFilter, filterState)

            // Server sort order
            setServerSortOrder(filterState)

            // listing category (aka search result type)
            setListingCategoryFilter(homeSearchFilter, filterState)

            // keywords filter
            setKeywords(homeSearchFilter, filterState)

            // school filters -----------------------------------------------
            setSchoolFilterOptions(homeSearchFilter, filterState)

            // isZillowOwned
            setOwnedByZillow(homeSearchFilter, filterState)

            // isSeniorCommunity
            setSeniorCommunity(homeSearchFilter, filterState)

            // Move-In Date
            setMoveInDate(homeSearchFilter, filterState)

            // is single story
            val onlySingleStory = getBooleanBasedFilter("sto", filterState)
            if (onlySingleStory != null) {
                ZLog.debug("Setting singleStory : $onlySingleStory")
                homeSearchFilter.isShowOnlySingleStory = onlySingleStory
            }

            // only price reduction
            val onlyPriceReduction = getBooleanBasedFilter("onlyPriceReduction", filterState)
            if (onlyPriceReduction != null) {
                ZLog.debug("Setting onlyPriceReduced : $onlyPriceReduction")
                homeSearchFilter.isShowOnlyPriceCuts = onlyPriceReduction
            }

            // pet policy
            if (getBooleanBasedFilter("pet", filterState) != null) {
                // a combined pet policy turns on all three pet filters
                val petsPolicy = getBooleanBasedFilter("pet", filterState)
                // When "pet" is present, the separate cat, small-dog and large-dog keys are
                // ignored. A true turns all three on, while false changes none of them and leaves
                // whatever the filter held.
                if (petsPolicy == true) {
                    homeSearchFilter.setCatAllowed(true)
                    homeSearchFilter.setSmallDogAllowed(true)
                    homeSearchFilter.setLargeDogAllowed(true)
                }
                ZLog.debug("Setting petsPolicy for upgrade: $petsPolicy")
            } else {
                // cat
                val catsPolicy = getBooleanBasedFilter("cat", filterState) ?: false
                // Without "pet", each of "cat", "sdog" and "ldog" is always written, and a missing
                // key means false.
                ZLog.debug("Setting cats Policy : $catsPolicy")
                homeSearchFilter.setCatAllowed(catsPolicy)

                // small dogs
                val smallDogsPolicy = getBooleanBasedFilter("sdog", filterState) ?: false
                ZLog.debug("Setting small dogs Policy : $smallDogsPolicy")
                homeSearchFilter.setSmallDogAllowed(smallDogsPolicy)

                // large dogs
                val largeDogsPolicy = getBooleanBasedFilter("ldog", filterState) ?: false
                ZLog.debug("Setting large dogs Policy : $largeDogsPolicy")
                homeSearchFilter.setLargeDogAllowed(largeDogsPolicy)
            }

            // rental parking
            val rentalParkingAvailable = getBooleanBasedFilter("parka", filterState)
            ZLog.debug("Setting rentalParkingAvailable : $rentalParkingAvailable")
            // Always written: a missing "parka" sets false, and "lau" and "app" below do the same.
            homeSearchFilter.isShowOnlyAssignedParking = rentalParkingAvailable ?: false

            // in-unit laundry
            val inUnitLaundry = getBooleanBasedFilter("lau", filterState) ?: false
            ZLog.debug("Setting rentalParkingAvailable : $inUnitLaundry")
            homeSearchFilter.isShowOnlyInUnitLaundry = inUnitLaundry

            // income restricted
            val incomeRestricted = getBooleanBasedFilter("inc", filterState)
            if (incomeRestricted != null) {
                ZLog.debug("Setting incomeRestricted : $incomeRestricted")
                homeSearchFilter.isShowOnlyIncomeRestricted = incomeRestricted
            }

            // does it accept applications
            val rentalAcceptsApplications = getBooleanBasedFilter("app", filterState) ?: false
            ZLog.debug("Setting rentalAcceptsApplication : $rentalAcceptsApplications")
            homeSearchFilter.isShowOnlyApplicationAccepted = rentalAcceptsApplications

            // Entire Place
            val r4reChecked = getBooleanBasedFilter("r4re", filterState) ?: true
            // "r4re" is the only boolean here that defaults to true when missing, so
            // entirePlaceChecked stays on unless the JSON turns it off. "r4r" defaults to false.
            ZLog.debug("Setting entirePlace : $r4reChecked")
            homeSearchFilter.entirePlaceChecked = r4reChecked

            // Room
            val r4rChecked = getBooleanBasedFilter("r4r", filterState) ?: false
            ZLog.debug("Setting room : $r4rChecked")
            homeSearchFilter.roomChecked = r4rChecked

            // apartment community
            val rentalApartmentsCommunity = getBooleanBasedFilter("fmfb", filterState) == true
            // Only an explicit true turns this on, and a missing value or false both store false.
            ZLog.debug("Setting rentalApartmentCommunity : $rentalApartmentsCommunity")
            homeSearchFilter.isShowOnlyApartmentCommunity = rentalApartmentsCommunity

            // sale types -------------------------------------------------------------------

            val forSaleByAgent: Boolean? =
                getBooleanBasedFilterWithBackup(
                    "fsba",
                    "isForSaleByAgent",
                    filterState,
                )
            // Each listing type reads its short key first and the long "is..." key only as a
            // backup. It changes the default from setupDefault only when one of the two is
            // present.
            if (forSaleByAgent != null) {
                ZLog.debug("Setting forSaleByAgent : $forSaleByAgent")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, forSaleByAgent)
            }

            val forSaleByOwner: Boolean? =
                getBooleanBasedFilterWithBackup(
                    "fsbo",
                    "isForSaleByOwner",
                    filterState,
                )
            if (forSaleByOwner != null) {
                ZLog.debug("Setting forSaleByOwner : $forSaleByOwner")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, forSaleByOwner)
            }

            val newConstruction: Boolean? =
                getBooleanBasedFilterWithBackup(
                    "nc",
                    "isNewConstruction",
                    filterState,
                )
            if (newConstruction != null) {
                ZLog.debug("Setting newConstruction : $newConstruction")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, newConstruction)
            }

            val forSaleForeclosure: Boolean? =
                getBooleanBasedFilterWithBackup(
                    "fore",
                    "isForSaleForeclosure",
                    filterState,
                )

            if (forSaleForeclosure != null) {
                ZLog.debug("Setting forSaleForeclosure : $forSaleForeclosure")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, forSaleForeclosure)
            }

            val comingSoon =
                getBooleanBasedFilterWithBackup(
                    "cmsn",
                    "isComingSoon",
                    filterState,
                )
            if (comingSoon != null) {
                ZLog.debug("Setting comingSoon : $comingSoon")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, comingSoon)
            }

            val forSaleAuction = getBooleanBasedFilterWithBackup("auc", "isAuction", filterState)
            if (forSaleAuction != null) {
                ZLog.debug("Setting forSaleAuction : $forSaleAuction")
                homeSearchFilter.listingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, forSaleAuction)
            }

            // Pending
            val pendingListingsSelected = getBooleanBasedFilter("pnd", filterState)
            if (pendingListingsSelected != null) {
                ZLog.debug("Setting pendingListingsSelected : $pendingListingsSelected")
                homeSearchFilter.showPending = pendingListingsSelected
            }

            // Accepting Backup Offers
            val acceptingBackupOffers = getBooleanBasedFilter("abo", filterState)
            if (acceptingBackupOffers != null) {
                ZLog.debug("Setting acceptingBackupOffers : $acceptingBackupOffers")
                homeSearchFilter.showAcceptingBackupOffers = acceptingBackupOffers
            }

            // Open House
            val openHouseOnly = getBooleanBasedFilter("open", filterState)
            if (openHouseOnly != null) {
                ZLog.debug("Setting openHouseOnly : $openHouseOnly")
                homeSearchFilter.isShowOnlyOpenHouse = openHouseOnly
            }

            // Tours 3D
            val only3DTours = getBooleanBasedFilter("3d", filterState)
            if (only3DTours != null) {
                ZLog.debug("Setting only3DTours : $only3DTours")
                homeSearchFilter.isShowOnly3DTours = only3DTours
            }

            // price range
            val priceRange = getRangeBasedFilter("price", filterState)
            if (priceRange != null) {
                ZLog.debug("Setting price : $priceRange")
                homeSearchFilter.priceRange = priceRange
            }

            // monthly mortgage filter
            setMonthlyMortgage(homeSearchFilter, filterState)

            // for rent
            val forRent = getBooleanBasedFilterWithBackup("fr", "isForRent", filterState)
            // A present "fr" toggles RENTAL either way. When it is true, the one-argument
            // setSaleStatus(RENTAL) is also applied and all listing types are cleared, so the
            // listing-type settings made above do not survive a rental search.
            if (forRent != null) {
                ZLog.debug("Setting forRent : $forRent")
                homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, forRent)
                if (forRent == true) {
                    homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                    homeSearchFilter.listingTypeFilter.setListingTypeNone()
                    val monthlyPrice: IntegerRange? =
                        getRangeBasedFilter(
                            "mp",
                            filterState,
                        )
                    // "mp" is read only for rentals. When present it also replaces priceRange,
                    // overriding any "price" range applied earlier.
                    if (monthlyPrice != null) {
                        ZLog.debug("Setting monthly payment : $monthlyPrice")
                        homeSearchFilter.monthlyPriceRange = monthlyPrice

                        // derive the total price range from the monthly payment range
                        val interestRate = mortgageStateManagerInterface.interestRate

                        // Each end of the monthly range goes through
                        // MortgagePaymentCalculator.homePriceForMonthlyPayment at the current
                        // interest rate, then MathUtil.roundToNearest with a step of 100.0, then
                        // toInt. A missing "max" reaches here as 0 and is converted the same way.
                        val minTotalPrice: Int =
                            MathUtil.roundToNearest(
                                MortgagePaymentCalculator.homePriceForMonthlyPayment(
                                    monthlyPrice.min.toDouble(),
                                    interestRate,
                                ),
                                100.0,
                            )
                                .toInt()
                        val maxTotalPrice: Int =
                            MathUtil.roundToNearest(
                                MortgagePaymentCalculator.homePriceForMonthlyPayment(
                                    monthlyPrice.max.toDouble(),
                                    interestRate,
                                ),
                                100.0,
                            )
                                .toInt()
                        homeSearchFilter.priceRange = IntegerRange(minTotalPrice, maxTotalPrice)
                    }
                }
            }

            // premarket-foreclosure
            val preMarketForeclosures: Boolean? = getBooleanBasedFilter("pmf", filterState)
            // "pmf" drives FORECLOSED, and "pf" or its backup key drives PRE_FORECLOSURE. Both are
            // off by default.
            if (preMarketForeclosures != null) {
                ZLog.debug("Setting preMarketForeclosure : $preMarketForeclosures")
                homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, preMarketForeclosures)
            }

            val preMarketPreforeclosures: Boolean? =
                getBooleanBasedFilterWithBackup(
                    "pf",
                    "isPreMarketPreForeclosure",
                    filterState,
                )
            if (preMarketPreforeclosures != null) {
                ZLog.debug("Setting preMarketPreForeclosure : $preMarketPreforeclosures")
                homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, preMarketPreforeclosures)
            }

            // recently sold
            val recentlySold: Boolean? = getBooleanBasedFilter("rs", filterState)

            if (recentlySold != null) {
                ZLog.debug("Setting recentlySold : $recentlySold")
                // Turning "rs" on also clears listing types, as "fr" does. Turning it off only
                // removes RECENTLY_SOLD.
                if (recentlySold) {
                    homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
                    homeSearchFilter.listingTypeFilter.setListingTypeNone()
                } else {
                    homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, false)
                }

                // set the sort to recently changed if it's turned on and the current sort is relevance
                if (recentlySold && SortOrderUtil.getServerSortOrder() == ServerSortOrder.RELEVANCE) {
                    // Runs after setServerSortOrder, so it replaces RELEVANCE whether that came
                    // from the JSON or was already in SortOrderUtil. Any other sort is kept.
                    SortOrderUtil.setServerSortOrder(
                        ServerSortOrder.RECENTLY_CHANGED,
                        false,
                        false,
                    )
                }
            }

            // all homes
            val allHomes: Boolean? = getBooleanBasedFilter("ah", filterState)

            // "ah" toggles the ZESTIMATE sale status.
            if (allHomes != null) {
                ZLog.debug("Setting allHomes : $allHomes")
                homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, allHomes)
            }

            // single family
            val homeTypeFilter = homeSearchFilter.homeTypeFilter

            // Each home type below changes only when its key is present, and otherwise the
            // HomeSearchFilter default stays.
            val singleFamily: Boolean? =
                getBooleanBasedFilter("sf", filterState)

            if (singleFamily != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, singleFamily)
            }

            // condo coop
            val condoCoop: Boolean? =
                getBooleanBasedFilter("con", filterState)

            if (condoCoop != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, condoCoop)
            }

            // apartment
            val apartment: Boolean? =
                getBooleanBasedFilter("apa", filterState)

            if (apartment != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, apartment)
            }

            // The combined "apco" key applies only when isIncludeOnlyRental is true at this point.
            // For rentals with "apco" present, APARTMENT and CONDO_COOP both take its value.
            // Without "apco", either one being on turns both on, so {"apa":{"value":true}} also
            // selects CONDO_COOP. For non-rental searches "apco" is ignored.
            val apartmentCondo: Boolean? =
                getBooleanBasedFilter("apco", filterState)
            if (apartmentCondo != null && homeSearchFilter.isIncludeOnlyRental) {
                // for rentals the combined filter sets both apartment and condo/co-op
                homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, apartmentCondo)
                homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, apartmentCondo)
            } else if (homeSearchFilter.isIncludeOnlyRental) {
                // for rentals, if either apartment or condo/co-op is selected, select both
                if (homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) ||
                    homeTypeFilter.getHomeType(
                            HomeInfo.HomeType.CONDO_COOP,
                        )
                ) {
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, true)
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, true)
                }
            }

            // multi-family
            val multiFamily: Boolean? =
                getBooleanBasedFilter("mf", filterState)

            if (multiFamily != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY, multiFamily)
            }

            // manufactured
            val manufactured: Boolean? =
                getBooleanBasedFilter("manu", filterState)

            if (manufactured != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED, manufactured)
            }

            // lot
            val lot = getBooleanBasedFilter("land", filterState)

            if (lot != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND, lot)
            }

            // townhouse
            val townhouse: Boolean? =
                getBooleanBasedFilter("tow", filterState)

            if (townhouse != null) {
                homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE, townhouse)
            }

            // Read from the top-level object, not from filterState. A missing or non-integer
            // "schoolId" throws into the catch below, and because this is the last step nothing
            // else is skipped. Only a positive id is kept, as a one-element list.
            val schoolId: Int = jsonObject.getInt("schoolId")
            if (schoolId > 0) {
                homeSearchFilter.schoolIds = listOf(schoolId)
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting filter state : $e")
        }
    }

    /**
     * Only an "mcp" range for which hasLimits() is true turns on the monthly-mortgage filter. The
     * down payment from "mcdp" and the credit score from "mccs" share one try, so a missing "mcdp"
     * also leaves the credit score unset while the range stays applied.
     */
    private fun setMonthlyMortgage(
        homeSearchFilter: HomeSearchFilter,
        filterState: JSONObject,
    ) {
        val monthlyMortgageFilterRange = getRangeBasedFilter("mcp", filterState)
        monthlyMortgageFilterRange?.let {
            if (it.hasLimits()) {
                ZLog.debug("Setting monthly mortgage price : $monthlyMortgageFilterRange")
                homeSearchFilter.setUsingMonthlyMortgageFilter(true)
                homeSearchFilter.monthlyMortgagePriceRange = monthlyMortgageFilterRange

                try {
                    // parse for down payment amount
                    homeSearchFilter.downPaymentAmount =
                        filterState.getJSONObject("mcdp").optInt("value")

                    // parse for credit score
                    val fcCreditScore: String =
                        filterState.getJSONObject("mccs").optString("value")
                    // Matched case-insensitively against each entry's parameterString. No match
                    // stores null, replacing any earlier credit score.
                    homeSearchFilter.creditScore =
                        FinancialResumeCreditScore.entries.firstOrNull { financialResumeCreditScore ->
                            financialResumeCreditScore.parameterString.equals(fcCreditScore, true)
                        }
                } catch (e: JSONException) {
                    ZLog.debug("Type mismatch or exception while setting mcdp $e")
                }
            }
        }
    }

    /**
     * Builds the lot-size range from "lot", whose "min", "max" and "units" are each optional.
     * Without a table match the range is the scaled min and max in square feet. A missing "lot"
     * leaves lotSizeRange unchanged.
     */
    private fun setLotSize(
        homeSearchFilter: HomeSearchFilter,
        filterState: JSONObject,
    ) {
        try {
            val lotFilterRange = filterState.getJSONObject("lot")
            // Lot sizes can be fractional acres, so they are read as doubles. Acre values are
            // converted to square feet before being truncated to ints.
            val min = lotFilterRange.optDouble("min", 0.0)
            val max = lotFilterRange.optDouble("max", 0.0)
            val units = lotFilterRange.optString("units", "")
            // Only "acre" is scaled, by 43560 square feet per acre. "sqft", a missing unit and any
            // other string use a factor of 1. For example {"min":0.75,"units":"acre"} has no table
            // match and becomes IntegerRange(32670, 0).
            val sqftPerUnit = if (units == "acre") 43560.0 else 1.0
            var intRange = IntegerRange((min * sqftPerUnit).toInt(), (max * sqftPerUnit).toInt())

            // For a known unit, the "min" value must exactly match a key in the table. For
            // example, "acre" with min 0.5 maps to HALF_ACRE, and the range becomes HALF_ACRE's
            // square-foot minimum with no maximum. Any other min, or a "max", falls back to the
            // square-foot range above.
            if (!StringUtil.isEmpty(units) && unitsToServerValueToLotSize.containsKey(units)) {
                // use the min value to look up the lot-size option for the given units
                val serverToLotSizeMap: Map<Float, LotSizeValue>? = unitsToServerValueToLotSize[units]
                // A table hit replaces both ends, so any "max" in the JSON is dropped. For example
                // {"min":2000,"max":9000,"units":"sqft"} gives
                // IntegerRange(TWO_THOUSAND_SQFT.minSqft, 0).
                val minLotSize = serverToLotSizeMap?.get(min.toFloat())
                if (minLotSize != null) {
                    // a known option maps to a range with only a minimum
                    intRange = IntegerRange(minLotSize.minSqft, 0)
                }
            }

            ZLog.debug("Setting lotsize : $intRange")
            homeSearchFilter.lotSizeRange = intRange
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting lot $e")
        }
    }

    /**
     * Each of "cityv", "parkv", "watv" and "mouv" sets its view flag only when present.
     */
    private fun setViewTypes(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val cityView: Boolean? = getBooleanBasedFilter("cityv", jsonObject)
        if (cityView != null) {
            ZLog.debug("Setting City View Type : $cityView")
            homeSearchFilter.setHasCityView(cityView)
        }

        val parkView: Boolean? = getBooleanBasedFilter("parkv", jsonObject)
        if (parkView != null) {
            ZLog.debug("Setting Park View Type : $parkView")
            homeSearchFilter.setHasParkView(parkView)
        }

        val waterView: Boolean? = getBooleanBasedFilter("watv", jsonObject)
        if (waterView != null) {
            ZLog.debug("Setting Water View Type : $waterView")
            homeSearchFilter.setHasWaterView(waterView)
        }

        val mountainView: Boolean? = getBooleanBasedFilter("mouv", jsonObject)
        if (mountainView != null) {
            ZLog.debug("Setting Mountain View Type : $mountainView")
            homeSearchFilter.setHasMountainView(mountainView)
        }
    }

    /**
     * "ac", "pool" and "wat" each set their amenity only when present.
     */
    private fun setAmenitiesTypes(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val airConditioning: Boolean? = getBooleanBasedFilter("ac", jsonObject)
        if (airConditioning != null) {
            ZLog.debug("Setting has Air Condition: $airConditioning")
            homeSearchFilter.hasAirConditioning = airConditioning
        }

        val pool: Boolean? = getBooleanBasedFilter("pool", jsonObject)
        if (pool != null) {
            ZLog.debug("Setting has Pool: $pool")
            homeSearchFilter.hasPool = pool
        }

        val waterFront: Boolean? = getBooleanBasedFilter("wat", jsonObject)
        if (waterFront != null) {
            ZLog.debug("Setting has Waterfront : $waterFront")
            homeSearchFilter.hasWaterfront = waterFront
        }
    }

    private fun setParkingFilters(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val minParkingSpots: IntegerRange? = getRangeBasedFilter("parks", jsonObject)
        if (minParkingSpots != null) {
            ZLog.debug("Setting parking spots : $minParkingSpots")
            // Only the range's min is used, so {"max":3} alone gives a minimum of 0 spots.
            homeSearchFilter.minParkingSpots = minParkingSpots.min
        }

        val hasGarage: Boolean? = getBooleanBasedFilter("gar", jsonObject)
        if (hasGarage != null) {
            ZLog.debug("Setting has garage: $hasGarage")
            homeSearchFilter.hasGarage = hasGarage
        }
    }

    /**
     * Both flags default to false, so the four branches cover every combination. Neither flag
     * gives ANY without touching basement types, and each other combination sets a status plus one
     * matching basement type. This step only turns basement types on, never off.
     */
    private fun setBasementFilter(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val finishedBasementFlag = getBooleanBasedFilter("basf", jsonObject) ?: false
        val unfinishedBasementFlag = getBooleanBasedFilter("basu", jsonObject) ?: false

        if (finishedBasementFlag == false && unfinishedBasementFlag == false) {
            homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.ANY
        } else if (finishedBasementFlag == false && unfinishedBasementFlag == true) {
            homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY
            homeSearchFilter.setBasementType(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT, true)
        } else if (finishedBasementFlag == true && unfinishedBasementFlag == false) {
            homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY
            homeSearchFilter.setBasementType(HomeSearchFilter.BasementType.FINISHED_BASEMENT, true)
        } else if (finishedBasementFlag == true && unfinishedBasementFlag == true) {
            homeSearchFilter.basementStatus = HomeSearchFilter.BasementStatus.HAS_BASEMENT
            homeSearchFilter.setBasementType(HomeSearchFilter.BasementType.HAS_BASEMENT, true)
        }
    }

    private fun setHoaFilters(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val hoaExactFilter: IntegerRange? = getRangeBasedFilter("hoa", jsonObject)
        if (hoaExactFilter != null) {
            ZLog.debug("Setting hoa : $hoaExactFilter")
            // Only the max of "hoa" is used, so a range with just a min stores a max fee of 0.
            homeSearchFilter.maxHoaFee = hoaExactFilter.max
        }

        val includeNoHoaData: Boolean? = getBooleanBasedFilter("nohoa", jsonObject)
        if (includeNoHoaData != null) {
            ZLog.debug("Setting Include homes with no HOA data: $includeNoHoaData")
            homeSearchFilter.includeNoHoaData = includeNoHoaData
        }
    }

    /**
     * Does nothing unless "sch" is exactly true. Any other value leaves all school settings,
     * including showSchools, as they were.
     */
    private fun setSchoolFilterOptions(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        val toShow: Boolean? = getBooleanBasedFilter("sch", jsonObject)
        if (toShow != null && toShow == true) {
            homeSearchFilter.showSchools = true
        } else {
            return
        }

        // School level configurations
        val schoolLevels: MutableSet<SchoolInfo.SchoolLevel> = mutableSetOf()
        // All levels and types start selected and are removed only by an explicit false, so a
        // missing "sche", "schm" or "schh" keeps that level. The resulting sets replace the
        // filter's contents rather than adding to them.
        schoolLevels.add(SchoolInfo.SchoolLevel.ELEMENTARY)
        schoolLevels.add(SchoolInfo.SchoolLevel.MIDDLE)
        schoolLevels.add(SchoolInfo.SchoolLevel.HIGH)
        if (getBooleanBasedFilter("sche", jsonObject) == false) {
            schoolLevels.remove(SchoolInfo.SchoolLevel.ELEMENTARY)
        }
        if (getBooleanBasedFilter("schm", jsonObject) == false) {
            schoolLevels.remove(SchoolInfo.SchoolLevel.MIDDLE)
        }
        if (getBooleanBasedFilter("schh", jsonObject) == false) {
            schoolLevels.remove(SchoolInfo.SchoolLevel.HIGH)
        }
        homeSearchFilter.schoolLevels.clear()
        homeSearchFilter.schoolLevels.addAll(schoolLevels)

        // School Type configurations
        val schoolTypes: MutableSet<SchoolInfo.SchoolType> = mutableSetOf()
        schoolTypes.add(SchoolInfo.SchoolType.PUBLIC)
        schoolTypes.add(SchoolInfo.SchoolType.PRIVATE)
        schoolTypes.add(SchoolInfo.SchoolType.CHARTER)
        if (getBooleanBasedFilter("schp", jsonObject) == false) {
            schoolTypes.remove(SchoolInfo.SchoolType.PUBLIC)
        }
        if (getBooleanBasedFilter("schr", jsonObject) == false) {
            schoolTypes.remove(SchoolInfo.SchoolType.PRIVATE)
        }
        if (getBooleanBasedFilter("schc", jsonObject) == false) {
            schoolTypes.remove(SchoolInfo.SchoolType.CHARTER)
        }
        homeSearchFilter.schoolTypes.clear()
        homeSearchFilter.schoolTypes.addAll(schoolTypes)

        // school rating
        val ratingObject = jsonObject.optJSONObject("schb")
        if (ratingObject != null) {
            try {
                // Only a positive "min" rating is stored. A non-integer one is logged without
                // affecting the rest of the school settings.
                val minRating = ratingObject.getInt("min")
                if (minRating > 0) {
                    homeSearchFilter.minSchoolRating = minRating
                }
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting school rating $e")
            }
        }

        val schoolUnrated = getBooleanBasedFilter("schu", jsonObject)
        if (schoolUnrated != null) {
            homeSearchFilter.showUnratedSchools = schoolUnrated
        }
    }

    private fun setListingCategoryFilter(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val jsonValue = jsonObject.getJSONObject("cat")
            // 1 selects MLS and 2 selects NONMLS. Any other value, including the 0 that optInt
            // returns for a missing "value", leaves the category unchanged.
            when (jsonValue.optInt("value")) {
                1 -> {
                    homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.MLS
                }
                2 -> {
                    homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.NONMLS
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting search result type $e")
        }
    }

    /**
     * Reads "zo" and applies it only when present.
     */
    private fun setOwnedByZillow(
        homeSearchFilter: HomeSearchFilter,
        filterState: JSONObject,
    ) {
        val isZillowOwned = getBooleanBasedFilter("zo", filterState)
        if (isZillowOwned != null) {
            ZLog.debug("Setting isZillowOwned : $isZillowOwned")
            homeSearchFilter.isShowOnlyZillowOwned = isZillowOwned
        }
    }

    /**
     * The "55plus" values "i", "e" and "o" select INCLUDE, EXCLUDE and SHOW_ONLY, each returning
     * at once. Any other string falls through to INCLUDE. A missing "55plus" or "value" throws and
     * leaves the type unchanged.
     */
    private fun setSeniorCommunity(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val jsonObj = jsonObject.getJSONObject("55plus")
            val seniorCommunityFilterString = jsonObj.getString("value")
            seniorCommunityFilterString?.let {
                when (it) {
                    "i" -> {
                        ZLog.debug("Setting senior community filter type to " + "Include")
                        homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.INCLUDE
                        return
                    }

                    "e" -> {
                        ZLog.debug("Setting senior community filter type to " + "Exclude")
                        homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.EXCLUDE
                        return
                    }

                    "o" -> {
                        ZLog.debug("Setting senior community filter type to " + "showOnly")
                        homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.SHOW_ONLY
                        return
                    }

                    else -> {}
                }
            }
            // default value - include
            ZLog.debug("Setting senior community filter type to default include value")
            homeSearchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.INCLUDE
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting seniorCommunity $e")
        }
    }

    /**
     * Parses "rad" with the pattern yyyy-MM-dd. The exclusion flag "enad" is read only after a
     * date parses, so a missing or unparseable date skips it too, and both exception types are
     * only logged.
     */
    private fun setMoveInDate(
        homeSearchFilter: HomeSearchFilter,
        filterState: JSONObject,
    ) {
        try {
            val jsonValue = filterState.getJSONObject("rad")
            val dateStr = jsonValue.getString("value")
            val date = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            ZLog.debug("Setting Move-In Date filter to $dateStr")
            homeSearchFilter.moveInDate = date

            val excludeNullMoveInDates = getBooleanBasedFilter("enad", filterState)
            if (excludeNullMoveInDates != null) {
                ZLog.debug("Setting excludeNullMoveInDates : $excludeNullMoveInDates")
                homeSearchFilter.excludeNullMoveInDates = excludeNullMoveInDates
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting move-in date $e")
        } catch (e: DateTimeParseException) {
            ZLog.debug("Type mismatch or exception while setting setting move-in date $e")
        }
    }

    /**
     * Reads "filterState" again, separately from setFilterState. Mode, time of day and max time
     * are each applied only when their key exists and fromValue recognises the value. All of them
     * share one try, so a malformed earlier entry stops the later ones.
     */
    private fun setCommuteParameters(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject,
    ) {
        try {
            val filterState = jsonObject.getJSONObject("filterState")

            if (filterState.has("comMode")) {
                val commuteModeJson =
                    filterState.getJSONObject(
                        "comMode",
                    )
                val commuteModeString = commuteModeJson.getString("value")
                val commuteMode = CommuteTravelMode.fromValue(commuteModeString)
                if (commuteMode != null) {
                    homeSearchFilter.commuteTravelMode = commuteMode
                }
            }

            if (filterState.has("comTime")) {
                val commuteTimeOfDayJson =
                    filterState.getJSONObject(
                        "comTime",
                    )
                val commuteTimeOfDayString = commuteTimeOfDayJson.getString("value")
                val commuteTimeOfDay = CommuteTimeOfDay.fromValue(commuteTimeOfDayString)
                if (commuteTimeOfDay != null) {
                    homeSearchFilter.commuteTimeOfDay = commuteTimeOfDay
                }
            }

            if (filterState.has("comMax")) {
                val commuteMaxTimeJson =
                    filterState.getJSONObject(
                        "comMax",
                    )
                val commuteMaxTimeString = commuteMaxTimeJson.getInt("value")
                val commuteTime = CommuteTravelTime.fromValue(commuteMaxTimeString)
                if (commuteTime != null) {
                    homeSearchFilter.maxCommuteTime = commuteTime.value
                }
            }

            // The destination needs "comDest" inside filterState and both coordinates at the top
            // level. A non-empty destination name is stored with a ZGeoPoint built from those
            // coordinates.
            if (filterState.has("comDest") && jsonObject.has("commuteLat") && jsonObject.has("commuteLng")) {
                val commuteDestinationJson =
                    filterState.getJSONObject(
                        "comDest",
                    )
                val commuteDestinationString = commuteDestinationJson.getString("value")
                val commuteLat = jsonObject.getDouble("commuteLat")
                val commuteLng = jsonObject.getDouble("commuteLng")
                if (!StringUtil.isEmpty(commuteDestinationString)) {
                    val zGeoPoint = ZGeoPoint(commuteLat, commuteLng)
                    val commuteLocation =
                        CommuteLocation(commuteDestinationString, zGeoPoint)
                    homeSearchFilter.commuteLocation = commuteLocation
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting commute filter $e")
        }
    }
}
