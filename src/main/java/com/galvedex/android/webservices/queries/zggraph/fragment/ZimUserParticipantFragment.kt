package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * A conversation participant who is a Galvedex user: names and profile photo.
 */
data class ZimUserParticipantFragment(
  val displayName: String?,
  val firstName: String?,
  val lastName: String?,
  val coreProfileData: ZimUserParticipantFragment.CoreProfileData?,
) : Fragment.Data {
  data class CoreProfileData(
    val profilePhotoUrl: String?,
  )
}
