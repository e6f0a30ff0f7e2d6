package com.galvedex.android.touring.models.form

import com.galvedex.android.hdp.framework.domain.DomainPart
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A home as the touring forms see it: its address, listing facts, status and tour eligibility.
 */
@Parcelize
data class ZgFormPropertyData(
    val tourEligibility: ZgFormEligibilityData?,
    val state: String?,
    val city: String?,
    val homeStatus: ZgFormHomeStatusEnum?,
    val homeType: ZgFormHomeTypeEnum?,
    val hdpTypeDimension: String?,
    val providerListingID: String?,
    val livingAreaValue: Double?,
    val hdpUrl: String?,
    val fullFormattedAddress: String,
    val streetAddress: String?,
    val zipCode: String?,
    val price: Int?,
    val mlsId: String?,
    val ouid: String?,
    val timeZone: String?,
    val zestimate: Int?,
    val propertyTypeDimension: ZgFormPropertyTypeDimensionEnum?,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val hiResImageLink: String?,
    val isZillowOwned: Boolean,
    val isPremierBuilder: Boolean,
    val enhancedBrokerImageUrl: String?,
    val listingAccountUserId: String?,
    val listingSubType: ZgFormListingSubTypeData?,
    val ssid: Int?,
    val brokerId: Int?,
    val zpid: Int,
) : Parcelable {

    val eligibilityData: ZgFormEligibilityData?
        get() = tourEligibility

    val zipcode: String?
        get() = zipCode

    val highResImageUrl: String?
        get() = hiResImageLink

    val hdpUrlPath: String?
        get() = hdpUrl

    val listingSubTypeData: ZgFormListingSubTypeData?
        get() = listingSubType

    /** Living area in whole square feet. */
    val sqft: Int?
        get() = livingAreaValue?.toInt()
}

/**
 * Whether the home can be toured, how, and on which days and times.
 */
@Parcelize
data class ZgFormEligibilityData(
    val isTourEligible: Boolean,
    val propertyTourType: ZgFormPropertyTourType,
    val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
) : Parcelable, DomainPart {

    val propertyTourTypeString: String
        get() = propertyTourType.name
}

/**
 * One day of a home's tour calendar: the date (yyyy-MM-dd), its open times (HH:mm) and its status.
 */
@Parcelize
data class ZgFormPropertyTourAvailabilityData(
    val date: String,
    val times: List<String>,
    val status: ZgFormPropertyTourStatusEnum?,
) : Parcelable

@Parcelize
data class ZgFormListingSubTypeData(
    val isFSBA: Boolean,
    val isFSBO: Boolean,
    val isPending: Boolean,
    val isNewHome: Boolean,
    val isForeclosure: Boolean,
    val isComingSoon: Boolean,
    val isBankOwned: Boolean,
    val isForAuction: Boolean,
) : Parcelable {

    val isFsbo: Boolean
        get() = isFSBO
}
