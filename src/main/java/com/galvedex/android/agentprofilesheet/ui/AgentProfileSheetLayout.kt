/*
 * Lays out the success state of an agent profile sheet as a column: a padded header, an optional
 * row of website and social links, then an expandable description. The header and links row share
 * the caller's event handler, so their events reach one place.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentProfileSheetLayout(
    agentProfileSheetState: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AgentProfileSheetHeader(
            state = agentProfileSheetState,
            eventHandler = eventHandler,
            modifier = Modifier.padding(
                start = Constellation.size.spacing.loose,
                top = Constellation.size.spacing.loose,
                end = Constellation.size.spacing.loose,
                bottom = Constellation.size.spacing.tighter
            )
        )
        // A missing profile, a missing URL or a blank URL all count as no website, so "   " gives
        // false here.
        val hasWebsiteUrl = !agentProfileSheetState
            .agentProfile
            ?.websiteUrl
            .isNullOrBlank()
        val hasSocialMediaLinks = agentProfileSheetState.socialMediaLinks.isNotEmpty()
        // When there is neither a website nor any social link, the row and its padding are left
        // out entirely.
        if (hasWebsiteUrl || hasSocialMediaLinks) {
            // The URL is passed unchecked, so it may be null or blank when only social links
            // exist.
            SocialLinksRow(
                websiteUrl = agentProfileSheetState.agentProfile?.websiteUrl,
                socialMediaLinks = agentProfileSheetState.socialMediaLinks,
                eventHandler = eventHandler,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Constellation.size.spacing.default,
                    end = 0.dp,
                    bottom = Constellation.size.spacing.loose
                )
            )
        }
        // Always composed, even with no profile, in which case it receives a null description.
        ExpandableProfileDescription(
            description = agentProfileSheetState.agentProfile?.description,
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.loose
            )
        )
    }
}
