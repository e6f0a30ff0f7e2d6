/*
 * Converts results of the personalized shopping GraphQL query into the app's BuildingInfo and
 * HomeInfo models. mapToBuildingInfo builds bedroom and price groups in one of two ways: from
 * floor-plan units when any plan has units, or else from two parallel summary lists. mapToHomeInfo
 * hands each property field to small helpers that translate enums, lot area and photo albums, and
 * that turn dates or ages into epoch milliseconds. The object keeps no state; only the time
 * helpers depend on outside conditions, the clock and the device time zone.
 */
package com.galvedex.android.webservices.api.parser.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.LotSize
import com.galvedex.android.data.LotSizeUnit
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Suppress("LongParameterList", "TooManyFunctions")
@StabilityInferred(parameters = 1)
object PersonalizedShoppingMappers {

    /**
     * Missing coordinates become 0.0, a zpid that is absent or not numeric becomes 0, and a lotId
     * that is not numeric becomes null rather than failing the mapping.
     */
    fun mapToBuildingInfo(building: PersonalizedShoppingQuery.Building): BuildingInfo {
        return BuildingInfo(
            address = Address(building.city, building.lotId?.toLongOrNull(), building.state, building.streetAddress, building.zipcode),
            buildingName = building.buildingName,
            geolocation = ZGeoPoint(building.latitude ?: 0.0, building.longitude ?: 0.0),
            unitGroups = if (building.floorPlans?.any { it?.units?.isNotEmpty() == true } == true) {
                mapToBuildingUnitGroupWithFloorPlans(building.floorPlans)
            } else {
                mapToBuildingUnitGroupWithBedOptions(
                    bedOptions = building.rentalUnitsSummary?.bedOptions,
                    firstUnitRent = building.rentalUnitsSummary?.bedOptionsPriceRanges,
                )
            },
            zpid = building.zpid?.toIntOrNull() ?: 0,
            isBuildToRent = building.communitySubType == CommunitySubType.BUILD_TO_RENT,

        )
    }

    /**
     * Flattens units from every floor plan, drops null units and units with no price, groups them
     * by bedroom count in order of first appearance, and keeps the cheapest unit of each group.
     * For example, units (1 bed, 1500), (2 beds, 2000) and (1 bed, 1300) give [1 bed at 1300, 2
     * beds at 2000]. A null floor-plan list gives an empty result.
     */
    private fun mapToBuildingUnitGroupWithFloorPlans(floorPlans: List<PersonalizedShoppingQuery.FloorPlan?>?): List<BuildingUnitGroup> {
        val allUnitsPerBeds = floorPlans?.flatMap { floorPlan ->
            floorPlan?.units.orEmpty().mapNotNull { unit -> unit }
        }?.filter { unit ->
            unit.price != null
        }?.groupBy { unit ->
            unit.beds
        }

        // cheapest unit for each bedroom count
        return allUnitsPerBeds?.values.orEmpty().mapNotNull { units ->
            units.minByOrNull { min -> min.price ?: Int.MAX_VALUE }
        }.map { rentRange ->
            BuildingUnitGroup(bedrooms = rentRange.beds ?: 0, minPrice = rentRange.price ?: 0)
        }
    }

