/*
 * Renders the income-restricted step of the rental contact form: a heading, optional income
 * details, a contact button, the listing's contact info and legal fine print. User actions become
 * view events and pass up through the single eventHandler callback, so this composable keeps no
 * state of its own.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick

@Composable
internal fun IncomeRestrictedContactForm(
    state: RentalContactFormViewState,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // Children are stacked top to bottom and start-aligned, with default spacing between them and
    // below the last one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.ncf_income_requirements),
            style = Constellation.textStyle.headingXS,
        )

        // The details block is drawn only when the state carries income-restricted data; when that
        // is null, the heading is followed directly by the button.
        state.incomeRestrictedState?.let {
            // Of the provider's events, only learn-more clicks are forwarded, as navigation to a
            // web view for the event's URL; any other event from the provider is dropped.
            incomeRestrictedInfoProvider.Render(incomeRestrictedState = it) { event ->
                if (event is OnIncomeRestrictedLearnMoreClick) {
                    eventHandler(RentalContactFormNavigationEvent.NavigateToWebView(event.url))
                }
            }
        }

        // Tapping reports that the user accepted the income information; what happens next is left
        // to the event handler.
        StyledFilledButton(
            state = ButtonState(stringResource(id = R.string.ncf_contact_property)),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                eventHandler.invoke(RentalContactFormInputEvent.AcceptIncomeRestrictedInfo)
            },
        )
        ListingContactInfo(
            name = state.sentToName,
            phoneNumber = state.sentToPhone,
            eventHandler = eventHandler,
        )

        LegalFinePrint(eventHandler = eventHandler)
    }
}
