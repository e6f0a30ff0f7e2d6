package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * A conversation participant who is an agent: contact details and profile.
 */
data class ZimAgentParticipantFragment(
  val name: String?,
  val photoUrl: String?,
  val email: String?,
  val screenName: String?,
  val phone: String?,
  val businessName: String?,
  val profile: ZimAgentParticipantFragment.Profile?,
) : Fragment.Data {
  data class Profile(
    val __typename: String,
    val agentProfileFragment: AgentProfileFragment,
  )
}
