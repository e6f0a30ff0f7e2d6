/*
 * Holds one property record as a tree of immutable data classes, marked as Apollo Executable.Data
 * so it can serve as a GraphQL result type. Tour data nests from TourEligibility through
 * PropertyTourOptions to per-date TourAvailability, and images nest from ResponsivePhoto through
 * MixedSources to sized Jpeg entries. No logic runs here, and every property at every level is
 * nullable, so readers must check for null at each step down the tree.
 */
package com.callano.android.touring.network.gdp.fragment

import com.apollographql.apollo3.api.Executable
import com.callano.android.touring.network.gdp.type.HomeStatus
import com.callano.android.touring.network.gdp.type.HomeType

/**
 * Data-class equality, hashCode and copy cover all listed properties, so two instances with the
 * same values compare equal.
 */
data class ContactForm_property(
    public val ouid: String?,
    public val tourEligibility: TourEligibility?,
    public val state: String?,
    public val homeStatus: HomeStatus?,
    public val homeType: HomeType?,
    public val hdpTypeDimension: String?,
    public val providerListingID: String?,
    public val livingAreaValue: Double?,
    public val hdpUrl: String?,
    public val streetAddress: String?,
    public val city: String?,
    public val zipcode: String?,
    public val price: Int?,
    public val mlsid: String?,
    public val zestimate: Int?,
    public val propertyTypeDimension: String?,
    public val bathrooms: Double?,
    public val bedrooms: Double?,
    public val timeZone: String?,
    public val zpid: Int?,
    public val hiResImageLink: String?,
    public val isZillowOwned: Boolean?,
    public val isPremierBuilder: Boolean?,
    public val enhancedBrokerImageUrl: String?,
    public val listingAccountUserId: String?,
    public val ssid: Int?,
    public val brokerId: Int?,
    public val listing_sub_type: Listing_sub_type?,
    public val responsivePhotos: List<ResponsivePhoto>?
) : Executable.Data {
  /**
   * isPropertyTourEligible and propertyTourOptions are separate nullable values, and neither is
   * derived from the other here.
   */
  public data class TourEligibility(
    public val propertyTourOptions: PropertyTourOptions?,
    public val isPropertyTourEligible: Boolean?
  )

  public data class PropertyTourOptions(
    public val tourType: String?,
    public val tourAvailability: List<TourAvailability>?
  )

  /**
   * Each availability entry keeps its date, status and times as raw strings, with no parsing or
   * ordering applied.
   */
  public data class TourAvailability(
    public val date: String?,
    public val status: String?,
    public val times: List<String>?
  )

  public data class Listing_sub_type(
    public val is_FSBA: Boolean?,
    public val is_FSBO: Boolean?,
    public val is_pending: Boolean?,
    public val is_newHome: Boolean?,
    public val is_foreclosure: Boolean?,
    public val is_comingSoon: Boolean?,
    public val is_bankOwned: Boolean?,
    public val is_forAuction: Boolean?
  )

  public data class ResponsivePhoto(
    public val mixedSources: MixedSources?
  )

  public data class MixedSources(
    public val jpeg: List<Jpeg>?
  )

  /**
   * One MixedSources can hold several Jpeg entries that differ only by width, and nothing here
   * picks among them.
   */
  public data class Jpeg(
    public val url: String?,
    public val width: Int?
  )
}
