/*
 * Draws the request tour step and its time picker from one composable that swaps whole pages.
 * Local state picks between the learn-more page, the time selection and the main list, and each
 * branch returns early so only one is drawn. Picked times live in the view model's selectedTimes
 * flow: the page reads them, adds one through selectTime with a slot index and removes one through
 * clearTime. The time selection works on a local SubmitFlowRequestedTourTime, first a day with no
 * time. It hands that back only once a time is picked, and the time is then formatted for display.
 */
package com.galvedex.android.touring.submitflow.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.galvedex.android.touring.timemanagement.ui.findFirstAvailableTime
import com.galvedex.android.touring.timemanagement.ui.learnmore.LearnMorePage
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The request tour step (time management): the home, the picked times (each with Clear), "Add a
 * time" while fewer than three are picked, "Learn more" (how touring works), and the step's button,
 * enabled once a time is picked.
 * "Add a time" opens the time selection: the home's open days and, for the chosen day, its times
 * not picked yet (the first open one chosen to start with); "Select this time" fills the slot.
 */
@Composable
internal fun RequestTourPage(module: RequestTourModuleData, viewModel: SubmitFlowViewModel, onNext: () -> Unit) {
    // Collected as state, so a selectTime or clearTime call in the view model redraws the list and
    // the button states.
    val selected by viewModel.selectedTimes.collectAsState()
    // Non-null while a slot is being filled; it carries the starting pick, the times already taken
    // and the slot index to fill.
    var selection by remember { mutableStateOf<TimeSelectionInputData?>(null) }
    var learnMore by remember { mutableStateOf(false) }
    // The learn-more and selection branches return before the main column, so each replaces the
    // whole page instead of drawing over it.
    if (learnMore) {
        LearnMorePage(onClose = { learnMore = false })
        return
    }
    // After a pick the selection is set back to null, so the next composition falls through to the
    // main page with the new time listed.
    selection?.let { input ->
        TimeSelection(module, input, onSelect = { time ->
            viewModel.selectTime(input.selectionIndex, SelectedTourTimeData(time, format(time)))
            selection = null
        })
        return
    }
    PageColumn {
        module.title?.let { Text(it, style = Constellation.textStyle.headingSmall) }
        module.propertyData?.let { Text("${it.address}, ${it.city}, ${it.state} ${it.zipcode}", style = Constellation.textStyle.body) }
        Text(module.timeSelectionData.heading, style = Constellation.textStyle.bodyBold)
        // Clear passes the row's index; clearTime drops that entry and the later times shift down,
        // so slot indexes stay contiguous.
        selected.forEachIndexed { index, time ->
            Row {
                Text(time.formatted, modifier = Modifier.weight(1f), style = Constellation.textStyle.body)
                TextButton(onClick = { viewModel.clearTime(index) }) { Text(stringResource(R.string.submit_flow_clear_time)) }
            }
        }
        // With three times picked the add button is not drawn at all.
        if (selected.size < SubmitFlowViewModel.MAX_TOUR_TIMES) {
            // The selection opens at the first time findFirstAvailableTime returns given those
            // already picked; a null result disables the button. The slot index passed is
            // selected.size, so selectTime appends, e.g. with two picked it fills slot 2.
            val first = module.findFirstAvailableTime(selected)
            OutlinedButton(
                onClick = { first?.let { selection = TimeSelectionInputData(it, selected.map { s -> s.time }, selected.size) } },
                enabled = first != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.submit_flow_add_time)) }
        }
        TextButton(onClick = { learnMore = true }) { Text(stringResource(R.string.submit_flow_learn_more)) }
        // Enabled once at least one time is picked; onNext is the screen's page-advance callback.
        Button(onClick = onNext, enabled = selected.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(module.ctaLabel ?: stringResource(R.string.submit_flow_next))
        }
    }
}

@Composable
private fun TimeSelection(module: RequestTourModuleData, input: TimeSelectionInputData, onSelect: (SubmitFlowRequestedTourTime) -> Unit) {
    // Keyed on input, so opening the selection for another slot starts again from that slot's
    // initial pick instead of keeping the last one.
    var picked by remember(input) { mutableStateOf(input.initialDateTimeSelection) }
    // Only days whose status is AVAILABLE are offered; other days are not drawn.
    val days = module.timeSelectionData.availabilities.filter { it.status == ZgFormPropertyTourStatusEnum.AVAILABLE }
    PageColumn {
        days.forEach { day ->
            DayOrTime(dayFormatter.format(LocalDate.parse(day.date)), picked.date == day.date) {
                // Choosing a day drops any picked time, so Select stays disabled until a time on
                // that day is chosen.
                picked = SubmitFlowRequestedTourTime(day.date, null)
            }
        }
        // Times are cut to hours and minutes, e.g. "14:00:00" becomes "14:00", so they compare
        // with the picked times and parse with LocalTime; times already picked on that day are
        // left out.
        days.find { it.date == picked.date }?.times.orEmpty()
            .map { it.split(':').take(2).joinToString(":") }
            .filter { time -> input.excludedDateTimes.none { it.date == picked.date && it.startTime == time } }
            .forEach { time ->
                DayOrTime(timeFormatter.format(LocalTime.parse(time)), picked.startTime == time) {
                    picked = picked.copy(startTime = time)
                }
            }
        // Enabled only once a time is picked, so onSelect is not reached with a null startTime
        // that format could not parse.
        Button(onClick = { onSelect(picked) }, enabled = picked.startTime != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.submit_flow_select_time))
        }
    }
}

@Composable
private fun DayOrTime(label: String, isPicked: Boolean, onClick: () -> Unit) {
    // The picked day or time is drawn as a filled button and the others as outlined ones.
    if (isPicked) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}

/**
 * Both formatters are fixed to US English, so day and month names don't follow the device locale.
 */
private val dayFormatter = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

/** A tour time as the page shows it: "Thu, Dec 17 at 2:00 PM". */
private fun format(time: SubmitFlowRequestedTourTime): String =
    "${dayFormatter.format(LocalDate.parse(time.date))} at ${timeFormatter.format(LocalTime.parse(time.startTime))}"
