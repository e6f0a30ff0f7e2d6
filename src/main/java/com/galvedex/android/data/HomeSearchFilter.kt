/*
 * Holds one home search's criteria as a single mutable, serializable object: location (bounds, a
 * single region, up to five named regions, clip polygons), price, rooms, sale status, rentals,
 * schools, commute and amenity choices. Many setters keep linked fields consistent, so assigning
 * one property can reset another, and the order of assignments matters. Derived getters and the
 * ForApi methods turn the stored state into request values, mostly lists of strings that are null
 * rather than empty when there is nothing to send. Equality comes in several widths: dialog
 * options only, saved-search, ignoring the subscription id, and full. copy() makes a deep copy by
 * a serialization round trip.
 */
package com.galvedex.android.data

import android.annotation.SuppressLint
import com.galvedex.android.util.ArrayUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ListStringBuilder
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZAssert
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import kotlin.math.abs

/**
 * Everything stored here is serialized by copy(), so every field type has to be Serializable or
 * copy() fails and returns null.
 */
class HomeSearchFilter : Serializable {
    /**
     * Named regions keyed by display string, in insertion order. A null value means the name was
     * added without an id and type. The map holds at most five keys, a cap enforced only by the
     * addRegion overloads. The map is wrapped with synchronizedMap.
     */
    val regions: MutableMap<String, SearchHistoryItem?> =
        Collections.synchronizedMap<String, SearchHistoryItem?>(
            LinkedHashMap<String, SearchHistoryItem?>()
        )
    /**
     * The part of regions shown on the map. setVisibleRegionIds and resetVisibleRegionIds rebuild
     * it from regions, and clearRegions empties it.
     */
    private val visibleRegions = LinkedHashMap<String, SearchHistoryItem?>()

    /**
     * Java serialization hook. Fields are restored directly, so no custom setter runs on a
     * deserialized instance, including the one copy() returns, and values arrive exactly as they
     * were written.
     */
    @SuppressLint("KtCheckedException")
    @Throws(Exception::class)
    private fun readObject(ois: ObjectInputStream) {
        ois.defaultReadObject()
    }

    /**
     * Read through getBounds and set through setBounds, which by default also clears the single
     * region id and type.
     */
    private var bounds: ZGeoRect? = null

    @JvmField
    var clipRegion: ZGeoClipRegion? = null

    var commuteLocation: CommuteLocation? = null
        set(value) {
            // Choosing or clearing a commute location always drops point-of-interest mode.
            // Clearing it also clears the selection type, so no stale type outlives its location.
            field = value
            isPointOfInterest = false
            if (value == null) {
                commuteSelectionType = null
            }
        }

    /**
     * A WKT polygon string. commuteBounds turns it into a bounding rectangle, and
     * filterClipRegionParamList sends it as commutePolygon when it is not empty.
     */
    var commutePolygon: String? = null
    var showSchools: Boolean = false
    /**
     * Starts with all three levels selected. schoolLevelParamsForApi sends them lowercased, and
     * null once the set is emptied.
     */
    val schoolLevels: HashSet<SchoolInfo.SchoolLevel> = hashSetOf(
        SchoolInfo.SchoolLevel.ELEMENTARY,
        SchoolInfo.SchoolLevel.MIDDLE,
        SchoolInfo.SchoolLevel.HIGH,
    )
    val schoolTypes: HashSet<SchoolInfo.SchoolType> = hashSetOf(
        SchoolInfo.SchoolType.PUBLIC,
        SchoolInfo.SchoolType.PRIVATE,
        SchoolInfo.SchoolType.CHARTER,
    )
    var schoolClipRegion: ZGeoClipRegion? = null
    var schoolClassification: SchoolInfo.SchoolType? = null

    /**
     * Compared by areSchoolFragmentIdsEqual in equalsIgnoreSubscriptionId, where null equals only
     * null.
     */
    var schoolFragmentIds: List<Int>? = null
    var showUnratedSchools: Boolean = true
    var schoolName: String? = null
    var commuteTimeOfDay: CommuteTimeOfDay? = CommuteTimeOfDay.NOW
    var commuteSelectionType: CommuteSelectionType? = null
    var userEnteredCommuteLocation: String? = null

    // Positive values are snapped to the closest CommuteTravelTime
    var maxCommuteTime: Int? = 0
        set(value) {
            // Only positive values are snapped and clear point-of-interest mode. Null, zero and
            // negative values are stored as given. The reduce keeps the earlier entry unless a
            // later one is strictly closer, so a tie goes to the entry listed first. With entries
            // valued 15 and 30, a request of 20 is stored as 15 and 25 as 30.
            var maxCommuteTime = value
            if (value != null && value > 0) {
                this.isPointOfInterest = false
                maxCommuteTime = CommuteTravelTime.entries
                    .reduce { a, b ->
                        if (abs(b.value - value) < abs(a.value - value)) b else a
                    }.value
            }
            field = maxCommuteTime
        }

    var commuteTravelMode: CommuteTravelMode? =
        CommuteTravelMode.BY_CAR
    /**
     * This and the three basement flags below change only through setBasementType, which keeps
     * them consistent with one another.
     */
    var mustHaveBasement: Boolean = false
        private set
    var isShowOnlyShowcaseListings: Boolean = false
    var isShowOnly3DTours =
        false
    var excludeNullMoveInDates: Boolean = false
    var staticMapURL: String? = null
    var searchTypeText: SearchTypeText? = null
    var isPointOfInterest =
        false
    var isEmailNotification = false
    var hasFinishedBasement: Boolean = false
        private set
    var hasPartialBasement: Boolean = false
        private set
    var hasUnfinishedBasement: Boolean = false
        private set
    var isShowOnlyPriceCuts: Boolean = false
    /**
     * Reset to 0.0 whenever nlsQuery is set to null.
     */
    var viewLatitudeDelta = 0.0
    var resultsCommingled: Boolean? = null
    var isShowOnlyApplicationAccepted = false
    var isShowOnlyInUnitLaundry = false
    var isShowOnlyAssignedParking = false
    var isShowOnlyIncomeRestricted = false
    var isShowOnlyOpenHouse: Boolean = false
    /**
     * The getter fills a null value by calling resetListingCategoryFilter. That always assigns MLS
     * or ALL, so a read never returns null; the value chosen depends on the sale status at the
     * moment of the first read.
     */
    var listingCategoryFilter: ListingCategoryFilter? = null
        get() {
            if (field == null) {
                resetListingCategoryFilter()
            }
            return field
        }
    var isShowOnlyHousingConnectorHomes: Boolean = false
    var isShowOnlyApartmentCommunity: Boolean = false
    var isShowOnlySingleStory = false
    var isFavorite: Boolean = false
    var isShowOnlyZillowOwned: Boolean = false
    var showSpellCorrectionMessage = false
    var nlsQuery: String? = null
        set(value) {
            field = value
            // Dropping the natural-language query also drops its latitude delta.
            if (value == null) {
                viewLatitudeDelta = 0.0
            }
        }

    var interestRate: Double? = null

    var loanTerm: Int? = null

    var subscriptionId: String? = null
    /**
     * Compared in equalsFilterDialogOptions only while the monthly mortgage filter is in use.
     */
    var downPaymentAmount = 0

    var creditScore: FinancialResumeCreditScore? = null
    var minBaths: Float = 0.0f
    /**
     * NO_MIN_BEDS (-1) means no lower bound. STUDIO_BEDS (0) is a real value, so 0 means studios
     * count.
     */
    var minBeds: Int = NO_MIN_BEDS

