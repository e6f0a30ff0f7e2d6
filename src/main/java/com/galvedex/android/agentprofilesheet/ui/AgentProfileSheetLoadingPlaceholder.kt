/*
 * Draws a grey skeleton of the agent profile sheet while its content loads. It shows a header with
 * a circular avatar beside four short bars, then one bar as tall as a social button, then seven
 * description bars. Each section passes the same color down to RepeatableRectangles, which stacks
 * the bars. The value that trackDisplay hands its callback is wrapped in an
 * OnLoadingPlaceholderDismiss event and passed to the caller's eventHandler.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.displaytracking.compose.trackDisplay

/**
 * Displays a placeholder for the agent profile bottom sheet content to provide visual feedback and loading indication.
 *
 * @param modifier Modifier associated with this composable
 * @param eventHandler Event handler for the AgentProfileSheet event
 */
@Composable
internal fun AgentProfileSheetLoadingPlaceholder(
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The color is read once and shared by every shape, so all of them match under the shimmer.
    val disabledColor = Constellation.color.bg.action.disabled
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .loadingShimmer()
                .trackDisplay(Unit, true) {
                    // eventHandler is the only way this placeholder reports anything back to its
                    // caller.
                    eventHandler(AgentProfileSheetEvent.OnLoadingPlaceholderDismiss(it))
                },
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        AgentProfileSheetHeaderPlaceholder(disabledColor)
        SocialLinksRowPlaceholder(disabledColor)
        // The call order sets the top-to-bottom order of the sections, each separated by the
        // default spacing.
        ExpandableProfileDescriptionPlaceholder(disabledColor)
    }
}

@Composable
private fun AgentProfileSheetHeaderPlaceholder(placeholderColor: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        Canvas(modifier = Modifier.size(dimensionResource(R.dimen.avatar_size_x_large))) {
            drawCircle(placeholderColor)
        }
        // Four bars, each filling 90% of the width left in the row beside the avatar.
        RepeatableRectangles(
            4,
            placeholderColor,
            0.9f,
        )
    }
}

/**
 * Stacks numOfRects filled bars; zero leaves an empty column. The default height follows the small
 * body text size, so the bars read as lines of text.
 */
@Composable
private fun RepeatableRectangles(
    numOfRects: Int,
    placeholderColor: Color,
    maxWidthPercentageOfContainer: Float = 1f,
    height: Dp = dimensionResource(
        R.dimen.body_small_text_size,
    ),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, 7 gives seven bars separated by six tighter gaps.
        repeat(numOfRects) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth(maxWidthPercentageOfContainer)
                    .height(height),
            ) {
                drawRect(placeholderColor)
            }
        }
    }
}

@Composable
private fun SocialLinksRowPlaceholder(placeholderColor: Color) {
    // A single bar, as tall as a social media button, stands in for the whole row of links.
    RepeatableRectangles(
        1,
        placeholderColor,
        height =
            dimensionResource(
                id = com.galvedex.android.agentprofilesheet.impl.R.dimen.agent_profile_sheet_social_media_button_size,
            ),
    )
}

@Composable
private fun ExpandableProfileDescriptionPlaceholder(placeholderColor: Color) {
    // Seven bars at full width and the default text-line height.
    RepeatableRectangles(
        7,
        placeholderColor,
    )
}
