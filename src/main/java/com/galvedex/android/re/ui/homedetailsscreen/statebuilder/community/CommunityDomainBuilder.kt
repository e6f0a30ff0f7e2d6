/*
 * Turns the CdpQuery community response into a PropertyDomain for the community details page
 * variant. convertToDomain sets the page description and photo URLs and stores one CommunityDomain
 * in the domainPartResults map. createCommunityDomain hands off to small converters for addresses,
 * contact, office hours and the two home lists. Available homes and buildable plans each become a
 * CommunityHome wrapping a HomeDomain, whose price, beds, baths and area come from the shared
 * community-home chip fragment. Null server lists and entries are dropped or replaced with empty
 * lists rather than causing failures.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityHome
import com.galvedex.android.re.ui.homedetailsscreen.domain.ContactInfo
import com.galvedex.android.re.ui.homedetailsscreen.domain.StructuredOfficeHours
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment
import java.util.Date

class CommunityDomainBuilder {
    fun convertToDomain(data: CdpQuery.NcCommunity): PropertyDomain {
        return PropertyDomain(
            hdpVariant = HdpVariant.CommunityDetailsPage,
            propertyDescription = data.description,
            photoUrls = data.images?.mapNotNull {
                it?.url
            } ?: listOf(),
            domainPartResults = listOf(
                createCommunityDomain(data)
            ).asDomainResultsMap()
        )
    }

    private fun createCommunityDomain(data: CdpQuery.NcCommunity): CommunityDomain {
        // officeHours becomes a list of zero or one elements from the single free-text value.
        // structuredOfficeHours keeps only entries that have a day, a start hour and an end hour.
        return CommunityDomain(
            plid = data.providerListingId,
            title = data.name,
            builderName = data.builderName,
            address = data.communityAddress?.let { createAddressInfoForCommunity(it) },
            contactInfo = data.contactData?.let { createContactInfo(it) },
            salesOfficeAddress = data.salesOfficeAddress?.let { createAddressInfoForSalesOffice(it) },
            amenities = data.amenities?.filterNotNull() ?: listOf(),
            officeHours = listOfNotNull(data.officeHours),
            structuredOfficeHours = data.structuredOfficeHours?.mapNotNull { createStructuredOfficeHours(it) } ?: listOf(),
            // only homes and plans that have a zpid are kept
            availableHomes = data.properties?.specs?.mapNotNull {
                // One mapNotNull pass drops null specs, specs with no fragment or property, and
                // properties with a null zpid before any conversion happens.
                it?.availableHomeFragment?.property?.takeIf {
                    it.communityHomeFragment.zpid != null
                }
            }?.map {
                // Conversion runs only on the filtered list, so the HomeDomain built here always
                // has a non-null zpid.
                createAvailableHome(it)
            } ?: listOf(),
            buildablePlans = data.properties?.plans?.mapNotNull {
                // Plans are filtered the same way as available homes. Their conversion keeps no
                // move-in or year-built data.
                it?.buildablePlanFragment?.property?.takeIf {
                    it.communityHomeFragment.zpid != null
                }
            }?.map {
                createBuildablePlan(it)
            } ?: listOf()
        )
    }

    /**
     * Only the community address keeps coordinates. The sales office and available-home mappings
     * leave latitude and longitude unset.
     */
    private fun createAddressInfoForCommunity(data: CdpQuery.CommunityAddress): AddressInfo {
        return AddressInfo(
            streetAddress1 = data.streetAddress1,
            latitude = data.latitude,
            longitude = data.longitude,
            city = data.city,
            state = data.state,
            zipCode = data.zipcode
        )
    }

    private fun createAddressInfoForSalesOffice(data: CdpQuery.SalesOfficeAddress): AddressInfo {
        return AddressInfo(
            streetAddress1 = data.streetAddress1,
            city = data.city,
            state = data.state,
            zipCode = data.zipcode
        )
    }

    /**
     * Server names are mapped to the domain names: displayName becomes contactName, imageUrl
     * becomes contactImageUrl and phoneNumber becomes contactPhone.
     */
    private fun createContactInfo(data: CdpQuery.ContactData): ContactInfo {
        return ContactInfo(
            contactName = data.displayName,
            contactImageUrl = data.imageUrl,
            contactPhone = data.phoneNumber
        )
    }

    private fun createStructuredOfficeHours(data: CdpQuery.StructuredOfficeHour?): StructuredOfficeHours? {
        // An entry missing its day name, start hour or end hour becomes null, and the caller's
        // mapNotNull then drops it.
        return if (data?.startHour != null && data.endHour != null && data.day?.name != null) {
            val startHour = data.startHour
            val endHour = data.endHour
            val dayname = data.day?.name
            StructuredOfficeHours(
                dayname,
                startHour,
                endHour
            )
        } else {
            null
        }
    }

    /**
     * The move-in date is kept only when the server value is a Long, read as epoch milliseconds,
     * or an Int, read as epoch seconds. Any other type leaves the date null.
     */
    private fun createAvailableHome(property: AvailableHomeFragment.Property): CommunityHome {
        // For example, an Int of 1700000000 becomes Date(1700000000000). Multiplying by 1000L does
        // the arithmetic in Long, which avoids the Int overflow that seconds times 1000 would
        // cause.
        return CommunityHome(
            homeDomain = createHomeDomainForAvailableHome(property),
            marketingName = property.communityHomeFragment.marketingName,
            moveInReady = property.moveInReady,
            moveInCompletionDate = when (val date = property.moveInCompletionDate) {
                is Long -> Date(date)
                is Int -> Date(date * 1000L)
                else -> null
            },
            yearBuilt = property.yearBuilt,
            mediumImageLink = property.communityHomeFragment.mediumImageLink
        )
    }

    /**
     * Buildable plans fill only the home domain, the marketing name and the image. moveInReady,
     * the move-in date and year built are left at CommunityHome's defaults.
     */
    private fun createBuildablePlan(property: BuildablePlanFragment.Property): CommunityHome {
        return CommunityHome(
            homeDomain = createHomeDomainForBuildablePlan(property),
            marketingName = property.communityHomeFragment.marketingName,
            mediumImageLink = property.communityHomeFragment.mediumImageLink
        )
    }

    /**
     * Beds, baths and living area each search the same quickFacts list for their own element type.
     * A missing formattedChip leaves price, beds, baths and area all null.
     */
    private fun createHomeDomainForAvailableHome(data: AvailableHomeFragment.Property): HomeDomain {
        return HomeDomain(
            zpid = data.communityHomeFragment.zpid,
            priceData = createPriceDataForAvailableHome(data.communityHomeFragment.formattedChip?.mainPrice),
            bedsData = getQuickFactAsFormattedData(HDPChipElementType.beds, data.communityHomeFragment.formattedChip?.quickFacts),
            bathsData = getQuickFactAsFormattedData(HDPChipElementType.baths, data.communityHomeFragment.formattedChip?.quickFacts),
            sqftData = getQuickFactAsFormattedData(
                HDPChipElementType.livingArea,
                data.communityHomeFragment.formattedChip?.quickFacts
            ),
            address = data.address?.let { address ->
                createAddressInfoForAvailableHome(address)
            }
        )
    }

    /**
     * This matches the available-home mapping except that no address is set, because plans carry
     * none here.
     */
    private fun createHomeDomainForBuildablePlan(data: BuildablePlanFragment.Property): HomeDomain {
        return HomeDomain(
            zpid = data.communityHomeFragment.zpid,
            priceData = createPriceDataForAvailableHome(data.communityHomeFragment.formattedChip?.mainPrice),
            bedsData = getQuickFactAsFormattedData(HDPChipElementType.beds, data.communityHomeFragment.formattedChip?.quickFacts),
            bathsData = getQuickFactAsFormattedData(HDPChipElementType.baths, data.communityHomeFragment.formattedChip?.quickFacts),
            sqftData = getQuickFactAsFormattedData(
                HDPChipElementType.livingArea,
                data.communityHomeFragment.formattedChip?.quickFacts
            )
        )
    }

    /**
     * Used for both homes and plans. Only the full value is kept, with no abbreviated title,
     * prefix or suffix, and a null anywhere in the chain gives null.
     */
    private fun createPriceDataForAvailableHome(data: CommunityHomeFragment.MainPrice?): FormattedData? {
        return data?.chipElementFragment?.value?.fullValue?.let { value ->
            FormattedData(
                priceValue = ResponsiveData(
                    fullTitle = value
                )
            )
        }
    }

    /**
     * An available home's address maps no zip code, so CommunityDescriptionStateBuilder-style
     * city, state and zip lines cannot be formed from it.
     */
    private fun createAddressInfoForAvailableHome(data: AvailableHomeFragment.Address): AddressInfo {
        return AddressInfo(
            streetAddress1 = data.streetAddress,
            city = data.city,
            state = data.state
        )
    }

    /**
     * The result carries the value and, only where their full values exist, a prefix and a suffix.
     * contentDescription is stored as priceChange.
     */
    private fun getQuickFactAsFormattedData(
        type: HDPChipElementType,
        quickFacts: List<CommunityHomeFragment.QuickFact?>?
    ): FormattedData? {
        return quickFacts?.firstOrNull { quickFact ->
            val quickFactFragment = quickFact?.chipElementFragment
            // The match compares the enum constant's name with elementType exactly and
            // case-sensitively. For example, HDPChipElementType.beds matches only the string
            // "beds".
            quickFactFragment != null && type.name == quickFactFragment.elementType
        }?.chipElementFragment?.takeIf {
            it.value?.fullValue != null
        }?.let { quickFactFragment ->
            FormattedData(
                priceType = quickFactFragment.prefixLabel?.fullValue?.let { prefix ->
                    ResponsiveData(
                        abbreviatedTitle = quickFactFragment.prefixLabel?.abbreviatedValue,
                        fullTitle = prefix
                    )
                },
                priceValue = ResponsiveData(
                    abbreviatedTitle = quickFactFragment.value?.abbreviatedValue,
                    fullTitle = quickFactFragment.value!!.fullValue!!
                ),
                priceSuffix = quickFactFragment.suffixLabel?.let { suffix ->
                    suffix.fullValue?.let { fullValue ->
                        ResponsiveData(
                            abbreviatedTitle = quickFactFragment.suffixLabel?.abbreviatedValue,
                            fullTitle = fullValue
                        )
                    }
                },
                priceChange = quickFactFragment.contentDescription
            )
        }
    }
}
