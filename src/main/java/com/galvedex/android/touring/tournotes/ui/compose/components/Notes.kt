/*
 * Builds the tour notes section as a top-aligned column: an optional heading, optional property
 * tags, a note text box and a row of note buttons. The column and the heading each pass their own
 * impression event to impressionTracker, and both share one impressionState, which is also handed
 * to the tags. The text box and button state objects come from the caller. Interaction is reported
 * when the text box gains focus, and render is reported once after the section first enters
 * composition.
 */
package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.tournotes.ui.models.TourNotesButtonState
import com.galvedex.android.touring.tournotes.ui.models.TourNotesTextBoxState
import com.galvedex.android.tournotes.model.TourNotesData

@Composable
internal fun Notes(
    modifier: Modifier = Modifier,
    data: TourNotesData,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    noteState: TourNotesTextBoxState,
    buttonState: TourNotesButtonState,
    onInteraction: (ZgIlluminateAnalyticsModel?) -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onRender: () -> Unit
) {
    // The whole column is tracked with the section-level impression event from data.metadata,
    // which may be null when metadata or events are missing.
    Column(
        modifier =
            modifier
                .impressionTracker(
                    data.metadata?.events?.impressionEvent,
                    impressionState,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and the spacer below it share this let block, so when the heading text is
        // null neither is drawn and no gap is left above the tags.
        data.heading?.heading?.let {
            ZgIlluminateAnnotatedText(
                modifier =
                    Modifier
                        .impressionTracker(
                            data.heading?.metadata?.events?.impressionEvent,
                            impressionState,
                        )
                        .testTag("NOTES_HEADER_TAG"),
                text = it,
                style = Constellation.textStyle.headingSmall,
                onAction = onAction,
            )
            Spacer(
                modifier = Modifier
                    .size(ConstellationTheme.dimen.spacingSmall)
            )
        }
        // Property tags are only composed when the list is non-null.
        data.propertyTags?.let {
            PropertyTagsComponent(
                modifier = Modifier
                    .testTag("NOTES_TAG_HEADER_TAG"),
                propertyTags = it,
                impressionState = impressionState,
                onAction = onAction
            )
        }

        NotesTextBox(
            modifier = Modifier
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // This fires on each gain of focus, not only the first, and passes the
                        // interaction event even when it is null.
                        onInteraction(data.metadata?.events?.interactionEvent)
                    }
                },
            state = noteState,
        )
        NotesButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ConstellationTheme.dimen.spacingSmall
                ),
            state = buttonState,
        )
    }

    // The Unit key makes onRender run once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        onRender()
    }
}
