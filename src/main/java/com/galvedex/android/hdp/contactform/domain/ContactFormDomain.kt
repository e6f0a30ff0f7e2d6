package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * The contact form a for-sale home offers: the form's [variant] (opaque, my agent, ...), the
 * listing's sub type that decides who is contacted, and the form's render data from the listing's
 * contact config, which the tour and contact form builders read, and the home itself
 * ([propertyInfoDomain]).
 */
data class ContactFormDomain(
    val variant: ContactFormVariant = ContactFormVariant.UNKNOWN,
    val listingSubType: HomeInfo.ListingSubType = HomeInfo.ListingSubType(),
    val contactFormRenderData: ContactFormRenderInternalData? = null,
    val propertyInfoDomain: PropertyInfoDomain = PropertyInfoDomain(),
) : DomainPart {

    /** The home as the touring forms take it, without tour eligibility. */
    fun toZgFormPropertyData(tourEligibility: ZgFormEligibilityData? = null): ZgFormPropertyData {
        val address = propertyInfoDomain.address
        return ZgFormPropertyData(
            tourEligibility = tourEligibility,
            state = address?.state,
            city = address?.city,
            homeStatus = null,
            homeType = null,
            hdpTypeDimension = null,
            providerListingID = propertyInfoDomain.providerListingId,
            livingAreaValue = propertyInfoDomain.livingArea?.toDouble(),
            hdpUrl = null,
            fullFormattedAddress = listOfNotNull(
                address?.streetAddress,
                address?.city,
                listOfNotNull(address?.state, address?.zipcode).joinToString(" ").ifEmpty { null },
            ).joinToString(", "),
            streetAddress = address?.streetAddress,
            zipCode = address?.zipcode,
            price = propertyInfoDomain.price,
            mlsId = null,
            ouid = null,
            timeZone = propertyInfoDomain.timeZone,
            zestimate = propertyInfoDomain.zestimate,
            propertyTypeDimension = null,
            bathrooms = propertyInfoDomain.bathrooms?.toDouble(),
            bedrooms = propertyInfoDomain.bedrooms?.toDouble(),
            hiResImageLink = null,
            isZillowOwned = false,
            isPremierBuilder = propertyInfoDomain.isPremierBuilder,
            enhancedBrokerImageUrl = null,
            listingAccountUserId = null,
            listingSubType = with(listingSubType) {
                ZgFormListingSubTypeData(isFSBA, isFSBO, isPending, isNewConstruction, isForeclosure, isComingSoon, isBankOwned, isForAuction)
            },
            ssid = null,
            brokerId = null,
            zpid = propertyInfoDomain.zpid,
        )
    }

    /** The contact form data of the touring forms for this home, with its tour eligibility. */
    fun toZgFormContactFormData(tourEligibility: ZgFormEligibilityData?): ZgFormContactFormData =
        ZgFormContactFormData(viewerData = null, propertyData = toZgFormPropertyData(tourEligibility), leadSubmitFormData = null)
}
