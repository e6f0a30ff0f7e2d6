/*
 * Immutable Apollo data classes hold one GraphQL fragment result, nesting an agent's contact
 * details, social links and a profile with ratings. Each level can be null, so readers must
 * null-check down the chain.
 */
package com.galvedex.android.agentprofilesheet.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class AgentProfileSheetFragment(
    val showingTimePlusAgent: ShowingTimePlusAgent?
) : Executable.Data {

  /**
   * Every field may be null, so a present agent can still lack any single detail.
   */
  @StabilityInferred(parameters = 1)
  data class ShowingTimePlusAgent(
    val agentId: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val agentPhotoUrl: String?,
    val brokerageName: String?,
    val dre: String?,
    val phone: String?,
    val email: String?,
    val websiteUrl: String?,
    val socialMediaUrls: SocialMediaUrls?,
    val zillowProfile: ZillowProfile?
  )

  @StabilityInferred(parameters = 1)
  data class SocialMediaUrls(
    val facebook: String?,
    val instagram: String?,
    val linkedin: String?,
    val tiktok: String?,
    val x: String?,
    val youtube: String?
  )

  /**
   * encodedZuid is this class's only non-null field, so it is set whenever a profile exists.
   */
  @StabilityInferred(parameters = 1)
  data class ZillowProfile(
    val encodedZuid: String,
    val isTopAgent: Boolean?,
    val ratings: Ratings?,
    val reviewsText: String?,
    val reviewsUrl: String?,
    val reviewsUrlRelative: String?,
    val screenName: String?,
    val url: String?,
    val urlRelative: String?
  )

  /**
   * average is non-null, but only once the nullable ratings object is present.
   */
  @StabilityInferred(parameters = 1)
  data class Ratings(
    val average: Double
  )
}
