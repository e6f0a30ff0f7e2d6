/*
 * Flattens a property GraphQL fragment into ZgFormPropertyData. Raw enum strings are matched to
 * form enums, and missing listing-subtype and ownership flags default to false. Tour availability
 * entries are converted one by one and then combined with the eligibility flag and tour type. The
 * constructor zpid is used only when the fragment carries no zpid of its own. The class also
 * exposes ZgTourDateTimeFormatterContract by delegating to a new ZgTourDateTimeFormatter.
 */
package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum
import com.galvedex.android.touring.zggraph.fragment.ContactForm_property
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

class ZgTourContactFormPropertyDataConverter(
    private val zpid: Int
) : GtaCoreGqlDataConverter<ContactForm_property, ZgFormPropertyData>,
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {
    /**
     * Both converters are created once per instance and reused on every convert call.
     */
    private val tourAvailabilityDataConverter = TourAvailabilityDataConverter()
    private val tourEligibilityDataConverter = TourEligibilityDataConverter()

    override fun convert(data: ContactForm_property): ZgFormPropertyData {
        // homeStatus and homeType reach find as their rawValue strings, so an absent field arrives
        // there as null.
        val propertyTypeDimension = ZgFormPropertyTypeDimensionEnum.find(data.propertyTypeDimension)
        val homeStatus = ZgFormHomeStatusEnum.find(data.homeStatus?.rawValue)
        val homeType = ZgFormHomeTypeEnum.find(data.homeType?.rawValue)

        // A missing listing_sub_type object, or any null flag inside it, becomes false, so every
        // flag holds a definite value.
        val listingSubType = ZgFormListingSubTypeData(
            isFSBA = data.listing_sub_type?.is_FSBA ?: false,
            isFSBO = data.listing_sub_type?.is_FSBO ?: false,
            isPending = data.listing_sub_type?.is_pending ?: false,
            isNewHome = data.listing_sub_type?.is_newHome ?: false,
            isForeclosure = data.listing_sub_type?.is_foreclosure ?: false,
            isComingSoon = data.listing_sub_type?.is_comingSoon ?: false,
            isBankOwned = data.listing_sub_type?.is_bankOwned ?: false,
            isForAuction = data.listing_sub_type?.is_forAuction ?: false
        )

        // Entries whose conversion returns null are dropped; if any link in the chain is null, the
        // whole list is null rather than empty.
        val tourAvailabilityData =
            data.tourEligibility?.propertyTourOptions?.tourAvailability?.mapNotNull {
                tourAvailabilityDataConverter.convert(it?.date, it?.times, it?.status)
            }
        val tourEligibilityData = tourEligibilityDataConverter.convert(
            isTourEligible = data.tourEligibility?.isPropertyTourEligible,
            tourType = data.tourEligibility?.propertyTourOptions?.tourType,
            tourAvailability = tourAvailabilityData,
        )

        // isZillowOwned and isPremierBuilder default to false, and zpid prefers the fragment's
        // value over the constructor's.
        return ZgFormPropertyData(
            tourEligibility = tourEligibilityData,
            state = data.state,
            city = data.city,
            homeStatus = homeStatus,
            homeType = homeType,
            hdpTypeDimension = data.hdpTypeDimension,
            providerListingID = data.providerListingID,
            livingAreaValue = data.livingAreaValue,
            hdpUrl = data.hdpUrl,
            fullFormattedAddress = getFullFormattedAddress(data),
            streetAddress = data.streetAddress,
            zipCode = data.zipcode,
            price = data.price,
            mlsId = data.mlsid,
            ouid = data.ouid,
            timeZone = data.timeZone,
            zestimate = data.zestimate,
            propertyTypeDimension = propertyTypeDimension,
            bathrooms = data.bathrooms,
            bedrooms = data.bedrooms,
            hiResImageLink = data.hiResImageLink,
            isZillowOwned = data.isZillowOwned ?: false,
            isPremierBuilder = data.isPremierBuilder ?: false,
            enhancedBrokerImageUrl = data.enhancedBrokerImageUrl,
            listingAccountUserId = data.listingAccountUserId,
            listingSubType = listingSubType,
            ssid = data.ssid,
            brokerId = data.brokerId,
            zpid = data.zpid ?: zpid
        )
    }

    /**
     * Street and city are each followed by a comma only when present, and every part is separated
     * by a space. For example, street 12 Main St, city Springfield, state IL and zip 62701 give 12
     * Main St, Springfield, IL 62701, while a null street leaves a leading space before
     * Springfield.
     */
    private fun getFullFormattedAddress(data: ContactForm_property): String {
        return "${data.streetAddress ?: ""}${if (data.streetAddress == null) "" else ","} ${data.city ?: ""}${if (data.city == null) "" else ","} ${data.state} ${data.zipcode}"
    }
}