    /**
     * Pairs the two lists by position, so each price range must sit at the same index as its bed
     * option. For example, bedOptions [0, 1, 2] with ranges [min 1200, min null] give (0, 1200),
     * (1, 0), (2, 0). Extra ranges past the end of bedOptions are ignored, and null bedOptions
     * give an empty list.
     */
    private fun mapToBuildingUnitGroupWithBedOptions(
        bedOptions: List<Int?>?,
        firstUnitRent: List<PersonalizedShoppingQuery.BedOptionsPriceRange?>?
    ): List<BuildingUnitGroup> {
        return bedOptions?.mapIndexed { index, bedOption ->
            BuildingUnitGroup(
                bedrooms = bedOption ?: 0,
                minPrice = firstUnitRent?.getOrNull(index)?.min ?: 0
            )
        } ?: emptyList()
    }
    /**
     * The street line comes from formattedAddress while city, state and zipcode come from the
     * structured address. A missing price becomes a list price of 0, and listingDataSourceType is
     * always null here.
     */
    fun mapToHomeInfo(from: PersonalizedShoppingQuery.Property): HomeInfo {
        val homeInfo = HomeInfo(
            zpid = from.zpid.toInt(),
            detailUrl = from.title,
            addressObject = Address(
                city = from.address?.city,
                state = from.address?.state,
                streetAddress = from.formattedAddress?.line1,
                zipcode = from.address?.postalCode
            ),
            listPrice = from.price?.rawPrice ?: 0,
            bedrooms = from.bedroomCount,
            bathrooms = from.bathroomCount?.toFloat(),
            fullBaths = from.bathroomCountFragment.factsAndFeatures?.fullBathroomCount,
            halfBaths = from.bathroomCountFragment.factsAndFeatures?.halfBathroomCount,
            quarterBaths = from.bathroomCountFragment.factsAndFeatures?.quarterBathroomCount,
            threeQuarterBaths = from.bathroomCountFragment.factsAndFeatures?.threeQuarterBathroomCount,
            homeStatusForSearch = mapToSaleStatus(from.homeStatus?.displayStatus),
            contingentListingType = mapToContingentListingType(from.homeStatus?.displayContingency),

            hitInfoAreaSqft = from.livingArea?.size?.toInt(),
            lotSize = mapToLotSize(from.lotArea),
            media = mapToMedia(from),
            timeOnZillow = mapSecondsToTime(from.secondsOnZillow),

            datePriceChanged = mapDate(from.price?.priceChange?.priceChangeDate),
            daysOnZillow = from.daysOnZillow,
            soldTime = mapDate(from.enrichment?.lastSale?.lastSoldDate),
            yearBuilt = from.yearBuilt,

            homeType = mapToHomeType(from.homeType),
            listingDataSourceType = null,
            isRoomForRent = from.homeStatus?.marketing?.subType == MarketingSubType.ROOM,
            roomForRentInfo = mapRoomForRentInfo(from.rental?.roomForRent),
        )

        return homeInfo
    }

    /**
     * Only the roommate total is carried over; a property with no room-for-rent block gets null
     * instead of an empty RoomForRentInfo.
     */
    private fun mapRoomForRentInfo(from: PersonalizedShoppingQuery.RoomForRent?): RoomForRentInfo? {
        if (from == null) return null
        return RoomForRentInfo(
            numRoommatesAllowed = from.roommateDetails?.totalCount,
        )
    }

    /**
     * Turns an age in seconds into the absolute time, in epoch milliseconds, at which that age
     * began. For example, 86400 gives the current time minus 86,400,000 ms. Fractional seconds are
     * truncated by toLong, and any value that is not a Number gives null.
     */
    private fun mapSecondsToTime(seconds: Any?): Long? {
        return if (seconds is Number) {
            return System.currentTimeMillis() - seconds.toLong() * 1000
        } else {
            null
        }
    }

    /**
     * Yields null when the area or its size is missing, so a unit is never reported without a
     * size.
     */
    fun mapToLotSize(from: PersonalizedShoppingQuery.LotArea?): LotSize? {
        return from?.size?.let { size -> LotSize(size.toDouble(), mapToLotSizeUnit(from.sizeUnits)) }
    }

    /**
     * The match is exact and case-sensitive; null and any other label, such as a lowercase
     * "acres", fall through to square meters.
     */
    fun mapToLotSizeUnit(from: String?) =
        when (from) {
            "Acres" -> LotSizeUnit.ACRES
            "Square Feet" -> LotSizeUnit.SQUARE_FEET
            else -> LotSizeUnit.SQUARE_METERS
        }

