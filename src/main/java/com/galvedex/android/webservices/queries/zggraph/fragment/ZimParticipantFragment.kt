package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona


/**
 * One participant of a messaging (ZIM) conversation; participantDetails carries the user, agent or Galvedex form that matches its type.
 */
data class ZimParticipantFragment(
  val id: String,
  val unreadMessageCount: Int?,
  val persona: ZIMPersona?,
  val participantDetails: ZimParticipantFragment.ParticipantDetails?,
) : Fragment.Data {
  data class ParticipantDetails(
    val __typename: String,
    val zimUserParticipantFragment: ZimUserParticipantFragment?,
    val zimAgentParticipantFragment: ZimAgentParticipantFragment?,
    val zimZillowParticipantFragment: ZimZillowParticipantFragment?,
  )
}
