/*
 * Compose module that lets a person pick one open day of a home, one time on that day and an
 * in-person or video tour, then request it. The availability is first cut to days that have times.
 * Three saved UI states (day index, time, tour kind) drive which chips are selected. The day and
 * time states are keyed, so a new list or a new day resets whatever depends on them. The button
 * hands the tour kind and the chosen day's date, joined to the raw time with 'T', to the caller's
 * callback; two private helpers turn the raw strings into chip labels.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getContactFormModuleBottomPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.form.models.ZgTourCommunicationType
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The home details page's standard tour module: the home's open days ("Sat, Dec 19"), the open
 * times of the picked day, in person or by video chat, and "Request a tour", which gives
 * [inlineTourRequestAction] the tour's kind and the picked time (yyyy-MM-ddTHH:mm). New York and
 * California homes show their state's agency disclosure line; [showPhoneVerificationPrompt] says
 * the phone number will be verified. [requestingTourForType], [leadId] and
 * [analyticsPropertyData] belong to the request the caller sends.
 */
@Composable
fun HdpStandardTourModule(
    availability: List<ZgFormPropertyTourAvailabilityData>,
    isNewYorkState: Boolean,
    isCaliforniaState: Boolean,
    requestingTourForType: ZgTourType?,
    leadId: String,
    analyticsPropertyData: TourAnalyticsPropertyData?,
    formPlacementType: TourFormPlacement,
    inlineTourRequestAction: (ZgTourCommunicationType, String) -> Unit,
    showPhoneVerificationPrompt: Boolean,
) {
    // Days without times are dropped, so chip indexes count positions in this filtered list, not
    // in availability: with three days where the middle one has no times, index 1 is the third
    // day.
    val days = availability.filter { it.times.isNotEmpty() }
    // Keyed on the filtered list: when it differs from the last one (by equality), the pick goes
    // back to the first day. An equal list on recomposition keeps the pick.
    var dayIndex by rememberSaveable(days) { mutableStateOf(0) }
    // Keyed on both the list and the day index, so choosing another day clears the time. Null
    // means no time is picked yet, and that keeps the button disabled.
    var time by rememberSaveable(days, dayIndex) { mutableStateOf<String?>(null) }
    // Not keyed, so the tour kind stays as picked across changes of day or availability.
    var communicationType by rememberSaveable { mutableStateOf(ZgTourCommunicationType.IN_PERSON) }
    // getOrNull yields null when no day has times or the saved index is past the end. Then no time
    // chips show and the button stays disabled.
    val day = days.getOrNull(dayIndex)

    ConstellationThemedSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getTourModuleHorizontalPadding(formPlacementType),
                    end = getTourModuleHorizontalPadding(formPlacementType),
                    bottom = getContactFormModuleBottomPadding(formPlacementType)
                ),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall),
        ) {
            Text(text = stringResource(R.string.zg_tour_form_time_selection_header_title), style = Constellation.textStyle.bodyBold)
            // Day chips; tapping one changes dayIndex, which through the key above drops the
            // picked time.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall)) {
                days.forEachIndexed { index, availableDay ->
                    FilterChip(selected = index == dayIndex, onClick = { dayIndex = index }, label = { Text(dayLabel(availableDay.date)) })
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall)) {
                // The raw time string is what gets stored and sent; only the label is formatted.
                day?.times?.forEach {
                    FilterChip(selected = it == time, onClick = { time = it }, label = { Text(timeLabel(it)) })
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall)) {
                // The two tour kinds, each with its label resource; selecting one deselects the
                // other because they share one state.
                listOf(
                    ZgTourCommunicationType.IN_PERSON to R.string.zg_tour_confirmation_in_person_tour,
                    ZgTourCommunicationType.VIDEO_CHAT to R.string.zg_tour_confirmation_virtual_tour,
                ).forEach { (type, label) ->
                    FilterChip(selected = type == communicationType, onClick = { communicationType = type }, label = { Text(stringResource(label)) })
                }
            }
            // The two disclosure lines are independent checks, so a home flagged for both states
            // shows both.
            if (isNewYorkState) {
                Text(text = stringResource(R.string.zg_tour_form_time_selection_new_york_disclaimer_text), style = Constellation.textStyle.body)
            }
            if (isCaliforniaState) {
                Text(text = stringResource(R.string.zg_tour_form_time_selection_california_disclaimer_text), style = Constellation.textStyle.body)
            }
            if (showPhoneVerificationPrompt) {
                Text(text = stringResource(R.string.zg_tour_standard_module_phone_verification_text), style = Constellation.textStyle.body)
            }
            // Enabled only with both a day and a time. onClick still checks both because the
            // lambda reads the states itself. With a date in yyyy-MM-dd and a time of 14:30, the
            // callback gets the date followed by "T14:30".
            StyledFilledButton(
                buttonState = ButtonState(text = stringResource(R.string.zg_tour_request_a_tour_text), isEnabled = day != null && time != null),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    val selected = time ?: return@StyledFilledButton
                    day?.let { inlineTourRequestAction(communicationType, "${it.date}T$selected") }
                }
            )
        }
    }
}

/**
 * Parses yyyy-MM-dd and formats it as short weekday, short month and day in US English. Any parse
 * failure, caught by runCatching, shows the raw date string instead.
 */
private fun dayLabel(date: String): String =
    runCatching { SimpleDateFormat("EEE, MMM d", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!) }
        .getOrDefault(date)

/**
 * Turns 24-hour text into a 12-hour label, e.g. "14:30" becomes "2:30 PM". Text that fails to
 * parse is shown as it came.
 */
private fun timeLabel(time: String): String =
    runCatching { SimpleDateFormat("h:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!) }
        .getOrDefault(time)
