package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * What a rental's landlord asks of a renter (pets, credit score, income to rent); null when the listing names none.
 */
data class LandlordPreferencesModuleFragment(
  val listingCriteria: ListingCriteria?,
) : Fragment.Data {
  data class ListingCriteria(
    val areCatsAllowed: Boolean?,
    val areDogsAllowed: Boolean?,
    val creditScore: String?,
    val incomeToRent: String?,
  )
}
