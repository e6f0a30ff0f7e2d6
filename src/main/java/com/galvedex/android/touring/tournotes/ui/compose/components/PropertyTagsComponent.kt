package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tournotes.model.TourNotesPropertyTagsModule

/**
 * Compose component for property tags rendering.
 * Displays an optional heading above a horizontally scrollable tag list.
 * Tracks impressions for the overall container and the heading.
 *
 * @param modifier Modifier for the composable
 * @param propertyTags The property tags data to render
 * @param impressionState State for tracking analytics impressions
 * @param onAction Callback for handling user interactions
 */
@Composable
fun PropertyTagsComponent(
    modifier: Modifier = Modifier,
    propertyTags: TourNotesPropertyTagsModule,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // A null metadata, events or impression event leaves this null, and it is passed to the
    // tracker as is, so the container keeps the same modifier chain whether or not an event
    // exists.
    val containerImpressionEvent = propertyTags.metadata?.events?.impressionEvent

    // Heading and row share one impressionState with the container, so container and heading
    // impressions are tracked against the same state object.
    Column(
        modifier = modifier.impressionTracker(containerImpressionEvent, impressionState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Optional heading
        propertyTags.heading?.heading?.let { heading ->
            val headingImpressionEvent = propertyTags.heading?.metadata?.events?.impressionEvent

            // The heading's event is read from the heading's own metadata, separate from the
            // container's event, so the heading can report an impression of its own; when either
            // level is null it is passed as null.
            ZgIlluminateAnnotatedText(
                modifier = Modifier.impressionTracker(headingImpressionEvent, impressionState),
                text = heading,
                style = Constellation.textStyle.bodySmallBold,
                onAction = onAction,
            )
        }

        // Property tags row
        PropertyTagsRow(
            modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
            tags = propertyTags.tags,
            onAction = onAction,
        )
    }
}
