/*
 * Renders a section with a heading followed by one block per open-house entry, each showing a
 * date, an add-to-calendar link and a time range. OpenHouse holds the event title, description and
 * address shared by all entries, while OpenHouseEntry reports only its own start and end times
 * when its link is tapped. OpenHouse then combines those times with the shared details into an
 * OnAddToCalendarClick and passes it to the caller's callback.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.openhouse.OpenHouseEntryState
import com.galvedex.android.hdp.openhouse.OpenHouseState
import com.galvedex.android.re.ui.compose.hdp.event.OnAddToCalendarClick

@Composable
fun OpenHouse(
    state: OpenHouseState,
    modifier: Modifier = Modifier,
    onAddToCalendarClick: (onAddToCalendarClick: OnAddToCalendarClick) -> Unit
) {
    val entries = state.entries
    // A null or empty list draws nothing at all, not even the heading.
    if (!entries.isNullOrEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.open_house_heading),
                modifier = Modifier.padding(
                    PaddingValues(
                        top = Constellation.size.spacing.tighter,
                        bottom = Constellation.size.spacing.default
                    )
                ),
                style = Constellation.textStyle.headingXS
            )
            // Each entry's lambda captures the outer state, so every calendar event built here
            // carries the same title, description and address and differs only in the times the
            // entry supplies.
            entries.forEachIndexed { index, openHouseEntryState ->
                OpenHouseEntry(
                    state = openHouseEntryState,
                    onAddToCalendarClick = { startTime, endTime ->
                        onAddToCalendarClick(
                            OnAddToCalendarClick(
                                state.eventTitle,
                                state.eventDescription,
                                state.address,
                                startTime,
                                endTime
                            )
                        )
                    }
                )
                // Spacers go only between entries: with three entries, indices 0 and 1 each get
                // one and index 2 does not, giving two spacers.
                if (index < entries.size - 1) {
                    // Built from a fresh Modifier rather than the outer modifier, so nothing the
                    // caller set on the whole section is applied to each spacer.
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                }
            }
        }
    }
}

@Composable
fun OpenHouseEntry(
    state: OpenHouseEntryState,
    modifier: Modifier = Modifier,
    onAddToCalendarClick: (startTime: Long, endTime: Long) -> Unit
) {
    // SpaceBetween pushes the date to the start edge and the link to the end edge of the
    // full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = state.date,
            style = Constellation.textStyle.bodyBold
        )
        // The click offset that onClick receives is ignored, so a tap anywhere on the link text
        // sends this entry's times.
        ClickableText(
            text = AnnotatedString(
                stringResource(id = R.string.add_to_calendar),
                spanStyle = SpanStyle(color = Constellation.color.text.link)
            ),
            style = Constellation.textStyle.body,
            onClick = { onAddToCalendarClick(state.startTime, state.endTime) }
        )
    }
    // This Text is emitted after the Row rather than inside it, so the parent layout places it;
    // inside OpenHouse's Column it appears on its own line under the date row.
    Text(
        text = state.timeRange,
        modifier = modifier,
        style = Constellation.textStyle.body
    )
}
