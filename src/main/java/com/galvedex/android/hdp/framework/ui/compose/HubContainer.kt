/*
 * Puts a hub's content on a full-width surface with the theme's card shape, padded by the default
 * spacing. Below the content it adds a bold, clickable link line, but only when the expansion link
 * type is Custom.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType

/**
 * A hub card of the details page: [content] on the hub-and-spoke card shape, and below it the
 * expansion link of [expansionLinkType], if any, which calls [onExpansionLinkClick].
 */
@Composable
fun HubContainer(
    modifier: Modifier = Modifier,
    expansionLinkType: HdpHubContainerExpansionLinkType?,
    onExpansionLinkClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so every hub card takes the full width
    // it is given, whatever the caller passes.
    Surface(modifier = modifier.fillMaxWidth(), shape = hubAndSpokeShape()) {
        // The padding is on the inner column, so it spaces the content and the link inside the
        // card's shape.
        Column(modifier = Modifier.padding(Constellation.size.spacing.default)) {
            content()
            // Only a Custom link type carries link text. With null or any other type no link is
            // drawn, so onExpansionLinkClick can never fire.
            if (expansionLinkType is HdpHubContainerExpansionLinkType.Custom) {
                Text(
                    text = expansionLinkType.linkText,
                    style = Constellation.textStyle.bodyBold,
                    modifier = Modifier.clickable(onClick = onExpansionLinkClick),
                )
            }
        }
    }
}