    // An upper bound below the lower bound is dropped on read
    var maxBeds: Int = NO_MAX_BEDS
        get() {
            // The reset is written back, so it persists after the read. With minBeds 3 and maxBeds
            // 2, the read returns and stores -1. With minBeds -1 and maxBeds 0, the bound stays 0
            // because 0 is not below -1.
            if (field >= 0 && field < minBeds) {
                field = NO_MAX_BEDS
            }
            return field
        }
    /**
     * Which of the three price ranges counts depends on mode: the monthly range for rental-only,
     * the mortgage range when that filter is in use, and this sale price range otherwise. See
     * isPriceChanged.
     */
    var priceRange: IntegerRange = IntegerRange()
    var monthlyPriceRange: IntegerRange = IntegerRange()
    var monthlyMortgagePriceRange: IntegerRange = IntegerRange()
    /**
     * A null value counts as off. isUsingMonthlyMortgageFilter also turns it off for
     * recently-sold-only searches.
     */
    var enableMonthlyMortgageFilter: Boolean? = false
        private set
    var saleStatusFilter: NewSaleStatusFilter = NewSaleStatusFilter()
        set(saleStatusFilter) {
            // A property initializer does not run this setter, so the default filter created at
            // construction skips this check.
            field = saleStatusFilter

            // isIncludeForSale is read after the store, so it reflects the incoming filter
            // together with the current listingTypeFilter. This show-only flag is cleared whenever
            // the new filter includes no for-sale results.
            if (!isIncludeForSale) {
                isShowOnlyZillowOwned = false
            }
        }
    var listingTypeFilter: ListingTypeFilter = ListingTypeFilter()
    var homeTypeFilter: HomeTypeFilter = HomeTypeFilter()
    var debugRulesFilter: DebugRulesFilter? = null
    var squareFeetRange: IntegerRange = IntegerRange()
    var lotSizeRange: IntegerRange = IntegerRange()
    var yearBuiltRange: IntegerRange = IntegerRange()
    var maxDaysOnZillow: Int = 0
    var moveInDate: LocalDate? = null
        set(moveInDate) {
            field = moveInDate
            // Without a date there is nothing to exclude null dates against, so the flag goes back
            // to false.
            if (field == null) {
                excludeNullMoveInDates = false
            }
        }
    val petsPolicies: MutableSet<NewPetsPolicy> = HashSet<NewPetsPolicy>()

    // Empty keywords are dropped
    var keywords: List<String> = emptyList()
        set(value) {
            // For example, a list holding an empty string and "pool" is stored as a list holding
            // only "pool". Blank strings made only of spaces are kept.
            field = value.filter {
                it.length > 0
            }
        }

    /**
     * A single region chosen by id, separate from the regions map. INVALID_REGION_ID means none.
     * clipRegionForApi sends a clip polygon only while this is invalid.
     */
    var regionId: Int = INVALID_REGION_ID
    var regionLabel: String? = null
    var regionType: RegionType? = null

    var minSchoolRating: Int = MIN_SCHOOL_RATING
        set(rating) {
            // Any rating below MIN_SCHOOL_RATING, such as 0 or -5, is raised to 1, so the value
            // assigned here is never below 1.
            field = if (rating < MIN_SCHOOL_RATING)
                MIN_SCHOOL_RATING
            else
                rating
        }
    var schoolBounds: ZGeoRect? = null

    var zoomLevel: Int = ZOOM_LEVEL_UNKNOWN
    var isShowRecommendedHomes: Boolean = true
    var enableShowOnly3DHomes: Boolean? = false
        private set
    /**
     * hasLimits copies this into its default filter, so a description alone does not make the
     * filter count as limited.
     */
    var description: String = ""

    // -2 marks "don't include district"
    var schoolIds: List<Int> =
        emptyList()
        set(schoolIdsList) {
            // -2 is both the district sentinel and an opt-out marker. Any non-empty list without
            // -2 clears the district, because the schools and the district exclude each other. A
            // list with -2 keeps the district. The -2 entries are then removed. For example, a
            // list of -2 and 5 keeps the district and stores only 5.
            if (!schoolIdsList.isEmpty() && !schoolIdsList.contains(-2) && schoolDistrictId != -2) {
                schoolDistrictId = -2
            }
            field = schoolIdsList.filter {
                it != -2
            }.toMutableList()
            // An empty school list also clears the school name and classification, which only
            // describe selected schools.
            if (field.isEmpty()) {
                schoolName = null
                schoolClassification = null
            }
        }
    var schoolDistrictId: Int = -2
        set(schoolDistrictId) {
            // Assigning a real district empties schoolIds through its setter, which in turn clears
            // schoolName and schoolClassification.
            if (schoolDistrictId != -2) {
                if (!this.schoolIds.isEmpty()) {
                    this.schoolIds = emptyList() // changing district resets included schools
                }
            }
            // Any non-positive id becomes -2. Assigning 0 or -1 still empties schoolIds first,
            // because only -2 itself skips the reset.
            field = if (schoolDistrictId > 0) schoolDistrictId else -2
        }
    var regionsBounds: ZGeoRect? = null
    /**
     * ANY_HOA_FEE_IS_OK (-1) means no cap on the fee. hasMaxHoaFee tests for it.
     */
    var maxHoaFee: Int = ANY_HOA_FEE_IS_OK
    var includeNoHoaData: Boolean = true
    var hasWaterfront: Boolean = false
    var hasPool: Boolean = false
    var filterHiddenHomes: Boolean = false
    var minParkingSpots = 0
    /**
     * Space-type choices for rentals, read and written through roomChecked and entirePlaceChecked.
     * By default entire place is on and room is off.
     */
    private var _roomChecked = false
    private var _entirePlaceChecked = true
    val viewTypes: HashSet<ViewType> = HashSet<ViewType>()
    val parkingTypes: HashSet<ParkingType> = HashSet<ParkingType>()
    /**
     * Stored on its own. basementStatusFromBasementTypes computes a status from the basement flags
     * but does not write it here.
     */
    var basementStatus: BasementStatus = BasementStatus.ANY

    var seniorCommunityType: SeniorCommunityType = SeniorCommunityType.INCLUDE
    var hasAirConditioning: Boolean = false

    /** Names of params that have changed since the last update. */
    val paramsChangedSinceLastUpdate: HashSet<String> = HashSet()

    var newResultCount: Int = 0

    init {
        // Applies the default sale statuses, then the pre-market defaults, in that order, to the
        // filter created by the property initializer. Every new HomeSearchFilter, including those
        // built inside hasLimits and the isDefault checks, runs both steps.
        NewSaleStatusFilter.setDefaultSaleStatusFilter(this.saleStatusFilter)
        this.setDefaultPreMarketSaleStatusFilter()
    }

