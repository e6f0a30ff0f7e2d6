/*
 * Renders a horizontally scrollable row of outlined icon buttons, one per social media link.
 * SocialMediaScrollableRow owns the scroll state and layout. The private SocialMediaButton turns
 * one link into a button whose click hands that same link back to the caller's onClick.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton

@Composable
fun SocialMediaScrollableRow(
    socialMediaLinks: List<SocialMediaLink>,
    onClick: (SocialMediaLink) -> Unit,
    endPadding: Dp
) {
    // Padding comes after horizontalScroll, so the end padding belongs to the scrolled content. It
    // shows up after the last button once the row is scrolled to its end, rather than as a fixed
    // inset.
    Row(
        modifier = Modifier
            .horizontalScroll(
                state = rememberScrollState()
            )
            .padding(end = endPadding)
            .testTag("SOCIAL_LINKS_ROW_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
        verticalAlignment = Alignment.Top
    ) {
        // Buttons follow list order, and an empty list yields an empty row.
        socialMediaLinks.forEach { socialMediaLink ->
            SocialMediaButton(socialMediaLink, onClick)
        }
    }
}

@Composable
private fun SocialMediaButton(
    socialMediaLink: SocialMediaLink,
    onClick: (SocialMediaLink) -> Unit
) {
    val state = IconButtonState(iconId = socialMediaLink.iconResId)

    StyledOutlinedIconButton(
        state = state,
        onClick = { onClick(socialMediaLink) },
        modifier = Modifier.testTag("${socialMediaLink.javaClass} ${socialMediaLink.url}")
    )
}
