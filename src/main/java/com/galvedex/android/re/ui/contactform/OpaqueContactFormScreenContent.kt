/*
 * Renders the contact form as a Compose layout driven by a view-state snapshot plus four mutable
 * state holders owned by the caller. A fixed header sits above a scrolling column. Each visible
 * field in that column reads its text from one holder and writes edits straight back to it. The
 * submit handler gets those same holders, so it can read whatever the user has typed. Submit error
 * responses held in the view state are routed by subtype to the field they belong to, while a
 * general error appears under the button. While the view state reports loading, an indicator is
 * stacked over the whole layout.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.checkbox.LabeledCheckbox
import com.galvedex.android.re.ui.R

/**
 * Content of the opaque contact form screen: header, input fields, submit button,
 * error text, financing checkbox and disclaimer, with a loading overlay.
 */
class OpaqueContactFormScreenContent(
    private val modifier: Modifier,
    private val viewState: ContactFormViewModel.ContactFormEditViewState,
    private val fragment: ContactFormFragment,
    private val wantsFinancingState: MutableState<Boolean>,
    private val phoneNumberState: MutableState<TextFieldValue>,
    private val emailAddressState: MutableState<TextFieldValue>,
    private val messageState: MutableState<TextFieldValue>,
) {
    @Composable
    public fun Content() {
        // The outer Box exists so the loading indicator can be layered over the column instead of
        // being placed after it.
        Box(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header stays outside the scrolling column, so it remains in place while the
                // fields below it scroll.
                fragment.ContactFormHeader(viewState.formTitle)

                // Only this inner column scrolls, and the horizontal padding applies to fields,
                // button, error text, checkbox and disclaimer alike.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = dimensionResource(R.dimen.spacing_small)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Fields render in the order of visibleFields, and distinct() ensures a field
                    // listed twice gets only one entry box. Any other field type falls through to
                    // the empty else branch and renders nothing.
                    viewState.visibleFields.distinct().forEach { field ->
                        when (field) {
                            // Message is the only field that allows several lines (up to 8) and
                            // uses the Done IME action.
                            ContactFormViewModel.ContactFormFields.MESSAGE -> {
                                fragment.ContactFormTextEntryField(
                                    label = field.labelRes,
                                    value = messageState.value,
                                    maxLines = 8,
                                    imeAction = ImeAction.Done,
                                    errorMessage = viewState.formErrors?.filterIsInstance<ContactFormRepository.SubmitResponse.ErrorResponse.MessageError>()?.firstOrNull()?.let {
                                        it.message ?: stringResource(R.string.contact_form_default_error_message)
                                    },
                                    eventHandler = remember(messageState) { { value: TextFieldValue -> messageState.value = value } }
                                )
                            }
                            ContactFormViewModel.ContactFormFields.EMAIL -> {
                                fragment.ContactFormTextEntryField(
                                    label = field.labelRes,
                                    value = emailAddressState.value,
                                    keyboardType = KeyboardType.Email,
                                    errorMessage = viewState.formErrors?.filterIsInstance<ContactFormRepository.SubmitResponse.ErrorResponse.EmailError>()?.firstOrNull()?.let {
                                        it.message ?: stringResource(R.string.contact_form_default_error_message_email)
                                    },
                                    eventHandler = remember(emailAddressState) { { value: TextFieldValue -> emailAddressState.value = value } }
                                )
                            }
                            ContactFormViewModel.ContactFormFields.PHONE -> {
                                fragment.ContactFormTextEntryField(
                                    label = field.labelRes,
                                    value = phoneNumberState.value,
                                    keyboardType = KeyboardType.Phone,
                                    errorMessage = viewState.formErrors?.filterIsInstance<ContactFormRepository.SubmitResponse.ErrorResponse.PhoneNumberError>()?.firstOrNull()?.let {
                                        it.message ?: stringResource(R.string.contact_form_default_error_message_phone)
                                    },
                                    eventHandler = remember(phoneNumberState) { { value: TextFieldValue -> phoneNumberState.value = value } }
                                )
                            }
                            else -> { /* Do Nothing */
                            }
                        }
                    }
                    // The handler is given the same state holders the fields and checkbox write
                    // to, along with the current view state.
                    fragment.ContactFormSubmitButton(
                        eventHandler = ContactFormSubmitHandler(
                            fragment,
                            viewState,
                            emailAddressState = emailAddressState,
                            messageState = messageState,
                            phoneNumberState = phoneNumberState,
                            wantsFinancingState = wantsFinancingState
                        ),
                    )
                    // A GeneralError is not tied to a field, so it is drawn as standalone
                    // error-coloured text right under the submit button. Only the first one is
                    // shown.
                    viewState.formErrors?.filterIsInstance<ContactFormRepository.SubmitResponse.ErrorResponse.GeneralError>()
                        ?.firstOrNull()?.let { error ->
                            Text(
                                text = error.message ?: stringResource(R.string.contact_form_default_error_message),
                                color = MaterialTheme.colors.error,
                                style = ConstellationTheme.typography.body
                            )
                        }
                    // When the view state has no financing label, the checkbox uses a default
                    // string resource label.
                    LabeledCheckbox(
                        checked = wantsFinancingState.value,
                        label = viewState.wantsFinancingLabel ?: stringResource(R.string.contact_form_label_financing_default),
                        modifier = with(fragment) { Modifier.negativeStartPadding(
                            dimensionResource(R.dimen.spacing_x_small) + dimensionResource(
                                R.dimen.spacing_xx_small
                            )
                        ) }.padding(bottom = dimensionResource(R.dimen.spacing_xx_small)),
                        onCheckedChange = remember(wantsFinancingState) { { checked: Boolean -> wantsFinancingState.value = checked } }
                    )

                    fragment.Disclaimer(viewState.termsOfUseUrl)
                    // This fixed 25 dp spacer leaves room below the disclaimer at the end of the
                    // scrolling content.
                    Spacer(Modifier.height(25.dp))
                }
            }
            if (viewState.isLoading) {
                // The indicator is drawn last inside the Box, so it sits on top of the header and
                // fields. It is passed the Box's scope so it can use modifiers that are only
                // available within a BoxScope.
                fragment.LoadingIndicator(this@Box)
            }
        }
    }
}
