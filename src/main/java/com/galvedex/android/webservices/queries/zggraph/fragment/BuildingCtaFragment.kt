/*
 * Holds a building response object for Apollo: a required type name, nullable flags, optional
 * contact details and a non-null BuildingInstantTourFragment built from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

// AUTO-GENERATED FILE. DO NOT MODIFY.

data class BuildingCtaFragment(val __typename: String, val isWaitlisted: Boolean?, val isInstantTourEnabled: Boolean?, val contactInfo: BuildingCtaFragment.ContactInfo?, val isLandlordLiaisonProgram: Boolean?, val buildingInstantTourFragment: BuildingInstantTourFragment
) : Executable.Data {
  data class ContactInfo(

    val contactType: String?, val rentalApplicationsAcceptedType: String?, val providerListingID: String?
  )
}
