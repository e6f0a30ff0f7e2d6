/*
 * Holds the ContactForm_property fragment as read from a reply. It has plain listing fields plus
 * nested types for tour eligibility, tour availability, listing sub type flags and submit flow
 * steps. Every field is nullable, so an omitted or null value in the reply becomes null. Instances
 * are built by ContactForm_propertyImpl_ResponseAdapter.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * The home a contact form is about: its address, listing facts, tour options and the lead forms of
 * its submit flow.
 */
data class ContactForm_property(
  val ouid: String?,
  val tourEligibility: TourEligibility?,
  val state: String?,
  val homeStatus: HomeStatus?,
  val homeType: HomeType?,
  val hdpTypeDimension: String?,
  val providerListingID: String?,
  val livingAreaValue: Double?,
  val hdpUrl: String?,
  val streetAddress: String?,
  val city: String?,
  val zipcode: String?,
  val price: Int?,
  val mlsid: String?,
  val zestimate: Int?,
  val propertyTypeDimension: String?,
  val bathrooms: Double?,
  val bedrooms: Double?,
  val timeZone: String?,
  val zpid: Int?,
  val hiResImageLink: String?,
  val isZillowOwned: Boolean?,
  val isPremierBuilder: Boolean?,
  val enhancedBrokerImageUrl: String?,
  val listingAccountUserId: String?,
  val ssid: Int?,
  val brokerId: Int?,
  val listing_sub_type: Listing_sub_type?,
  val submitFlow: List<SubmitFlow?>?,
) : Fragment.Data {
  /**
   * propertyTourOptions is a single object here, not a list, which matches how its adapter reads
   * it.
   */
  data class TourEligibility(
    val propertyTourOptions: PropertyTourOptions?,
    val isPropertyTourEligible: Boolean?,
  )

  data class PropertyTourOptions(
    val tourType: String?,
    val tourAvailability: List<TourAvailability?>?,
  )

  /**
   * date, status and each entry of times are kept as the strings the server sent. Nothing here
   * parses them, and times may hold null entries.
   */
  data class TourAvailability(
    val date: String?,
    val status: String?,
    val times: List<String?>?,
  )

  /**
   * Each flag is independent and nullable, so a flag the reply leaves out stays null rather than
   * false.
   */
  data class Listing_sub_type(
    val is_FSBA: Boolean?,
    val is_FSBO: Boolean?,
    val is_pending: Boolean?,
    val is_newHome: Boolean?,
    val is_foreclosure: Boolean?,
    val is_comingSoon: Boolean?,
    val is_bankOwned: Boolean?,
    val is_forAuction: Boolean?,
  )

  /**
   * One step of the submit flow; [propertyLeadSubmitFormFragment] is set when the step is a lead
   * form (__typename PropertyLeadSubmitForm).
   */
  data class SubmitFlow(
    val __typename: String,
    val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
  )
}
