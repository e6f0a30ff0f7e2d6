/*
 * Renders a labeled, horizontally scrolling row of selectable tour date cards from a list of
 * availability states. SelectTourDateCards draws a two-style header and then one TourDateCard per
 * state. Each card's click becomes an input event that carries the card's list position and goes
 * to the caller's handler. The cards keep no selection state of their own: which card looks
 * selected comes only from each state's isSelected. A click therefore changes the display only
 * after the caller supplies an updated list.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SelectableCard
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalTourAvailabilityState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

/**
 * The order of availabilties matters because only the list index is sent back out, so the event
 * consumer must use the same order. An empty list leaves just the header.
 */
@Composable
fun SelectTourDateCards(
    availabilties: List<RentalTourAvailabilityState>,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) =
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                buildAnnotatedString {
                    // The trailing space is appended inside the bold span so the label and the
                    // subtle optional text that follows do not run together.
                    withStyle(
                        Constellation.textStyle.bodySmallBold.toSpanStyle(),
                    ) { append(stringResource(R.string.ncf_select_tour_date) + " ") }
                    withStyle(
                        Constellation.textStyle.bodySmall.toSpanStyle().copy(
                            color = Constellation.color.text.subtle,
                        ),
                    ) { append(stringResource(R.string.ncf_optional)) }
                },
            style = Constellation.textStyle.bodySmall,
        )
        // horizontalScroll keeps all cards on one line. When their combined width exceeds the
        // available width, the row scrolls instead of wrapping or squeezing the cards.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.Top,
        ) {
            availabilties.forEachIndexed { index, state ->
                TourDateCard(state) {
                    // The event carries the position, not the state. For example, clicking the
                    // second card sends TourAvailabilityUpdated(1), and the receiver must map that
                    // index back to the same list.
                    eventHandler(RentalContactFormInputEvent.TourAvailabilityUpdated((index)))
                }
            }
        }
    }

@Composable
private fun TourDateCard(
    state: RentalTourAvailabilityState,
    onClick: () -> Unit,
) {
    // The selected card gets the soft selected action background, and every other card uses the
    // neutral background.
    val containerColor =
        if (state.isSelected) Constellation.color.bg.action.softSelected else Constellation.color.bg.neutral
    // IntrinsicSize.Max sizes each card from the maximum intrinsic height and width of its day and
    // date texts.
    SelectableCard(
        selected = state.isSelected,
        onClick = onClick,
        modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max),
        containerColor = containerColor,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = Constellation.size.spacing.loose,
                    vertical = Constellation.size.spacing.tighter,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The day sits on top in bold, with the date below in smaller text, both centered
            // horizontally in the card.
            Text(
                state.day,
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                state.date,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}

// Sample availabilities
private val state =
    listOf(
        RentalTourAvailabilityState(
            day = "Fri",
            date = "Jun 2",
            year = 2023,
            isSelected = true,
        ),
        RentalTourAvailabilityState(
            day = "Sat",
            date = "Jun 3",
            year = 2023,
            isSelected = false,
        ),
        RentalTourAvailabilityState(
            day = "Sun",
            date = "Jun 4",
            year = 2023,
            isSelected = false,
        ),
    )
