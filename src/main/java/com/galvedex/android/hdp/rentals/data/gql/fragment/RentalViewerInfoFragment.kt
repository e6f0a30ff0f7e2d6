package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The signed-in viewer's roles that change how a rental's lister is shown.
 */
data class RentalViewerInfoFragment(
  val roles: Roles?,
) : Fragment.Data {
  data class Roles(
    val isLlpRenter: Boolean?,
    val isLandlordLiaisonMember: Boolean?,
  )
}
