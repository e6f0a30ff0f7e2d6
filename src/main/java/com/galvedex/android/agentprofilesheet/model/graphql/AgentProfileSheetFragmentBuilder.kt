/*
 * Converts an optional GraphQL agent profile fragment into a Success sheet state, or returns null
 * when the fragment or its showingTimePlusAgent node is absent. Agent fields are copied one to one
 * into AgentProfile. The social URLs go through the injected SocialMediaLinksBuilder to become an
 * ordered list. The nested zillowProfile block is flattened into its own domain object. The three
 * pieces are packed into one Success value, and this method never produces Loading or Error.
 */
package com.galvedex.android.agentprofilesheet.model.graphql

import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment

import javax.inject.Inject

class AgentProfileSheetFragmentBuilder @Inject constructor(
    private val socialMediaLinksBuilder: SocialMediaLinksBuilder
) {
    /**
     * A null fragment and a fragment whose agent node is null both give null, so callers must
     * treat null as a separate outcome from Error.
     */
    fun convertAgentProfileSheetData(agentProfileSheetData: AgentProfileSheetFragment?): AgentProfileSheetState? {
        val agentProfileSheetFragmentShowingTimePlusAgent =
            agentProfileSheetData?.showingTimePlusAgent
        // Reading the node into a local val lets Kotlin smart-cast it to non-null for every access
        // inside this block.
        if (agentProfileSheetFragmentShowingTimePlusAgent != null) {
            val agentProfile = AgentProfile(
                firstName = agentProfileSheetFragmentShowingTimePlusAgent.firstName,
                lastName = agentProfileSheetFragmentShowingTimePlusAgent.lastName,
                agentPhotoUrl = agentProfileSheetFragmentShowingTimePlusAgent.agentPhotoUrl,
                phone = agentProfileSheetFragmentShowingTimePlusAgent.phone,
                brokerageName = agentProfileSheetFragmentShowingTimePlusAgent.brokerageName,
                description = agentProfileSheetFragmentShowingTimePlusAgent.description,
                websiteUrl = agentProfileSheetFragmentShowingTimePlusAgent.websiteUrl,
                dre = agentProfileSheetFragmentShowingTimePlusAgent.dre
            )
            // If socialMediaUrls is null, all six arguments are null and the result is an empty
            // list. The x field is passed as twitterUrl.
            val socialMediaLinks = socialMediaLinksBuilder.build(
                instagramUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.instagram,
                tiktokUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.tiktok,
                facebookUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.facebook,
                linkedInUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.linkedin,
                twitterUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.x,
                youtubeUrl = agentProfileSheetFragmentShowingTimePlusAgent.socialMediaUrls?.youtube
            )
            // A ZillowProfile is built even when the nested block is null: every field is then
            // null and isTopAgent is false. A null ratings or average leaves reviewsAverage null.
            // Otherwise toFloat narrows it, so 4.85 becomes 4.85f.
            val zillowProfile = ZillowProfile(
                url = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.url,
                urlRelative = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.urlRelative,
                reviewsUrl = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.reviewsUrl,
                reviewsText = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.reviewsText,
                reviewsAverage = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.ratings?.average?.toFloat(),
                isTopAgent = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.isTopAgent
                    ?: false,
                encodedZuid = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.encodedZuid,
                screenName = agentProfileSheetFragmentShowingTimePlusAgent.zillowProfile?.screenName
            )
            // All three arguments are passed explicitly, so Success's default values are never
            // used on this path.
            return AgentProfileSheetState.Success(
                agentProfile = agentProfile,
                socialMediaLinks = socialMediaLinks,
                zillowProfile = zillowProfile
            )
        }
        // Reached only when the fragment or its agent node is null.
        return null
    }
}
