/*
 * Lays out the website button and the social media row side by side, centred across the full
 * width, and wraps clicks on either in an AgentProfileSheetEvent for eventHandler. The padding
 * around the button, the Spacer between the two and the end padding given to the scrollable row
 * all depend on which pieces have data.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun SocialLinksRow(
    websiteUrl: String?,
    socialMediaLinks: List<SocialMediaLink>,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!websiteUrl.isNullOrBlank()) {
            // When links follow, the button gets loose padding only on its start side and the
            // Spacer below separates it from the row; when shown alone it gets loose padding on
            // both sides.
            val websitePadding = if (socialMediaLinks.isNotEmpty()) {
                Modifier.padding(start = Constellation.size.spacing.loose)
            } else {
                Modifier.padding(horizontal = Constellation.size.spacing.loose)
            }
            // The padding goes on this wrapping Box rather than on the button, and TopStart places
            // the button at the box's top-left corner.
            Box(
                modifier = websitePadding,
                contentAlignment = Alignment.TopStart
            ) {
                MyWebsiteButton(
                    url = websiteUrl,
                    onClick = { eventHandler(AgentProfileSheetEvent.OnAgentWebsiteClicked(it)) },
                )
            }
        }

        // The default-size Spacer appears only when both pieces are shown, adding a gap between
        // them on top of the button's start padding.
        if (!websiteUrl.isNullOrBlank() && socialMediaLinks.isNotEmpty()) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.default))
        }

        // Example: a URL plus two links gives the padded button, the Spacer, then the row with
        // loose padding; a blank URL plus two links gives only the row with 0.dp. The value named
        // startPadding is passed as endPadding.
        if (socialMediaLinks.isNotEmpty()) {
            // Loose padding applies only when the website button is shown, so a blank URL
            // gives none.
            val startPadding = if (!websiteUrl.isNullOrBlank()) {
                Constellation.size.spacing.loose
            } else 0.dp
            SocialMediaScrollableRow(
                socialMediaLinks = socialMediaLinks,
                onClick = { eventHandler(AgentProfileSheetEvent.OnAgentSocialLinkClicked(it)) },
                endPadding = startPadding
            )
        }
    }
}
