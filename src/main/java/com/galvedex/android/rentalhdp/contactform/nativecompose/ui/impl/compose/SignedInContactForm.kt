/*
 * Lays out the contact form for a signed-in user in a single vertical column. It shows a header
 * row with an edit icon, a read-only summary of the user's name, email and formatted phone, then
 * the message field, tour date cards, submit button, listing contact details and legal fine print.
 * Every interactive child receives the same event handler, so user actions flow back to the caller
 * as view events instead of being handled here.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.formatToPhoneNumber

private val state = RentalContactFormViewState(
    submitButtonInProgress = false,
    name = "John Doe",
    phoneNumber = "123-456-7890",
    email = "jdoe@example",
    message = "I'd like to schedule a tour.",
    sentToName = "Jane Doe",
    sentToPhone = "123-456-7890",
    
)

@Composable
fun SignedInContactForm(
    state: RentalContactFormViewState,
    eventHandler: ((RentalContactFormViewEvent) -> Unit),
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // Spacing between children comes from spacedBy, so each child sits one default spacing apart,
    // and the bottom padding adds the same gap after the last one.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ncf_your_contact_info),
                style = Constellation.textStyle.headingXS
            )
            // The weighted spacer takes all remaining row width, which pushes the edit icon to the
            // far end while the heading stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            // Tapping the icon only emits LaunchEditUi. The contact details below are plain text
            // and cannot be edited within this column.
            Icon(
                painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_edit_outline),
                contentDescription = stringResource(id = R.string.ncf_edit_content_description),
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.md)
                    .clickable { eventHandler(RentalContactFormInputEvent.LaunchEditUi) },
                tint = Constellation.color.icon.link
            )
        }
        // A single Text with newline separators shows name, email and phone on three lines. The
        // phone goes through the same formatter the submit button uses, so the displayed number
        // matches the one sent.
        Text(
            text = "${state.name}\n${state.email}\n${state.phoneNumber.formatToPhoneNumber()}",
            style = Constellation.textStyle.body
        )
        MessageTextInput(state.message, eventHandler = eventHandler)
        SelectTourDateCards(
            availabilties = state.tourAvailability,
            eventHandler = eventHandler
        )
        // The button receives the whole state because it builds the submit event from the state's
        // fields. The triggerInfo value is passed through only for the button's analytics event.
        SendTourRequestButton(state, eventHandler = eventHandler, triggerInfo = triggerInfo)
        ListingContactInfo(state.sentToName, state.sentToPhone, eventHandler = eventHandler)
        LegalFinePrint(eventHandler = eventHandler)
    }
}
