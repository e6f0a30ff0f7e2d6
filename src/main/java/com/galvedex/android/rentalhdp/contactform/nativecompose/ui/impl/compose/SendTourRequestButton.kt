/*
 * Renders a full-width filled button that submits the rental tour request. On click, it packs the
 * current view state's contact fields into a submit input event and then sends a form-submit
 * analytics event, both through the same handler supplied by the caller. The loading spinner
 * follows the state's in-progress flag, while the caller decides whether the button is enabled.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.formatToPhoneNumber

@Composable
fun SendTourRequestButton(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    enabled: Boolean = true
) {
    val buttonText = stringResource(R.string.ncf_send_tour_request)
    // Loading mirrors the state's in-progress flag, so the spinner appears as soon as the caller's
    // state reports a pending submit and clears only when a later state turns it off.
    val loading = state.submitButtonInProgress
    StyledFilledButton(
        buttonState = ButtonState(buttonText, isLoading = loading, isEnabled = enabled),
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            with(state) {
                // The submit event goes out before the analytics event. The phone number is
                // formatted before it is placed in the event, so the raw entered value is not
                // passed in the request.
                eventHandler(
                    RentalContactFormInputEvent.SubmitForm(
                        zpid,
                        providerListingId,
                        email,
                        phone = phoneNumber.formatToPhoneNumber(),
                        name,
                        message,
                        tourAvailability,
                        rentalSubmitId
                    )
                )
            }
            eventHandler(
                RentalContactFormAnalyticsEvent.FormSubmit(
                    triggerInfo.triggerLocation,
                    triggerInfo.triggerObject
                )
            )
        }
    )
}
