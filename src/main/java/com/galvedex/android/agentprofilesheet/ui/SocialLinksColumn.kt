/*
 * Stacks the agent's website button above a horizontally scrollable row of social media links,
 * centred horizontally with tight spacing between them. Clicks on either are wrapped in an
 * AgentProfileSheetEvent and passed to the caller's eventHandler. Each child appears only when it
 * has data, so a blank URL and an empty list leave an empty Column.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Composable function for the social media links and website url button.
 */
@Composable
fun SocialLinksColumn(
    websiteUrl: String?,
    socialMediaLinks: List<SocialMediaLink>,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null, empty or whitespace-only URL hides the button; passing this check lets
        // websiteUrl be used as a non-null String below.
        if (!websiteUrl.isNullOrBlank()) {
            MyWebsiteButton(
                url = websiteUrl,
                onClick = { eventHandler(AgentProfileSheetEvent.OnAgentWebsiteClicked(it)) },
            )
        }

        // An empty list skips the row entirely; when shown it gets 0.dp end padding, whereas
        // SocialLinksRow passes loose spacing when a website button sits beside it.
        if (socialMediaLinks.isNotEmpty()) {
            SocialMediaScrollableRow(
                socialMediaLinks = socialMediaLinks,
                onClick = { eventHandler(AgentProfileSheetEvent.OnAgentSocialLinkClicked(it)) },
                endPadding = 0.dp,
            )
        }
    }
}