    fun updateSaleStatusFilter() {
        // FOR_SALE is turned on exactly when the listing type filter includes some type other than
        // OTHER, and off otherwise.
        val types = ArrayUtil.removeElement(
            HomeInfo.ListingType.entries.toTypedArray(),
            HomeInfo.ListingType.OTHER
        )
        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, listingTypeFilter.includesAnyOf(*types))
    }

    /**
     * Check if all the selected search history items have valid region info (id and type).
     */
    val hasAllRegionInfo: Boolean
        get() {
            // An empty map counts as complete. A region added without id and type (the
            // one-argument addRegion) makes this false.
            if (!regions.values.isEmpty()) {
                for (regionItem in regions.values) {
                    if (regionItem == null) {
                        return false
                    }
                }
            }
            return true
        }

    fun isValidRegion(): Boolean {
        return isValidRegion(this.regionId, this.regionType)
    }

    val isValidMultiRegion: Boolean
        get() {
            // True if at least one stored region passes isValidRegion. Regions without info, or
            // with unlisted types, are skipped.
            if (!regions.values.isEmpty()) {
                for (regionItem in regions.values) {
                    if (isValidRegion(regionItem)) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Add a region without region id and type.
     */
    fun addRegion(regionString: String) {
        // An existing key is left as it is, so this never wipes id and type that were added
        // earlier. A sixth distinct key is not stored and is only logged.
        if (!regions.containsKey(regionString)) {
            if (regions.size < 5) {
                regions.put(regionString, null)
            } else {
                logInvalidRegionCount(regionString)
            }
        }
    }

    /**
     * Unlike the one-argument overload, this replaces an existing key even at the cap, because put
     * on a key already present does not change the size. A new key is stored only when size is
     * below 5.
     */
    fun addRegion(regionString: String, regionId: Int, regionType: RegionType) {
        // The stored item is built from the same string used as the key.
        if (regions.size < 5 || regions.containsKey(regionString)) {
            regions.put(regionString, SearchHistoryItem(regionString, regionId, regionType))
        } else {
            logInvalidRegionCount(regionString)
        }
    }

    private fun logInvalidRegionCount(regionString: String) {
        // Callers reach here only at the cap, and the check repeats that condition. The log
        // carries the current keys and the rejected name.
        if (regions.size >= 5) {
            val data: HashMap<String, String?> = hashMapOf<String, String?>(
                "newRegion" to regionString
            )
            HomeSearchFilterUtil.logInvalidRegionCountError(regions.keys.toList(), data)
        }
    }

    fun clearRegions() {
        // Emptying regions first means the visible set is rebuilt from an empty map, leaving it
        // empty too.
        regions.clear()
        resetVisibleRegionIds()
    }

    fun clearRegion() {
        // Only the single region's id and type are cleared. regionLabel and the regions map are
        // untouched.
        this.regionId = INVALID_REGION_ID
        this.regionType = null
    }

    fun clearAffordabilityCustomFilters() {
        loanTerm = null
        interestRate = null
    }

    fun setVisibleRegionIds(visibleRegionIds: List<Int>) {
        // Rebuilt from scratch on each call, keeping the order of regions. Items without info have
        // no id to match and are skipped. An empty id list leaves nothing visible.
        visibleRegions.clear()
        for (entry in regions.entries) {
            val key = entry.key
            val value = entry.value

            if (value == null) {
                continue
            }
            if (visibleRegionIds.contains(value.regionId)) {
                visibleRegions.put(key, value)
            }
        }
    }

    /**
     * Shows all regions on the map by resetting the visible region ids variable.
     */
    fun resetVisibleRegionIds() {
        // Makes every stored region visible, including entries whose value is null.
        visibleRegions.clear()
        visibleRegions.putAll(regions)
    }

    /** Returns count of high level filters that are 'on'.
     * e.g.  'for sale', 'rentals' and 'sold'
     */
    fun highLevelFiltersOnCount(): Int {
        // Counts for sale, rentals and recently sold, so the result is between 0 and 3.
        var count = 0

        if (this.isIncludeForSale) {
            count++
        }
        if (this.isIncludeRentals) {
            count++
        }
        if (this.isIncludeRecentlySold) {
            count++
        }
        return count
    }

    /**
     * Note: also toggles all for sale related listing types
     */
    fun setForSaleEnabled(enabled: Boolean) {
        // FOR_SALE and six listing types are switched together. OTHER is left alone. Disabling
        // does not clear FORECLOSED or PRE_FORECLOSURE, so isIncludeForSale can stay true
        // afterwards.
        saleStatusFilter.setSaleStatus(
            SaleStatus.FOR_SALE,
            enabled
        )
        listingTypeFilter.setListingTypes(
            enabled,
            HomeInfo.ListingType.FSBA,
            HomeInfo.ListingType.FSBO,
            HomeInfo.ListingType.COMING_SOON,
            HomeInfo.ListingType.FORECLOSURE,
            HomeInfo.ListingType.NEW_CONSTRUCTION,
            HomeInfo.ListingType.AUCTION
        )
    }

    /**
     * For sale means FOR_SALE together with one of the six listing types that setForSaleEnabled
     * toggles. The FORECLOSED or PRE_FORECLOSURE status alone also counts, with no listing type
     * needed.
     */
    val isIncludeForSale: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) && listingTypeFilter.includesAnyOf(
            HomeInfo.ListingType.FSBA,
            HomeInfo.ListingType.FSBO,
            HomeInfo.ListingType.COMING_SOON,
            HomeInfo.ListingType.FORECLOSURE,
            HomeInfo.ListingType.NEW_CONSTRUCTION,
            HomeInfo.ListingType.AUCTION
        ) || saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED) || saleStatusFilter.getSaleStatus(
            SaleStatus.PRE_FORECLOSURE
        )

    val isIncludeRecentlySold: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD)
    val isIncludeRentals: Boolean
        get() = saleStatusFilter.isIncludeRentals
    val isIncludeZestimateHomes: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.ZESTIMATE)
    val isIncludePreForeclosure: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)
    val isIncludeForeclosed: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED)
    val isIncludeAnyPreMarket: Boolean
        get() = saleStatusFilter.isIncludeAnyPreMarket

    /**
     * True if any of for sale, pre-market or recently sold is included. The rental-only and
     * sold-only checks below are built on these.
     */
    val isIncludeAnyFMR: Boolean
        get() = (isIncludeForSale || isIncludeAnyPreMarket
                || isIncludeRecentlySold)

    val isIncludeOnlyRental: Boolean
        get() = !isIncludeAnyFMR && isIncludeRentals

    val isIncludeOnlyRecentlySold: Boolean
        get() = (!isIncludeRentals && !isIncludeForSale
                && !isIncludeAnyPreMarket && isIncludeRecentlySold)

    /**
     * The same non-empty, user-created test that clipRegionForApi applies before it sends a
     * polygon.
     */
    val isUserDrawnPicassoSearch: Boolean
        get() = (clipRegion != null && !clipRegion!!.isEmpty() && clipRegion!!.isUserCreated)

    /**
     * Basic filter that signifies a search that started as a non-mls search.
     */
    val isIncludeOnlyNonMLSTypes: Boolean
        get() {
            // Ignore secondary sources
            if (isIncludeRentals || isIncludeRecentlySold) return false

            // These listing types used inside MLS also
            if (listingTypeFilter.includesAnyOf(
                    HomeInfo.ListingType.FSBA,
                    HomeInfo.ListingType.NEW_CONSTRUCTION,
                    HomeInfo.ListingType.FORECLOSURE
                )
            ) {
                // Any of these three types means the search may still reach MLS listings.
                return false
            }

            // True only if a non-MLS type (FSBO, auction, coming soon) or a foreclosure status is
            // on.
            return (listingTypeFilter.includesAnyOf(
                HomeInfo.ListingType.FSBO,
                HomeInfo.ListingType.AUCTION,
                HomeInfo.ListingType.COMING_SOON
            ) ||
                    isIncludePreForeclosure || isIncludeForeclosed)
        }

    fun isListingTypeChangedWithPreMarketOff(): Boolean {
        // False for rental-only searches and for any search that includes recently sold. Otherwise
        // true when listing types were narrowed, FOR_SALE was turned off, or any of ABO, pending,
        // pre-foreclosure or foreclosed is on.
        return !isIncludeOnlyRental && !isIncludeRecentlySold && (!listingTypeFilter.isIncludeAll
                || !saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE)
                || saleStatusFilter.getSaleStatus(SaleStatus.ABO)
                || saleStatusFilter.getSaleStatus(SaleStatus.PENDING)
                || saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)
                || saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED))
    }

    fun hasBoundaries(): Boolean {
        // Named regions, a clip region or a school clip region count as boundaries. Bounds and the
        // single region id do not.
        return !regions.isEmpty() || clipRegion != null || schoolClipRegion != null
    }

    fun getBounds(): ZGeoRect? {
        return bounds
    }

    @JvmOverloads
    fun setBounds(bounds: ZGeoRect?, clearRegion: Boolean = true) {
        this.bounds = bounds
        if (clearRegion) {
            this.clearRegion()
        }
    }

    /**
     * Polygons of the clip region joined with ':'.
     */
    private val filterClipRegionString: String?
        get() {
            // Each polygon's string is joined with ':', so polygons A and B give "A:B".
            val clipRegion = this.clipRegion ?: return null
            val builder = ListStringBuilder(":")
            for (polygon in clipRegion) {
                builder.appendWithSeparator(polygon.polygonClipRegionString)
            }
            return builder.toString()
        }

    val filterClipRegionParamList: Map<String, String>
        get() {
            // A new map is built on every read. A key is present only when its value is not empty,
            // so the result may be an empty map.
            val params: MutableMap<String, String> = HashMap()
            val clipPolygon = clipRegionForApi()
            if (!clipPolygon.isNullOrEmpty()) {
                params.put("clipPolygon", clipPolygon)
            }
            commutePolygon?.takeIf { it.isNotEmpty() }?.let {
                params.put("commutePolygon", it)
            }
            return params
        }

    fun hasLimits(): Boolean {
        // Builds a default filter and copies in the fields that do not count as limits: bounds,
        // clip region, zoom, description and subscription id. Any remaining difference under
        // equals, or sale statuses that are not all included, means the user narrowed the search.
        val defaultFilter = HomeSearchFilter()

        defaultFilter.bounds = this.bounds
        defaultFilter.clipRegion = this.clipRegion
        defaultFilter.zoomLevel = this.zoomLevel
        defaultFilter.description = this.description
        defaultFilter.subscriptionId = this.subscriptionId

        return !saleStatusFilter.isIncludeAll || this != defaultFilter
    }

    fun setMinBaths(minBaths: Int) {
        // Whole-number overload. Fractional values such as BATHS_ONE_POINT_FIVE_FILTER go through
        // the Float property.
        this.minBaths = minBaths.toFloat()
    }

    var showPending: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.PENDING)
        set(value) {
            saleStatusFilter.setSaleStatus(SaleStatus.PENDING, value)
        }
    var showAcceptingBackupOffers: Boolean
        get() = saleStatusFilter.getSaleStatus(SaleStatus.ABO)
        set(value) {
            saleStatusFilter.setSaleStatus(SaleStatus.ABO, value)
        }

    fun showOnlyFiltersForApi(): List<String>? {
        // Open houses and price cuts are sent only with for-sale results, 3D tours only with
        // for-sale or rentals, and roomForRent only for rental-only searches with room on and
        // entire place off. If only single story is on, the result is a list holding just
        // "singleStory".
        return listOfNotNull(
            if (isShowOnlyOpenHouse && isIncludeForSale) "openHouses" else null,
            if (isShowOnlyPriceCuts && isIncludeForSale) "priceReduction" else null,
            if (isShowOnlySingleStory) "singleStory" else null,
            if (isShowOnlyZillowOwned) "zillowOwned" else null,
            if (isShowOnlyGarage) {
                "garage"
            } else {
                null
            },
            if (isShowOnly3DHomes) {
                "virtualTour"
            } else {
                null
            },
            if (this.isShowOnly3DTours && (this.isIncludeForSale || this.isIncludeRentals)) "approvedVirtualTour" else null,
            if (this.isIncludeOnlyRental && this.roomChecked && !this.entirePlaceChecked) "roomForRent" else null,
            if (isShowOnlySeniorCommunity) "seniorCommunity" else null,
        ).ifEmpty {
            // An empty list is turned into null, so callers send nothing rather than an empty
            // parameter.
            null
        }
    }

    val rentalAmenities: List<String>?
        get() {
            // Every amenity here is rental-specific, so any search that is not rental-only gets
            // null, whatever flags are stored.
            return if (this.isIncludeOnlyRental) {
                listOfNotNull(
                    if (isShowOnlyInUnitLaundry) "laundryAvailable" else null,
                    if (isShowOnlyAssignedParking) "parkingAvailable" else null,
                    if (isShowOnlyIncomeRestricted) "incomeRestricted" else null,
                    if (isShowOnlyApartmentCommunity) "isFeaturedListing" else null,
                    if (isShowOnlyHousingConnectorHomes) "housingConnector" else null,
                    if (isShowOnlyApplicationAccepted) "areApplicationsAccepted" else null
                ).ifEmpty {
                    null
                }
            } else null
        }

    val moveInDateForAPI: String?
        get() {
            // Formats as four-digit year, month and day, zero-padded and joined by hyphens. A date
            // in March gives month 03. Null when no date is set.
            return moveInDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }

    fun isHomeTypeChanged(): Boolean {
        // The rental-only flag is passed so the home type filter can judge "all" against the right
        // set of types.
        return !homeTypeFilter.isIncludeAll(this.isIncludeOnlyRental)
    }

    /** True while the price range that applies to the current mode is unset. */
    val isDefaultPriceRange: Boolean
        get() = !isPriceChanged()

    /** True while sale statuses, listing types and pending match a new filter's. */
    val isDefaultSaleStatusFilter: Boolean
        get() = HomeSearchFilter().let {
            // A fresh filter is built on each read, so the comparison follows the defaults that
            // init applies.
            saleStatusFilter == it.saleStatusFilter && listingTypeFilter == it.listingTypeFilter &&
                showPending == it.showPending
        }

    /** True while the home types match a new filter's. */
    val isDefaultHomeTypeFilter: Boolean
        get() = homeTypeFilter == HomeSearchFilter().homeTypeFilter

    val petsPolicySetForApi: Set<String>?
        get() {
            // Only rental-only searches with at least one policy send anything. ANY has no server
            // value and is dropped, so a set holding only ANY yields an empty set rather than
            // null.
            return if (this.isIncludeOnlyRental && petsPolicies.size != 0) {
                val petsPolicyStrings: MutableList<String> = mutableListOf()

                for (petsPolicy in petsPolicies) {
                    petsPolicy.serverValue?.let { petsPolicyStrings.add(it) }
                }
                petsPolicyStrings.toSet()
            } else null
        }

    val isExcludeSeniorCommunity: Boolean
        get() = seniorCommunityType == SeniorCommunityType.EXCLUDE

    private val isShowOnlySeniorCommunity: Boolean
        get() = seniorCommunityType == SeniorCommunityType.SHOW_ONLY

    fun setPetsPolicy(policy: NewPetsPolicy, add: Boolean) {
        if (add) {
            petsPolicies.add(policy)
        } else {
            petsPolicies.remove(policy)
        }
    }

    fun hasPetsPolicy(policy: NewPetsPolicy): Boolean {
        return petsPolicies.contains(policy)
    }

    val isCatAllowed: Boolean
        get() = this.hasPetsPolicy(NewPetsPolicy.CATS_ALLOWED)

    fun setCatAllowed(allowed: Boolean) {
        this.setPetsPolicy(NewPetsPolicy.CATS_ALLOWED, allowed)
    }

    val isSmallDogAllowed: Boolean
        get() = this.hasPetsPolicy(NewPetsPolicy.SMALL_DOGS_ALLOWED)

    fun setSmallDogAllowed(allowed: Boolean) {
        this.setPetsPolicy(NewPetsPolicy.SMALL_DOGS_ALLOWED, allowed)
    }

    val isLargeDogAllowed: Boolean
        get() = this.hasPetsPolicy(NewPetsPolicy.LARGE_DOGS_ALLOWED)

    fun setLargeDogAllowed(allowed: Boolean) {
        this.setPetsPolicy(NewPetsPolicy.LARGE_DOGS_ALLOWED, allowed)
    }

    fun isBedroomsFilterSet(): Boolean {
        // Either bound differing from -1 counts. A studio minimum of 0 counts as set.
        return minBeds != NO_MIN_BEDS || maxBeds != NO_MAX_BEDS
    }

    fun isPriceChanged(): Boolean {
        var priceRange: IntegerRange

        // Only the range for the current mode is checked. A sale price range left over while in
        // rental-only mode does not count.
        if (this.isIncludeOnlyRental) {
            priceRange = this.monthlyPriceRange
        } else if (isUsingMonthlyMortgageFilter) {
            priceRange = this.monthlyMortgagePriceRange
        } else {
            priceRange = this.priceRange
        }

        // An IntegerRange with min and max both 0 is treated as unset.
        return priceRange.min != 0 || priceRange.max != 0
    }

    val isUsingMonthlyMortgageFilter: Boolean
        get() = enableMonthlyMortgageFilter == true && !isIncludeOnlyRecentlySold

    fun setUsingMonthlyMortgageFilter(value: Boolean) {
        enableMonthlyMortgageFilter = value
    }

    val viewTypesForApi: Set<String>?
        get() {
            // Null when no view is chosen. Views with a null server value are skipped.
            return if (!viewTypes.isEmpty()) {
                val viewTypeServerValues: MutableList<String> = mutableListOf()
                for (viewType in viewTypes) {
                    viewType.serverValue?.let { viewTypeServerValues.add(it) }
                }

                viewTypeServerValues.toHashSet()
            } else null
        }

    var hasGarage: Boolean
        get() = parkingTypes.contains(ParkingType.GARAGE)
        set(hasGarage) {
            // Garage is stored as a member of parkingTypes rather than as its own flag.
            if (hasGarage) {
                parkingTypes.add(ParkingType.GARAGE)
            } else {
                parkingTypes.remove(ParkingType.GARAGE)
            }
        }

    val isShowOnlyGarage: Boolean
        get() = this.hasGarage && !this.isIncludeOnlyRental

    val isShowOnly3DHomes: Boolean
        get() = enableShowOnly3DHomes == true && (isIncludeForSale || this.isIncludeRentals)

    val isFromSavedSearch: Boolean
        get() = subscriptionId != null

    fun setShowOnly3DHomes(shouldShowOnly3DHomes: Boolean) {
        enableShowOnly3DHomes = shouldShowOnly3DHomes
    }

    /*
     * Filter have neither entire place nor room checked
     */
    fun isNoSpaceTypeChecked(): Boolean {
        // True only for rental-only searches in which the user unchecked both entire place and
        // room.
        return this.isIncludeOnlyRental && !this.entirePlaceChecked && !this.roomChecked
    }

    var entirePlaceChecked: Boolean
        get() = _entirePlaceChecked
        set(entirePlaceChecked) {
            this._entirePlaceChecked = entirePlaceChecked
        }

    var roomChecked: Boolean
        get() = _roomChecked
        set(roomChecked) {
            this._roomChecked = roomChecked
        }

    fun hasValidCommuteFilterParams(withValidMaxCommuteTime: Boolean): Boolean {
        // With withValidMaxCommuteTime, maxCommuteTime must also be positive, and null counts as
        // 0. Without it, location validity, time of day and travel mode are enough.
        return commuteLocation != null && commuteLocation!!.isValid && commuteTimeOfDay != null && commuteTravelMode != null && (!withValidMaxCommuteTime || (maxCommuteTime
            ?: 0) > 0)
    }

    fun getOtherAmenitiesFilters(): List<String>? {
        // Null rather than an empty list when none of the three amenities is on.
        return listOfNotNull(
            if (hasPool) "havePool" else null,
            if (hasWaterfront) "onWaterfront" else null,
            if (hasAirConditioning) "haveAirConditioning" else null,
        ).ifEmpty {
            null
        }
    }

    val schoolLevelParamsForApi: List<String>?
        get() = schoolLevels.map { it.name.lowercase(Locale.ROOT) }.ifEmpty { null }

    val schoolTypesForApi: List<String>?
        get() = schoolTypes.map { it.name.lowercase(Locale.ROOT) }.ifEmpty { null }

    val sendSchoolParams: Boolean
        get() = (this.showSchools && zoomLevel > GET_ZRECT_MIN_SCHOOL_ZOOM && this.minSchoolRating >= MIN_SCHOOL_RATING)

    val firstSchoolId: Int
        get() = if (this.schoolIds.isEmpty()) -2 else this.schoolIds.get(0)

    val hasMaxHoaFee: Boolean
        get() = maxHoaFee != ANY_HOA_FEE_IS_OK

    val hasCityView: Boolean
        get() = hasViewType(ViewType.CITY)

    fun setHasCityView(hasCityView: Boolean) {
        this.setViewType(ViewType.CITY, hasCityView)
    }

    val hasMountainView: Boolean
        get() = hasViewType(ViewType.MOUNTAIN)

    fun setHasMountainView(hasMountainView: Boolean) {
        this.setViewType(ViewType.MOUNTAIN, hasMountainView)
    }

    val hasParkView: Boolean
        get() = hasViewType(ViewType.PARK)

    fun setHasParkView(hasParkView: Boolean) {
        this.setViewType(ViewType.PARK, hasParkView)
    }

    val hasWaterView: Boolean
        get() = hasViewType(ViewType.WATER)

    fun setHasWaterView(hasWaterView: Boolean) {
        this.setViewType(ViewType.WATER, hasWaterView)
    }

    fun setViewType(type: ViewType, on: Boolean) {
        // Turning on a view already present, or off one that is absent, changes nothing.
        if (on) {
            viewTypes.add(type)
        } else {
            viewTypes.remove(type)
        }
    }

    fun hasViewType(viewType: ViewType): Boolean {
        return viewTypes.contains(viewType)
    }

    fun setBasementType(basementType: BasementType, required: Boolean) {
        // HAS_BASEMENT sets or clears all four flags together.
        when (basementType) {
            BasementType.HAS_BASEMENT -> {
                mustHaveBasement = required
                hasFinishedBasement = required
                hasPartialBasement = required
                hasUnfinishedBasement = required
            }

            BasementType.FINISHED_BASEMENT -> hasFinishedBasement = required
            BasementType.PARTIAL_BASEMENT -> hasPartialBasement = required
            BasementType.UNFINISHED_BASEMENT -> hasUnfinishedBasement = required
        }
        // force partial basement if both finished and unfinished are true
        hasPartialBasement = hasFinishedBasement && hasUnfinishedBasement

        // if any of these were set, we should have basement as one of the required params
        if (hasFinishedBasement || hasUnfinishedBasement) {
            mustHaveBasement = true
        }
    }

    fun isBasementTypeEnabled(basementType: BasementType): Boolean {
        return when (basementType) {
            BasementType.HAS_BASEMENT -> mustHaveBasement
            BasementType.FINISHED_BASEMENT -> hasFinishedBasement
            BasementType.PARTIAL_BASEMENT -> hasPartialBasement
            BasementType.UNFINISHED_BASEMENT -> hasUnfinishedBasement
        }
    }

    val basementStatusForApi: List<String>?
        get() {
            // In that state the result is an empty list, not null. HAS_BASEMENT has a null value
            // and is never included, so no null entry is sent.
            return if (mustHaveBasement) {
                listOfNotNull(
                    if (hasFinishedBasement) BasementType.FINISHED_BASEMENT.value else null,
                    if (hasUnfinishedBasement) BasementType.UNFINISHED_BASEMENT.value else null,
                    if (hasPartialBasement) BasementType.PARTIAL_BASEMENT.value else null,
                )
            } else {
                null
            }
        }

    val basementStatusFromBasementTypes: BasementStatus
        get() {
            // Both finished and unfinished map to HAS_BASEMENT. Partial plays no part.
            return if (hasFinishedBasement && hasUnfinishedBasement) {
                BasementStatus.HAS_BASEMENT
            } else if (hasFinishedBasement) {
                BasementStatus.FINISHED_BASEMENT_ONLY
            } else if (hasUnfinishedBasement) {
                BasementStatus.UNFINISHED_BASEMENT_ONLY
            } else {
                BasementStatus.ANY
            }
        }

    fun isListingCategoryChanged(): Boolean {
        // Reading the property goes through its getter, so this can assign a default category if
        // none is set.
        return listingCategoryFilter == ListingCategoryFilter.NONMLS
    }

    val commuteBounds: ZGeoRect?
        get() = commutePolygon?.let { WKTUtil.convertMBR(it) }

    fun setDefaultPreMarketSaleStatusFilter() {
        NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(this.saleStatusFilter)
    }

    fun resetSchoolInfo() {
        // Clearing schoolIds first also clears schoolName and classification. Setting -2
        // afterwards does not touch schoolIds again.
        schoolIds = emptyList()
        schoolDistrictId = -2
        schoolClipRegion = null
        schoolBounds = null
    }

    fun resetShowOnlyFilters() {
        isShowOnlyApplicationAccepted = false
        isShowOnlyHousingConnectorHomes = false
        isShowOnlyZillowOwned = false
    }

    fun resetSaleStatusAndListingTypes() {
        // Turns every listing type back on, turns FOR_SALE on, and turns both foreclosure statuses
        // off.
        ListingTypeFilter.addAllListingTypes(listingTypeFilter)
        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE)
        saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
        saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
    }

    fun serverSortOrderForApi(serverSortOrder: ServerSortOrder): String {
        // rentals sort by their own days-on-market order
        val sortOrder = if (isIncludeOnlyRental && serverSortOrder == ServerSortOrder.DAYS_ON_ZILLOW) {
            ServerSortOrder.RENTAL_DAYS
        } else {
            serverSortOrder
        }
        // An order without a server parameter sends an empty string.
        return sortOrder.serverParameterForFlashMobApi ?: ""
    }

    fun updateSchoolType(type: SchoolInfo.SchoolType, add: Boolean) {
        if (add) {
            schoolTypes.add(type)
        } else {
            schoolTypes.remove(type)
        }
    }

    fun isSchoolTypeSelected(type: SchoolInfo.SchoolType): Boolean {
        return schoolTypes.contains(type)
    }

    fun updateSchoolLevel(level: SchoolInfo.SchoolLevel, add: Boolean) {
        if (add) {
            schoolLevels.add(level)
        } else {
            schoolLevels.remove(level)
        }
    }

    fun isSchoolLevelSelected(level: SchoolInfo.SchoolLevel): Boolean {
        return schoolLevels.contains(level)
    }

    fun setRegion(regionId: Int, regionTypeId: Int, regionTypeStr: String) {
        // Builds a new RegionType from the id and string. Unlike the three-argument label
        // overload, the first two overloads leave regionLabel unchanged.
        this.regionId = regionId
        this.regionType = RegionType(regionTypeId, regionTypeStr)
    }

    fun setRegion(regionId: Int, regionType: RegionType?) {
        this.regionId = regionId
        this.regionType = regionType
    }

    fun setRegion(label: String?, regionId: Int, regionType: RegionType?) {
        this.regionLabel = label
        this.regionId = regionId
        this.regionType = regionType
    }

    fun setRegionsParamsChangedSinceLastUpdate() {
        // Marks the multi-region parameters as changed. The set ignores repeats, so calling this
        // twice adds nothing.
        paramsChangedSinceLastUpdate.add("custom_region_ids")
        paramsChangedSinceLastUpdate.add("region_types")
    }

    fun excludeFilterString(): List<String> {
        // Always returns a list, possibly empty, unlike the ForApi getters that return null.
        // Pending and backup offers are excluded when their show flags are off.
        return listOfNotNull(
            if (!showPending) "pending" else null,
            if (!showAcceptingBackupOffers) "acceptingBackupOffers" else null,
            if (isExcludeSeniorCommunity) "seniorCommunity" else null,
        )
    }

    /**
     * Clip polygon for the API; only sent for a user-drawn region when no region ids are known.
     */
    fun clipRegionForApi(): String? {
        // A known single region makes the polygon unnecessary.
        if (regionId != INVALID_REGION_ID) {
            return null
        }
        for (regionItem in regions.values) {
            // An item without info, or with id -1, does not stop the polygon. Any stored region
            // with a usable id does.
            if (!listOf(null, INVALID_REGION_ID).contains(regionItem?.regionId)) {
                return null
            }
        }
        var clipRegionString: String? = null
        // A school clip region wins over the user's drawing unless no school is selected
        // (firstSchoolId is -2).
        if (clipRegion?.isUserCreated == true && clipRegion?.isEmpty() == false &&
            (schoolClipRegion == null || firstSchoolId == -2)
        ) {
            clipRegionString = filterClipRegionString
            ZLog.info("clipRegion=$clipRegionString")
        }
        return clipRegionString
    }

    private fun areSchoolFragmentIdsEqual(
        schoolFragmentIds1: List<Int>?, schoolFragmentIds2: List<Int>?
    ): Boolean {
        // Null equals only null. Otherwise list equality, which compares order and elements.
        if (schoolFragmentIds1 != null) {
            return schoolFragmentIds1 == schoolFragmentIds2
        } else {
            return schoolFragmentIds2 == null
        }
    }

    fun resetListingCategoryFilter() {
        // Only searches that include something beyond rentals or sold alone default to MLS.
        // Rental-only and sold-only searches get ALL.
        listingCategoryFilter = if (!isIncludeOnlyRental && !isIncludeOnlyRecentlySold) {
            ListingCategoryFilter.MLS
        } else {
            ListingCategoryFilter.ALL
        }
    }

    @JvmOverloads
    fun shouldAddZestimate(
        includeZestimate: Boolean = isIncludeZestimateHomes,
        zoomLevel: Int = this.zoomLevel
    ): Boolean {
        // The zoom must be known and above 17. Zoom 17 gives false and 18 gives true, and the
        // sentinel 999 gives false despite being larger. Java callers get overloads that default
        // to this filter's flag and zoom.
        return includeZestimate && zoomLevel != ZOOM_LEVEL_UNKNOWN && zoomLevel > GET_ZRECT_MIN_ZESTIMATE_ZOOM
    }

    fun equalsForSavedSearch(other: HomeSearchFilter): Boolean {
        // Includes the extra saved-search checks on the sale status, listing type and home type
        // filters. Bounds, regions, schools beyond the dialog options and the subscription id are
        // not compared.
        var commonFiltersForEquality = equalsFilterDialogOptions(other, true)

        if (commonFiltersForEquality == false) {
            return false
        }

        return this.clipRegion == other.clipRegion
    }

    fun equalsFilterDialogOptions(other: HomeSearchFilter, forSaveSearch: Boolean): Boolean {
        // The mode is read from this filter only, so the receiver decides which ranges count.
        // Rental-only compares monthly rent; otherwise mortgage mode compares the mortgage range
        // and down payment, and sale price mode compares the price range. School levels and types
        // count only while schools are shown, and excludeNullMoveInDates only while a move-in date
        // is set. Credit score, basement status and commute enums are compared by identity.
        return this.minBaths == other.minBaths && this.minBeds == other.minBeds && this.maxBeds == other.maxBeds && this.isUsingMonthlyMortgageFilter == other.isUsingMonthlyMortgageFilter
                && (this.isIncludeOnlyRental || ((this.isUsingMonthlyMortgageFilter || this.priceRange.equals(
            other.priceRange
        )) && (!this.isUsingMonthlyMortgageFilter || this.monthlyMortgagePriceRange.equals(other.monthlyMortgagePriceRange))))
                && (!this.isUsingMonthlyMortgageFilter || this.downPaymentAmount == other.downPaymentAmount) && this.creditScore === other.creditScore
                && this.loanTerm == other.loanTerm
                && this.interestRate == other.interestRate && (!this.isIncludeOnlyRental || this.monthlyPriceRange.equals(
            other.monthlyPriceRange
        )) && this.saleStatusFilter == other.saleStatusFilter && (!forSaveSearch || this.saleStatusFilter.equalsForSaveSearch(
            other.saleStatusFilter
        )) && this.listingTypeFilter == other.listingTypeFilter && (!forSaveSearch || this.listingTypeFilter.equalsForSaveSearch(
            other.listingTypeFilter
        )) && this.homeTypeFilter == other.homeTypeFilter && (!forSaveSearch || this.homeTypeFilter.equalsForSaveSearch(
            other.homeTypeFilter
        )) && this.debugRulesFilter == other.debugRulesFilter && this.squareFeetRange.equals(other.squareFeetRange) && this.lotSizeRange.equals(
            other.lotSizeRange
        ) && this.yearBuiltRange.equals(other.yearBuiltRange) && this.maxDaysOnZillow == other.maxDaysOnZillow && this.moveInDate == other.moveInDate
                && (this.moveInDate == null || this.excludeNullMoveInDates == other.excludeNullMoveInDates) && this.petsPolicies == other.petsPolicies
                && this.keywords == other.keywords && this.isShowOnlyOpenHouse == other.isShowOnlyOpenHouse && this.isShowOnlyPriceCuts == other.isShowOnlyPriceCuts && this.isShowOnlyInUnitLaundry == other.isShowOnlyInUnitLaundry && this.isShowOnlyApplicationAccepted == other.isShowOnlyApplicationAccepted && this.isShowOnlyAssignedParking == other.isShowOnlyAssignedParking && this.isShowOnlyIncomeRestricted == other.isShowOnlyIncomeRestricted && this.isShowOnlyHousingConnectorHomes == other.isShowOnlyHousingConnectorHomes && this.isShowOnlyApartmentCommunity == other.isShowOnlyApartmentCommunity && this.isShowOnlyZillowOwned == other.isShowOnlyZillowOwned && this.isShowOnly3DTours == other.isShowOnly3DTours && this.isShowOnlySingleStory == other.isShowOnlySingleStory && isShowOnlyShowcaseListings == other.isShowOnlyShowcaseListings && this.showSchools == other.showSchools && (!this.showSchools || this.schoolLevels.equals(
            other.schoolLevels
        )) && (!this.showSchools || this.schoolTypes.equals(other.schoolTypes)) && this.seniorCommunityType == other.seniorCommunityType && this.maxHoaFee == other.maxHoaFee && this.includeNoHoaData == other.includeNoHoaData && this.hasPool == other.hasPool && this.hasAirConditioning == other.hasAirConditioning && this.hasWaterfront == other.hasWaterfront && (this.parkingTypes.contains(
            ParkingType.GARAGE
        ) == other.parkingTypes.contains(ParkingType.GARAGE)) && this.minParkingSpots == other.minParkingSpots && this.viewTypes == other.viewTypes && this.filterHiddenHomes == other.filterHiddenHomes && this.entirePlaceChecked == other.entirePlaceChecked && this.roomChecked == other.roomChecked && (this.basementStatus === other.basementStatus) && this.mustHaveBasement == other.mustHaveBasement && this.hasFinishedBasement == other.hasFinishedBasement && this.hasPartialBasement == other.hasPartialBasement && this.hasUnfinishedBasement == other.hasUnfinishedBasement && this.commuteLocation == other.commuteLocation && (this.commuteTravelMode === other.commuteTravelMode) && this.maxCommuteTime == other.maxCommuteTime && (this.commuteTimeOfDay === other.commuteTimeOfDay) && this.isPointOfInterest == other.isPointOfInterest
    }

    fun equalsIgnoreSubscriptionId(other: HomeSearchFilter): Boolean {
        if (equalsFilterDialogOptions(other, false) == false) {
            return false
        }

        // Bounds that differ under equals can still match if approxEquals accepts them. Null
        // bounds on this side against non-null bounds fail.
        if (this.bounds != other.bounds && (this.bounds == null || !this.bounds!!.approxEquals(
                other.bounds
            ))
        ) {
            return false
        }

        // Regions beyond the single id are compared by HomeSearchFilterUtil.equalsOtherRegions.
        // This adds region, school, listing category and commute checks on top of the dialog
        // options.
        return this.clipRegion == other.clipRegion && this.regionId == other.regionId && this.regionType == other.regionType && HomeSearchFilterUtil.equalsOtherRegions(
            this,
            other
        ) && this.showSchools == other.showSchools &&
                this.minSchoolRating == other.minSchoolRating &&
                this.showUnratedSchools == other.showUnratedSchools &&
                this.schoolIds == other.schoolIds &&
                this.schoolDistrictId == other.schoolDistrictId &&
                this.schoolLevels == other.schoolLevels &&
                this.schoolTypes == other.schoolTypes &&
                areSchoolFragmentIdsEqual(this.schoolFragmentIds, other.schoolFragmentIds) &&
                this.listingCategoryFilter === other.listingCategoryFilter &&
                this.commuteLocation == other.commuteLocation &&
                this.commuteTravelMode === other.commuteTravelMode &&
                this.maxCommuteTime == other.maxCommuteTime &&
                this.commuteTimeOfDay === other.commuteTimeOfDay &&
                this.isPointOfInterest == other.isPointOfInterest
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HomeSearchFilter) return false

        // Full equality is equalsIgnoreSubscriptionId plus a matching subscription id, so the same
        // criteria under different saved searches are not equal.
        val subscriptionIdsEqual = this.subscriptionId == o.subscriptionId

        return this.equalsIgnoreSubscriptionId(o) && subscriptionIdsEqual
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold. Booleans add 1231 or 1237, the same values as
        // java.lang.Boolean.hashCode.
        var result = 1
        result = 31 * result + this.minBeds
        result = 31 * result + maxBeds
        result = 31 * result + minBaths.toBits()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + monthlyPriceRange.hashCode()
        result = 31 * result + monthlyMortgagePriceRange.hashCode()
        result = 31 * result + (if (loanTerm != null) loanTerm.hashCode() else 0)
        result = 31 * result + (if (interestRate != null) interestRate.hashCode() else 0)
        result = 31 * result + (if (isUsingMonthlyMortgageFilter) 1231 else 1237)
        result = 31 * result + downPaymentAmount
        result = 31 * result + (if (creditScore != null) creditScore.hashCode() else 0)
        result = 31 * result + saleStatusFilter.hashCode()
        result = 31 * result + listingTypeFilter.hashCode()
        result = 31 * result + homeTypeFilter.hashCode()
        result = 31 * result + (if (debugRulesFilter != null) debugRulesFilter.hashCode() else 0)
        result = 31 * result + squareFeetRange.hashCode()
        result = 31 * result + lotSizeRange.hashCode()
        result = 31 * result + yearBuiltRange.hashCode()
        result = 31 * result + maxDaysOnZillow
        result = 31 * result + (if (moveInDate != null) moveInDate.hashCode() else 0)
        result = 31 * result + (if (excludeNullMoveInDates) 1231 else 1237)
        result = 31 * result + (if (petsPolicies.contains(NewPetsPolicy.CATS_ALLOWED)) 1231 else 1237)
        result =
            31 * result + (if (petsPolicies.contains(NewPetsPolicy.SMALL_DOGS_ALLOWED)) 1231 else 1237)
        result =
            31 * result + (if (petsPolicies.contains(NewPetsPolicy.LARGE_DOGS_ALLOWED)) 1231 else 1237)
        result = 31 * result + keywords.hashCode()
        // Bounds use approxHashCode, the hash matching the approxEquals comparison used by equals.
        result = 31 * result + (if (bounds != null) bounds!!.approxHashCode() else 0)
        result = 31 * result + (if (clipRegion != null) clipRegion.hashCode() else 0)
        result = 31 * result + (if (isShowOnlyShowcaseListings) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyOpenHouse) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyPriceCuts) 1231 else 1237)
        result = 31 * result + (if (subscriptionId != null) subscriptionId.hashCode() else 0)
        result = 31 * result + (if (isShowOnlyAssignedParking) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyInUnitLaundry) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyApplicationAccepted) 1231 else 1237)
        result = 31 * result + (if (showSchools) 1231 else 1237)
        result = 31 * result + (if (showUnratedSchools) 1231 else 1237)
        result = 31 * result + minSchoolRating
        result = 31 * result + schoolLevels.hashCode()
        result = 31 * result + schoolTypes.hashCode()
        result = 31 * result + (if (schoolFragmentIds != null) schoolFragmentIds.hashCode() else 0)
        var newIdSum = 0
        // School ids are summed, so order does not matter: ids 3 and 5 hash the same as 5 and 3.
        for (id in schoolIds) newIdSum += id
        result = 31 * result + newIdSum
        result = 31 * result + schoolDistrictId
        result = 31 * result + regionId
        result = 31 * result + (if (regionType != null) regionType.hashCode() else 0)
        result = 31 * result + (if (isShowOnlyIncomeRestricted) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyHousingConnectorHomes) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyApartmentCommunity) 1231 else 1237)
        result = 31 * result + (if (isShowOnlyZillowOwned) 1231 else 1237)
        result = 31 * result + (if (schoolFragmentIds != null) schoolFragmentIds.hashCode() else 0)
        result = 31 * result + regions.hashCode()
        result = 31 * result + (if (isShowOnlySingleStory) 1231 else 1237)
        result = 31 * result + (if (isShowOnly3DHomes) 1231 else 1237)
        result = 31 * result + (if (isShowOnly3DTours) 1231 else 1237)
        result = 31 * result + seniorCommunityType.hashCode()
        result = 31 * result + maxHoaFee
        result = 31 * result + (if (includeNoHoaData) 1231 else 1237)
        result = 31 * result + (if (hasPool) 1231 else 1237)
        result = 31 * result + (if (filterHiddenHomes) 1231 else 1237)
        result = 31 * result + (if (parkingTypes.contains(ParkingType.GARAGE)) 1231 else 1237)
        result = 31 * result + (if (hasWaterfront) 1231 else 1237)
        result = 31 * result + (if (hasAirConditioning) 1231 else 1237)
        result = 31 * result + minParkingSpots
        result = 31 * result + (if (viewTypes.contains(ViewType.CITY)) 1231 else 1237)
        result = 31 * result + (if (viewTypes.contains(ViewType.MOUNTAIN)) 1231 else 1237)
        result = 31 * result + (if (viewTypes.contains(ViewType.PARK)) 1231 else 1237)
        result = 31 * result + (if (viewTypes.contains(ViewType.WATER)) 1231 else 1237)
        result = 31 * result + basementStatus.hashCode()
        result = 31 * result + (if (mustHaveBasement) 1231 else 1237)
        result = 31 * result + (if (hasFinishedBasement) 1231 else 1237)
        result = 31 * result + (if (hasPartialBasement) 1231 else 1237)
        result = 31 * result + (if (hasUnfinishedBasement) 1231 else 1237)
        result = 31 * result + (if (listingCategoryFilter != null) listingCategoryFilter.hashCode() else 0)
        result = 31 * result + (if (commuteLocation != null) commuteLocation.hashCode() else 0)
        result = 31 * result + (if (commuteTimeOfDay != null) commuteTimeOfDay.hashCode() else 0)
        result = 31 * result + (if (commuteTravelMode != null) commuteTravelMode.hashCode() else 0)
        result = 31 * result + (if (maxCommuteTime != null) maxCommuteTime.hashCode() else 0)
        result = 31 * result + (if (commutePolygon != null) commutePolygon.hashCode() else 0)
        result = 31 * result + (if (isPointOfInterest) 1231 else 1237)
        result = 31 * result + (if (_entirePlaceChecked) 1231 else 1237)
        result = 31 * result + (if (_roomChecked) 1231 else 1237)

        return result
    }

    fun hashCodeForCommuteParams(): Int {
        // A fingerprint of the commute inputs alone. Kotlin's nullable hashCode gives 0 for null,
        // so missing values do not throw. A null maxCommuteTime hashes like 0.
        var hashCode = 31 + commuteLocation.hashCode()
        hashCode = 31 * hashCode + commuteTimeOfDay.hashCode()
        hashCode = 31 * hashCode + commuteTravelMode.hashCode()
        hashCode = 31 * hashCode + (maxCommuteTime ?: 0)
        // Boxing the flag yields 1231 for true and 1237 for false, matching the boolean terms in
        // hashCode.
        hashCode = 31 * hashCode + java.lang.Boolean.valueOf(isPointOfInterest).hashCode()
        return hashCode
    }

    fun copy(): HomeSearchFilter? {
        var copied: HomeSearchFilter? = null
        try {
            // Writing the whole object and reading it back gives a deep copy, with no shared maps,
            // sets or ranges. The custom setters do not run on the copy.
            val bos = ByteArrayOutputStream()
            val out = ObjectOutputStream(bos)
            out.writeObject(this)
            val byteIn = ByteArrayInputStream(bos.toByteArray())
            val objIn = ObjectInputStream(byteIn)
            copied = objIn.readObject() as HomeSearchFilter
            bos.close()
            byteIn.close()
        } catch (e: IOException) {
            // On either failure the assertion fires, the error is logged and null is returned, so
            // callers must handle a null result.
            ZAssert.assertTrue(
                false, "Problem creating a deep copy of HomeSearchFilter object! IOException"
            )
            ZLog.error(e)
        } catch (e: ClassNotFoundException) {
            ZAssert.assertTrue(
                false,
                "Problem creating a deep copy of HomeSearchFilter object! ClassNotFoundException."
            )
            ZLog.error(e)
        }
        return copied
    }

    /**
     * The value is the server string sent by basementStatusForApi. HAS_BASEMENT has none because
     * it is only the umbrella choice.
     */
    enum class BasementType(val value: String?) {
        HAS_BASEMENT(null),
        FINISHED_BASEMENT("finished"),
        PARTIAL_BASEMENT("partial"),
        UNFINISHED_BASEMENT("unfinished"),
    }

    enum class BasementStatus(var value: String) {
        ANY("any"),
        HAS_BASEMENT("all"),
        FINISHED_BASEMENT_ONLY("finished"),
        UNFINISHED_BASEMENT_ONLY("unfinished"),
    }

    enum class ParkingType(var value: String, var serverValue: String) {
        GARAGE("g", "garage"),
    }

    enum class ViewType(var value: String, var serverValue: String?) {
        CITY("c", "city"),
        MOUNTAIN("m", "mountain"),
        PARK("p", "park"),
        WATER("w", "water"),
    }

    /**
     * value is null for ANY and NO_PETS. serverValue is null only for ANY, which
     * petsPolicySetForApi therefore drops.
     */
    enum class NewPetsPolicy(val value: String?, val serverValue: String?) {
        ANY(null, null),
        CATS_ALLOWED("c", "cats"),
        SMALL_DOGS_ALLOWED("s", "smallDogs"),
        LARGE_DOGS_ALLOWED("l", "largeDogs"),
        NO_PETS(null, "noPets"),
    }

    /**
     * value is the wire form and description the display label. Only EXCLUDE and SHOW_ONLY change
     * requests, through excludeFilterString and showOnlyFiltersForApi.
     */
    enum class SeniorCommunityType(var value: String, val description: String) {
        INCLUDE("include", "Include"),
        EXCLUDE("exclude", "Don't show"),
        SHOW_ONLY("showOnly", "Only show"),
    }

    enum class SearchTypeText {
        ADDRESS,
        BUILDING,
        COMMUNITY,
        CURRENT_LOCATION,
        NATURAL,
        REGION,
        SCHOOL,
        SCHOOL_DISTRICT,
        SUGGESTED,
        COMMERCIAL_NAME,
        COMMERCIAL_ADDRESS,
    }

    /**
     * The travel modes of a commute search, by the name the web services take in `commutemode`
     * (the same names as [CommuteTravelMode.value]).
     */
    enum class CommuteMode(val mode: String) {
        DRIVING("driving"),
        TRANSIT("transit"),
        WALKING("walking"),
        BIKING("biking"),
    }

    companion object {
        /**
         * Schools are sent only at zoom levels strictly above this one.
         */
        const val GET_ZRECT_MIN_SCHOOL_ZOOM: Int = 8
        /**
         * Used with a strict greater-than in shouldAddZestimate, so 17 itself is excluded.
         */
        const val GET_ZRECT_MIN_ZESTIMATE_ZOOM: Int = 17
        const val GET_ZRECT_KEYWORDS: String = "kw"
        /**
         * The floor enforced by the minSchoolRating setter.
         */
        const val MIN_SCHOOL_RATING: Int = 1
        const val UNKNOWN_REGION_ID: Int = 0
        /**
         * Only -1 counts as invalid in isValidRegion. UNKNOWN_REGION_ID (0) passes that id check.
         */
        const val INVALID_REGION_ID: Int = -1
        const val NO_MIN_BEDS: Int = -1
        const val NO_MAX_BEDS: Int = -1
        const val MOBILE_MAX_BEDS: Int = 5
        const val STUDIO_BEDS: Int = 0
        const val BATHS_ONE_POINT_FIVE_FILTER = 1.5f
        const val YEAR_BUILT_FILTER_LOWER_BOUND: Int = 1600
        const val YEAR_BUILT_FILTER_UPPER_BOUND: Int = 2050

        const val INVALID_REGION_TYPE: Int = -1

        /**
         * Java serialization checks this id when reading. Changing it makes earlier serialized
         * filters unreadable.
         */
        private const val serialVersionUID = -4823804920373557783L
        const val ANY_HOA_FEE_IS_OK: Int = -1

        /**
         * A sentinel larger than any real zoom. Code that compares zoom must exclude it
         * explicitly, as shouldAddZestimate does.
         */
        const val ZOOM_LEVEL_UNKNOWN: Int = 999

        // Region types that can be identified by region id alone
        private val REGION_ID_TYPE_SET = hashSetOf(
            "state",
            "flex",
            "county",
            "city",
            "borough",
            "subdivision",
            "zipcode",
            "community",
            "neighborhood",
        )

        /**
         * The separator placed between region names when several are shown as one string.
         */
        const val MULTI_REGIONS_DELIMITER: String = "; "

        fun isValidRegion(searchHistoryItem: SearchHistoryItem?): Boolean {
            // Null items, meaning regions added without info, are never valid.
            return if (searchHistoryItem == null) {
                false
            } else {
                isValidRegion(searchHistoryItem.regionId, searchHistoryItem.regionType)
            }
        }

        fun isValidRegion(regionId: Int, regionType: RegionType?): Boolean {
            // Valid requires an id other than -1, a type string that exactly matches one in
            // REGION_ID_TYPE_SET (case-sensitive), and a type id that is neither null nor -1. For
            // example, "city" with id 5 and type id 6 is valid, while "school" fails because it is
            // not in the set.
            return regionId != INVALID_REGION_ID && regionType?.regionTypeString != null && REGION_ID_TYPE_SET.contains(
                regionType.regionTypeString
            ) && !listOf(null, INVALID_REGION_TYPE).contains(regionType.regionTypeId)
        }

        fun isValidFilter(filter: HomeSearchFilter?): Boolean {
            // Only bounds are checked. Regions or clip polygons without bounds do not make a
            // filter valid.
            return filter != null && (filter.getBounds() != null)
        }

        fun getFilterHomeTypes(isRentalOnly: Boolean): Array<HomeInfo.HomeType> {
            // Rental-only searches offer four home types. Other searches add manufactured, lot or
            // land, and multi-family, for seven in all.
            return if (isRentalOnly) {
                arrayOf(
                    HomeInfo.HomeType.SINGLE_FAMILY,
                    HomeInfo.HomeType.APARTMENT,
                    HomeInfo.HomeType.CONDO_COOP,
                    HomeInfo.HomeType.TOWNHOUSE
                )
            } else {
                arrayOf(
                    HomeInfo.HomeType.SINGLE_FAMILY,
                    HomeInfo.HomeType.APARTMENT,
                    HomeInfo.HomeType.CONDO_COOP,
                    HomeInfo.HomeType.TOWNHOUSE,
                    HomeInfo.HomeType.MANUFACTURED,
                    HomeInfo.HomeType.LOT_LAND,
                    HomeInfo.HomeType.MULTI_FAMILY
                )
            }
        }
    }
}
