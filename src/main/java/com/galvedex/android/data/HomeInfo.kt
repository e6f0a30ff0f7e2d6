/*
 * Models one home listing built from server data and derives display values from it. Address parts
 * come through a private Address. The first available image is picked from the listing, satellite,
 * then street-view links. Listing-kind checks read ListingSubType and the sale status, and an
 * open-house time range is formatted in the home's time zone. zoAvailable and leadType are body
 * properties filled in after construction, so the data class's generated equals, hashCode,
 * toString and copy ignore them.
 */
package com.galvedex.android.data

import android.annotation.SuppressLint
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Only zpid, address, price, saleStatus and homeType lack defaults, so the caller must supply
 * them. priceForHDP and saleStatusForHDP default to price and saleStatus when not given.
 * zestimateLowPercent, zestimateHighPercent and contingentListingType are var constructor
 * properties: they can change after construction and still take part in equals and hashCode.
 */
data class HomeInfo(
    val zpid: Int,
    val title: String? = null,
    private val address: Address,
    val price: Int,
    val monthlyCost: Int? = null,
    val priceForHDP: Int = price,
    val priceChangedDate: Long? = null,
    val priceSuffix: String? = null,
    val priceChange: Int? = null,
    val pricePerSquareFoot: Int? = null,
    val bedrooms: Int? = null,
    val bathrooms: Float? = null,
    val fullBathroomCount: Int? = null,
    val halfBathroomCount: Int? = null,
    val quarterBathroomCount: Int? = null,
    val threeQuarterBathroomCount: Int? = null,
    val livingArea: Int? = null,
    val lotSize: LotSize? = null,
    val yearBuilt: Int? = null,
    val media: Media = Media(),
    val daysOnZillow: Int? = null,
    val dateSold: Long? = null,
    val isFeatured: Boolean = false,
    val isUnmappable: Boolean = false,
    val groupType: GroupType? = null,
    val groupingId: Int? = null,
    val communityName: String? = null,
    val zestimate: Int? = null,
    val rentZestimate: Int? = null,
    var zestimateLowPercent: String? = null,
    var zestimateHighPercent: String? = null,
    val saleStatus: SaleStatus,
    val saleStatusForHDP: SaleStatus = saleStatus,
    val listingSubType: ListingSubType? = null,
    val comingSoonOnMarketDate: Long? = null,
    val bestGuessTimeZone: String? = null,
    val openHouseInfo: OpenHouseInfo? = null,
    val timeOnZillow: Long? = null,
    val rentalRefreshTime: Long? = null,
    val lotId64: Long? = null,
    val providerListingId: String? = null,
    val homeType: HomeType,
    val newConstructionType: NewConstructionType? = null,
    val isPremierBuilder: Boolean = false,
    val location: ZGeoPoint? = null,
    val homeDetailsUri: String? = null,
    val isPreforeclosureAuction: Boolean = false,
    val personalizedData: PersonalizedData? = null,
    val propertyDisplayRules: PropertyDisplayRules? = null,
    val isZillowOwned: Boolean = false,
    var contingentListingType: ContingentListingType? = null,
    val isTourItNowHome: Boolean = false,
    val tourItNowFormattedShowingTime: String? = null,
    val areApplicationsAccepted: Boolean = false,
    val isShowcaseListing: Boolean = false,
    val isRoomForRent: Boolean = false,
    val roomForRentInfo: RoomForRentInfo? = null,
    val flexFieldRecommendations: List<FlexFieldRecommendation>? = null,
    val rentalMarketingTreatments: Set<RentalMarketingTreatment>? = null,
    val isInstantTourEnabled: Boolean = false,
    val ctaRecommendations: List<CtaRecommendation>? = null
) : Serializable {
    /** Whether the home can get an offer from Galvedex Offers; null until the offers eligibility lookup answers. */
    var zoAvailable: Boolean? = null

    /** The seller lead type of a claimed home, as its claimed home details give it; null until they answer. */
    var leadType: String? = null

    // Each listing kind carries the string the server uses for it; OTHER carries null instead.
    enum class ListingType(val serverValue: String?) {
        FSBA("fsba"),
        FSBO("fsbo"),
        NEW_CONSTRUCTION("newConstruction"),
        FORECLOSURE("foreclosure"),
        OTHER(null),
        COMING_SOON("comingSoon"),
        AUCTION("auction")
    }

    enum class NewConstructionType {
        OTHER,
        BUILDER_PLAN,
        BUILDER_SPEC,
        BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
    }

    // As with ListingType, OTHER has a null server string while every other home type has one.
    enum class HomeType(val serverValue: String?) {
        SINGLE_FAMILY("singleFamily"),
        CONDO_COOP("condo"),
        MULTI_FAMILY("multiFamily"),
        MANUFACTURED("manufactured"),
        LOT_LAND("land"),
        TOWNHOUSE("townhome"),
        APARTMENT("apartment"),
        OTHER(null)
    }

    enum class ContingentListingType {
        ACCEPTING_BACKUPS,
        CONTINGENT,
        UNDER_CONTRACT
    }

    /**
     * Debug display rules with the keys the server uses for them.
     */
    // Ignore lint error:  Enum names should use Upper Snake Case
    @SuppressLint("EnumNaming")
    @Suppress("EnumNaming")
    enum class DebugRules(val serverValue: String) {
        ADS_RESTRICTED("adsRestricted"),
        APPEND_AGENT_LICENSE("appendAgentLicenseToAgentNameApplicable"),
        APPEND_BROKERAGE_TO_LIST("appendBrokerageToListOfficeNameApplicable"),
        DISPLAY_BUILDER_NAME("displayBuilderNameOnListCardApplicable"),
        DISPLAY_LIST_AGENT_NAME("displayListAgentNameApplicable"),
        DISPLAY_LIST_AGENT_PHONE("displayListAgentPhoneNumberApplicable"),
        DISPLAY_LIST_OFFICE_NAME("displayListOfficeNameApplicable"),
        DISPLAY_LIST_OFFICE_PHONE("displayListOfficePhoneNumberApplicable"),
        DISPLAY_LISTING_ID("displayListingIdApplicable"),
        DISPLAY_MLS_LIST_OFFICE("displayMLSListOfficeOnMapMarkerCardApplicable"),
        DISPLAY_MLS_LISTING_ID("displayMLSListingIdOnMapMarkerCardApplicable"),
        DISPLAY_MLS_LOGO("displayMLSLogoOnMapMarkerCardApplicable"),
        DISPLAY_MLS_NAME("displayMLSNameApplicable"),
        DISPLAY_MLS_STATUS("displayMLSStatusApplicable"),
        DISPLAY_PROVIDER_LOGO("displayProviderLogoApplicable"),
        DO_NOT_CROP_PHOTO("donotCropPhotoApplicable"),
        HIDE_SQFT("hideActualSqftApplicable"),
        HIDE_ADDRESS("hideAddressApplicable"),
        HIDE_DAYS_ON_MARKET("hideDaysOnMarketFlexFieldApplicable"),
        HIDE_MAP_PIN("hideMapPinApplicable"),
        HIDE_NON_IDX("hideNonIDXMediaApplicable"),
        HIDE_PRICE_ADJUSTMENT("hidePriceAdjustmentFlexFieldApplicable"),
        HIDE_PRICE_ESTIMATE("hidePriceEstimateApplicable"),
        HIDE_PRICE_PER_SQFT("hidePricePerSqftApplicable"),
        HIDE_SOLD_PRICE("hideSoldPriceForStateApplicable"),
        MUST_DISPLAY_HOA("mustDisplayHoaFeeFrequencyAnnuallyApplicable"),
        MUST_DISPLAY_LOT_SIZE("mustDisplayLotSizeInAcresApplicable"),
        ONLY_FIRST_PHOTO("onlyFirstPhotoApplicable")
    }

    // The following parameters are associated with the encapsulated Address object
    fun getStreetAddress(): String? = if (hasGrouping() && !isNewConstruction()) {
        // For a grouped home that isn't new construction, the community name stands in for the
        // street address, and it can be null even when the street address is not.
        communityName
    } else {
        address.streetAddress
    }

    fun getCity(): String? = address.city

    fun getState(): String? = address.state

    /** The address's state, which the server sends as its two-letter code. */
    fun getStateCode(): String? = address.state

    fun getZipCode(): String? = address.zipcode

    fun getLotId(): Long? = address.lotId

    // Defaults to the high-resolution link; media decides which link that is.
    fun getImageLink(): String? = getImageLink(true)

    fun getImageLink(useHighRes: Boolean): String? = media.getImageLink(useHighRes)

    // The third-party link holder is optional as a whole, so each of these three getters yields
    // null when media has none.
    fun getSatelliteImageLink(): String? = media.thirdPartyPhotoLinks?.satelliteLink

    fun getStreetViewImageLink(): String? = media.thirdPartyPhotoLinks?.streetViewLink

    fun getStreetViewMetadataURL(): String? = media.thirdPartyPhotoLinks?.streetViewMetadataLink

    // Always false; nothing in this class marks a home as a clone.
    fun isPreForeclosureClone(): Boolean = false

    fun getFirstAvailablePhoto(): String? = getFirstAvailablePhoto(true)

    // Falls back in a fixed order: the listing image at the asked resolution, then the satellite
    // link, then the street-view link. The result is null only when all three are missing.
    fun getFirstAvailablePhoto(highRes: Boolean): String? {
        var imageLink = getImageLink(highRes)
        if (imageLink == null) {
            imageLink = getSatelliteImageLink()
            if (imageLink == null) {
                imageLink = getStreetViewImageLink()
            }
        }
        return imageLink
    }

    fun isPropertyImageAvailable(): Boolean = isPropertyImageAvailable(true)

    /**
     * If a photo is AUTOGENERATED_PHOTO, returns true
     */
    fun isImageGeneratedPhoto(): Boolean = media.propertyPhotoLinks.isAutoGeneratedPhoto

    /**
     * Checks the value of the [HomeInfo.price] variable and returns true if the price is greater than 0.
     */
    fun hasNonZeroPrice(): Boolean = price > 0

    /**
     * Returns true if the instance [HomeInfo.zestimate] variable is not null and has valid Zestimate.
     * This will return false if the instance [HomeInfo.zestimate] variable is null or if the
     * instance [HomeInfo.zestimate] variable does not have a valid Zestimate.
     */
    fun hasValidZestimate(): Boolean = zestimate != null && zestimate > 0

    /**
     * Returns true if the instance [HomeInfo.dateSold] variable is not null and has valid dateSold.
     * This will return false if the instance [HomeInfo.dateSold] variable is null or if the
     * instance [HomeInfo.dateSold] variable does not have a valid dateSold.
     */
    fun hasValidDateSold(): Boolean = dateSold != null && dateSold > 0

    // True only when media gives a listing link at the asked resolution; satellite and street-view
    // links don't count here, unlike in getFirstAvailablePhoto.
    fun isPropertyImageAvailable(highRes: Boolean): Boolean = getImageLink(highRes) != null

    /**
     * Checks to see whether this home can be mapped. Takes into account whether the unmappable flag is set and
     * if the location is null.
     *
     * @return True if this home can be mapped. False otherwise.
     */
    fun isMappable(): Boolean = !isUnmappable && this.location != null

    // A home counts as grouped only with a known group type and a positive grouping id; for
    // example, BUILDER_COMMUNITY with id 0 is not grouped, so getStreetAddress keeps the street
    // address.
    private fun hasGrouping(): Boolean =
        this.groupType != null && this.groupType != GroupType.GROUP_TYPE_UNKNOWN && this.groupingId != null && this.groupingId > 0

    // Checks the group type alone, so this can be true while hasGrouping is false because the
    // grouping id is null or not positive.
    fun isBuilderCommunity(): Boolean = (this.groupType == GroupType.BUILDER_COMMUNITY)

    fun getGroupId(): Int? = this.groupingId

    // Flags for the listing kind; every flag defaults to false.
    data class ListingSubType(
        val isFSBA: Boolean = false,
        val isFSBO: Boolean = false,
        val isNewConstruction: Boolean = false,
        val isBankOwned: Boolean = false,
        val isForAuction: Boolean = false,
        val isOpenHouse: Boolean = false,
        val isComingSoon: Boolean = false,
        @Deprecated("Deprecated")
        val isForeclosure: Boolean = false,
        @Deprecated("Deprecated")
        val isPending: Boolean = false
    ) : Serializable {
        /**
         * Accepts nullable flags, as server data may omit them: each null becomes false, and the
         * two deprecated flags may be left out entirely.
         */
        constructor(
            isFSBA: Boolean?,
            isFSBO: Boolean?,
            isNewConstruction: Boolean?,
            isBankOwned: Boolean?,
            isForAuction: Boolean?,
            isOpenHouse: Boolean?,
            isComingSoon: Boolean?,
            isForeclosure: Boolean? = false,
            isPending: Boolean? = false
        ) : this(
            isFSBA ?: false,
            isFSBO ?: false,
            isNewConstruction ?: false,
            isBankOwned ?: false,
            isForAuction ?: false,
            isOpenHouse ?: false,
            isComingSoon ?: false,
            isForeclosure ?: false,
            isPending ?: false
        )

        companion object {
            private const val serialVersionUID = -126L
        }
    }

    // Computed once from rentalMarketingTreatments when the object is built, and a null set gives
    // false. It is not part of equals, but copy runs the primary constructor, so a copy recomputes
    // it from its own set.
    val isMultifamilyPinnaclePackage: Boolean = rentalMarketingTreatments?.contains(RentalMarketingTreatment.MULTI_FAMILY_PINNACLE) == true

    /**
     * Checks whether MLS is applied for this property or not
     */
    fun isMLSApplied(): Boolean {
        // A null propertyDisplayRules or a null category both compare unequal to MLS, giving
        // false.
        val result = propertyDisplayRules?.listingCategory == ListingCategory.MLS
        // Writes a debug log line on every call.
        ZLog.debug("This property is${if (result) " " else " non-"}MLS property.")
        return result
    }

    // This and the other subtype checks below are false whenever listingSubType is null.
    fun isFSBA(): Boolean = listingSubType != null && listingSubType.isFSBA

    fun isFSBO(): Boolean = listingSubType != null && listingSubType.isFSBO

    // Reads saleStatusForHDP, while isPending reads saleStatus; the two differ only when the
    // caller passed a separate saleStatusForHDP.
    fun isNFS(): Boolean = saleStatusForHDP.isNFS()

    fun isNewConstruction(): Boolean = listingSubType != null && listingSubType.isNewConstruction

    fun isBankOwned(): Boolean = listingSubType != null && listingSubType.isBankOwned

    fun isForAuction(): Boolean = listingSubType != null && listingSubType.isForAuction

    fun isOpenHouse(): Boolean = listingSubType != null && listingSubType.isOpenHouse

    fun isComingSoon(): Boolean = listingSubType != null && listingSubType.isComingSoon

    // && binds tighter than ||, so this is true when the deprecated subtype flag is set or when
    // saleStatus is PENDING, even with no subtype at all.
    fun isPending(): Boolean =
        listingSubType != null && listingSubType.isPending || this.saleStatus === SaleStatus.PENDING

    fun isForeclosure(): Boolean = listingSubType != null && listingSubType.isForeclosure

    // A cut needs both a negative priceChange and a positive priceChangedDate; for example, -5000
    // with a date of 0 is not a cut.
    fun hasPriceCut(): Boolean =
        priceChange != null && priceChangedDate != null && priceChange < 0 && priceChangedDate > 0

    fun hasPriceSuffix(): Boolean = !StringUtil.isEmpty(priceSuffix)

    // Returns an empty string when there is no open-house info or no showings, and null when the
    // first showing is missing. Only showing 0 is formatted, however many showings there are.
    fun getOpenHouseShowings(): String? = StringBuilder().run {
        openHouseInfo?.let {
            if (it.openHouseShowingCount > 0) {
                // This return leaves getOpenHouseShowings itself, because run and let are inline,
                // and the builder is dropped.
                val nextShowing = it.getOpenHouseShowing(0) ?: return null
                append(
                    getTimeRangeString(
                        nextShowing.openHouseStart,
                        nextShowing.openHouseEnd
                    )
                )
            }
        }
        toString()
    }

    // Builds a label such as "Sat 1-3:30pm" from two epoch-millisecond times, formatting each in
    // the home's time zone.
    private fun getTimeRangeString(startTime: Long, endTime: Long): String {
        // New formatters are made on each call; SimpleDateFormat holds mutable state, so these
        // instances are not shared.
        val sdfStart = SimpleDateFormat(OPEN_HOUSE_START_PATTERN, Locale.getDefault())
        val sdfEnd = SimpleDateFormat(OPEN_HOUSE_END_PATTERN, Locale.getDefault())
        // With no best-guess zone, the fixed assumed zone is used; an ID that TimeZone doesn't
        // recognise falls back to GMT.
        if (bestGuessTimeZone == null) {
            sdfStart.timeZone = TimeZone.getTimeZone(ASSUMED_TIME_ZONE)
            sdfEnd.timeZone = TimeZone.getTimeZone(ASSUMED_TIME_ZONE)
        } else {
            sdfStart.timeZone = TimeZone.getTimeZone(bestGuessTimeZone)
            sdfEnd.timeZone = TimeZone.getTimeZone(bestGuessTimeZone)
        }
        // strip 0 minute from time string
        val stringStart = sdfStart.format(startTime).replace(ZERO_MINUTES, ZERO_MINUTES_REPLACEMENT)
            .replace(AM_CAPITALIZED, AM_LOWERCASE)
            .replace(PM_CAPITALIZED, PM_LOWERCASE)

        // Same clean-up as for the start: "3:30PM" keeps its minutes and becomes "3:30pm", while
        // "10:00AM" becomes "10am". The markers come from the default locale, and only the English
        // AM and PM are lowercased.
        val stringEnd = sdfEnd.format(endTime).replace(ZERO_MINUTES, ZERO_MINUTES_REPLACEMENT)
            .replace(AM_CAPITALIZED, AM_LOWERCASE)
            .replace(PM_CAPITALIZED, PM_LOWERCASE)
        // if both string have the same AM/PM skip it at start
        if (stringStart[stringStart.length - AM_PM_COMPARE_INDEX] == stringEnd[stringEnd.length - AM_PM_COMPARE_INDEX]) {
            // Trace: the start "Sat 1:00PM" becomes "Sat 1pm" and the end becomes "3:30pm". The
            // characters two from the end are both 'p', so the start drops its last two characters
            // and the result is "Sat 1-3:30pm".
            return stringStart.substring(0, stringStart.length - AM_PM_COMPARE_INDEX) + OPEN_HOUSE_START_END_DELIMITER + stringEnd
        }

        // Differing markers keep both: "Sat 11:00AM" and "1:00PM" give "Sat 11am-1pm", since 'a'
        // and 'p' differ.
        return stringStart + OPEN_HOUSE_START_END_DELIMITER + stringEnd
    }

    /**
     * Indicates whether the home has been viewed or not.
     */
    fun isViewed(): Boolean {
        // Missing personalized data reads as not viewed.
        return personalizedData?.isViewed ?: false
    }

    // This and the next two personalized getters yield null when personalizedData is absent.
    fun getNotification(): HomeInfoNotification? = personalizedData?.notification

    fun getNote(): String? = personalizedData?.userSaved?.note

    fun getRecommendationInfo(): RecommendationInfo? = personalizedData?.recommendationInfo

    fun isRecommended(): Boolean {
        // Highlighted only when the recommendation info says so; missing data at either level
        // gives false.
        return personalizedData?.recommendationInfo?.shouldHighlight ?: false
    }

    // Upper-cases the state with the default locale and looks it up among the Canadian province
    // and territory codes, so "on" matches "ON". A null state is never in the set, giving false.
    fun isCanadianProperty(): Boolean =
        address.state?.uppercase(Locale.getDefault()) in STATECODES

    /** The lead types the server names for a home's seller upsells. */
    enum class LeadType(val serverValue: String) {
        ZILLOW_360("ZILLOW_360"),
    }

    companion object {
        /**
         * Zone used for open-house times when bestGuessTimeZone is null.
         */
        private const val ASSUMED_TIME_ZONE = "America/Los_Angeles"
        /**
         * The Canadian province and territory codes checked by isCanadianProperty.
         */
        private val STATECODES =
            HashSet(listOf("NL", "PE", "NS", "NB", "QC", "ON", "MB", "SK", "AB", "BC", "YT", "NT", "NU"))
        const val INVALID_ZPID = -1
        private const val OPEN_HOUSE_START_END_DELIMITER = "-"
        private const val AM_CAPITALIZED = "AM"
        private const val AM_LOWERCASE = "am"
        private const val PM_CAPITALIZED = "PM"
        private const val PM_LOWERCASE = "pm"
        /**
         * Removed from formatted times so that whole hours print without minutes.
         */
        private const val ZERO_MINUTES = ":00"
        private const val ZERO_MINUTES_REPLACEMENT = ""

        /**
         * Open house start time in formatted date string.
         */
        private const val OPEN_HOUSE_START_PATTERN = "EEE h:mma"

        /**
         * Open house end time in formatted date string.
         */
        private const val OPEN_HOUSE_END_PATTERN = "h:mma"

        /**
         * Position, counted from the end of a cleaned-up time, that holds the first letter of its
         * lowercased marker, 'a' or 'p'.
         */
        private const val AM_PM_COMPARE_INDEX = 2
        private const val serialVersionUID = 7903115315386463529L
    }
}
