/*
 * Draws a ListingAttributionState as a single column and turns taps into the two callbacks, so it
 * holds no state of its own and the caller decides what each tap does.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState

/**
 * The listing attribution: each "listed by" section on its own line, its elements side by side
 * (an element with an action is a link that passes the action to [onClick]), then the source lines,
 * then the other MLSs as links that pass their ssid to [onMlsActionClick].
 */
@Composable
fun ListingAttribution(
    state: ListingAttributionState,
    modifier: Modifier = Modifier,
    onClick: (ListedByElementActionDomain) -> Unit,
    onMlsActionClick: (String) -> Unit,
) {
    // The tightest spacing goes between every child of this column, so sections, source lines and
    // MLS links are all evenly spaced alike.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)) {
        // All elements of a section share one style: bodyBold when its textStyle is Bold, body for
        // any other value.
        state.listedBySections.forEach { section ->
            val style = if (section.textStyle == ListedBySectionDomain.ListedBySectionTextStyle.Bold) {
                Constellation.textStyle.bodyBold
            } else {
                Constellation.textStyle.body
            }
            // FlowRow wraps a section's elements onto further lines when they do not fit the
            // width.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)) {
                // A section with null elements draws an empty row rather than failing.
                section.elements.orEmpty().forEach { element ->
                    val action = element.action
                    // An element is a link only when its action is non-null: then it gets the link
                    // colour and a click that passes that same action, otherwise neutral text with
                    // no click.
                    Text(
                        text = element.text,
                        style = style,
                        color = if (action != null) Constellation.color.text.link else Constellation.color.text.neutral,
                        modifier = if (action != null) Modifier.clickable { onClick(action) } else Modifier,
                    )
                }
            }
        }
        // Source lines are plain small text and never clickable.
        state.attributionLines.forEach { Text(text = it, style = Constellation.textStyle.bodySmall) }
        // Every additional MLS is drawn as a link; the tap passes its ssid, not its text.
        state.additionalMls.forEach { mls ->
            Text(
                text = mls.text,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.link,
                modifier = Modifier.clickable { onMlsActionClick(mls.ssid) },
            )
        }
    }
}
