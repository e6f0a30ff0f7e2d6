/*
 * Lays out a loaded agent profile for wide screens. A row puts the header on the left at about 55%
 * of the width and, when there is anything to link to, a website and social-links column on the
 * right at 45%. An expandable description runs underneath. The header and the links column send
 * user actions up through the shared eventHandler; the description only receives text.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Accepts only the Success state, so callers choose this layout after loading has succeeded;
 * agentProfile can still be null, and every read of it uses a safe call.
 */
@Composable
fun AgentProfileSheetLargeScreenLayout(
    agentProfileSheetState: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The 0.55 and 0.45 weights split the row's width, so 1000 px gives about 550 and 450 px,
        // each including its own padding. When the links column is left out, the header is the
        // only weighted child and takes all of that space.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Agent information section (Left column)
            AgentProfileSheetHeader(
                agentProfileSheetState,
                eventHandler,
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.loose,
                        top = Constellation.size.spacing.loose,
                        end = Constellation.size.spacing.loose,
                        bottom = Constellation.size.spacing.tighter
                    )
                    .weight(0.55f)
            )

            // The links column is shown only if the website URL is non-null and not blank, or if
            // there is at least one social link. A null profile makes the first test false through
            // == true, so links alone can still show the column. The URL is passed on as is, even
            // when blank, and SocialLinksColumn decides how to handle it.
            if (agentProfileSheetState.agentProfile?.websiteUrl?.isNotBlank() == true ||
                    agentProfileSheetState.socialMediaLinks.isNotEmpty()) {
                    // Website and social media section (Right column)
                    SocialLinksColumn(
                        websiteUrl = agentProfileSheetState.agentProfile?.websiteUrl,
                        socialMediaLinks = agentProfileSheetState.socialMediaLinks,
                        eventHandler = eventHandler,
                        modifier = Modifier
                            .padding(Constellation.size.spacing.loose)
                            .weight(0.45f)
                    )

            }
        }

        // Placed after the row so it spans the full width below both columns; the text may be null
        // when the profile is missing, and zero vertical padding keeps it directly under the row.
        ExpandableProfileDescription(
            agentProfileSheetState.agentProfile?.description,
            Modifier.padding(
                horizontal = Constellation.size.spacing.loose,
                vertical = 0.dp
            )
        )

    }
}