    /**
     * Only String values are parsed, as ISO dates of the form year-month-day with an optional
     * offset. The result is midnight in the device's default time zone, so the same string yields
     * different millisecond values in different zones. Values that are not strings give null, and
     * so do strings that fail to parse, after the failure is logged.
     */
    fun mapDate(from: Any?): Long? {
        return from?.let{date ->
            (date as? String)?.let {
                try {
                LocalDate.parse(it, DateTimeFormatter.ISO_DATE)?.atStartOfDay(
                    ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
                }catch (e: DateTimeParseException) {
                    ZLog.error("Exception while parsing date string: $e")
                    null
                }
            }
        }
    }

    /**
     * The when is exhaustive over DisplayStatus, so adding a constant to the enum forces a new
     * branch here. A null status maps to OTHER, while the UNKNOWN__ and OTHER statuses map to
     * ZESTIMATE.
     */
    fun mapToSaleStatus(from: DisplayStatus?) = when (from) {
        null -> SaleStatus.OTHER
        DisplayStatus.FOR_SALE -> SaleStatus.FOR_SALE
        DisplayStatus.FOR_RENT -> SaleStatus.RENTAL
        DisplayStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
        DisplayStatus.FORECLOSED -> SaleStatus.FORECLOSED
        DisplayStatus.PREFORECLOSURE -> SaleStatus.PRE_FORECLOSURE
        DisplayStatus.UNKNOWN__, DisplayStatus.OTHER -> SaleStatus.ZESTIMATE
      }

    /**
     * Both a null input and UNKNOWN__ give null, so callers see no contingency type in either
     * case.
     */
    fun mapToContingentListingType(from: ContingencyType?) = when (from) {
        null -> null
        ContingencyType.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT
        ContingencyType.ACCEPTING_BACKUP_OFFERS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
        ContingencyType.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT
        ContingencyType.UNKNOWN__ -> null
    }

    /**
     * A null home type maps to OTHER, unlike the two UNKNOWN constants below.
     */
    fun mapToHomeType(from: PSLHomeType?) = when (from) {
        null -> HomeInfo.HomeType.OTHER
        PSLHomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
        PSLHomeType.LAND -> HomeInfo.HomeType.LOT_LAND
        PSLHomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
        PSLHomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
        PSLHomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
        PSLHomeType.TOWNHOME -> HomeInfo.HomeType.TOWNHOUSE
        PSLHomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
        //always default to SINGLE_FAMILY
        PSLHomeType.UNKNOWN, PSLHomeType.UNKNOWN__ -> HomeInfo.HomeType.SINGLE_FAMILY

      }

    /**
     * For each of the three photo treatments, keeps the URL of the first link in the album; if a
     * treatment appears in more than one album, the later album overwrites the earlier one. Albums
     * with any other treatment are ignored. A null property still yields a Media object, with all
     * URLs null and both flags false.
     */
    fun mapToMedia(from: PersonalizedShoppingQuery.Property?): Media {
        var photoThumb: String? = null
        var photoMed: String? = null
        var photoLarge: String? = null
        from?.primaryPhoto?.photoAlbums?.forEach { element ->
            when (element.treatment) {
                PhotoTreatment.PROPERTY_THUMBNAIL_150_112 -> {
                    photoThumb = element.photoLinks?.getOrNull(0)?.url
                }
                PhotoTreatment.PROPERTY_MEDIUM -> {
                    photoMed = element.photoLinks?.getOrNull(0)?.url
                }
                PhotoTreatment.PROPERTY_XXL -> {
                    photoLarge = element.photoLinks?.getOrNull(0)?.url
                }
                else -> {}
            }
        }

        // The third-party links are copied through as they are, and null VR or video flags count
        // as false.
        return Media(
            photoLinks = PhotoLinks(
                photoUrlThumbnail = photoThumb,
                photoUrlMedium = photoMed,
                photoUrlLarge = photoLarge
            ),
            thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
                mapSatelliteUrl = from?.thirdPartyPhotos?.satelliteViewPhotoLink?.url,
                streetViewThumbnailUrl = from?.thirdPartyPhotos?.streetViewPhotoLink?.url,
                streetViewMetadataUrl = from?.thirdPartyPhotos?.streetViewMetadataUrl,
            ),
            isIn3d = from?.hasVRModel ?: false,
            hasVideoPhotos = from?.hasVideos ?: false

        )
    }
}
