/*
 * Renders the rental contact form as one vertical column: a title, the name, phone and email
 * fields, a message input, tour date cards, the send button, the listing's contact details and the
 * legal fine print. The fields are controlled. They show only what `RentalContactFormViewState`
 * holds, and every edit, clear or autofill is reported through `eventHandler` rather than stored
 * here. Each text field owns an `AutofillNode`. The node's window bounds are refreshed on every
 * layout, and focus changes request or cancel autofill for it. Focus also flips a local flag that
 * shows that field's clear icon.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.format.PhoneNumberVisualTransformation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

/**
 * Builds the whole form from `state` and reports user actions as `RentalContactFormViewEvent`s.
 * `triggerInfo` is only passed through to the send button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RentalContactForm(
    state: RentalContactFormViewState,
    eventHandler: (event: RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // Each field's IME "Next" action uses this to move focus downward, so the keyboard walks name
    // → phone → email in layout order.
    val focusManager: FocusManager = LocalFocusManager.current
    // This can be null when no autofill is available, so every request and cancel goes through
    // `?.let` and silently does nothing in that case.
    val autofillManager: Autofill? = LocalAutofill.current
    // These three flags are true only while their field has focus, and they control whether the
    // trailing clear icon is drawn. They use `remember`, not `rememberSaveable`, so they reset to
    // false if the composable leaves and re-enters composition.
    var showClearForNameInputField: Boolean by remember { mutableStateOf(false) }
    var showClearForEmailInputField: Boolean by remember { mutableStateOf(false) }
    var showClearForPhoneInputField: Boolean by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default)
            .testTag("RENTAL_CONTACT_FORM_TAG"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.ncf_form_title),
            style = Constellation.textStyle.headingXS
        )
        /*** Name Input Field ***/
        val nameAutoFillNode: AutofillNode = createAutoFillNode(AutofillType.PersonFullName) {
            // An autofilled name goes through the same `NameUpdated` event as typed text, so the
            // state owner handles both the same way.
            eventHandler.invoke(RentalContactFormInputEvent.NameUpdated(newName = it))
        }
        // The text shown comes only from `state.name`. A keystroke changes the display only after
        // the handler produces a new state.
        OutlinedInputField(
            value = state.name,
            onValueChange = {
                eventHandler.invoke(RentalContactFormInputEvent.NameUpdated(newName = it))
            },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { nameAutoFillNode.boundingBox = it.boundsInWindow() }
                .onFocusChanged { focusState: FocusState ->
                    showClearForNameInputField = focusState.isFocused
                    // Autofill is requested when the field gains focus and cancelled when it loses
                    // it. The bounding box set in `onGloballyPositioned` tells the autofill
                    // service where the field sits in the window.
                    autofillManager?.let { autofill: Autofill ->
                        if (focusState.isFocused) {
                            autofill.requestAutofillForNode(nameAutoFillNode)
                        } else {
                            autofill.cancelAutofillForNode(nameAutoFillNode)
                        }
                    }
                },
            label = stringResource(id = R.string.ncf_name_input_label),
            trailingIcon = if (showClearForNameInputField) {
                {
                    // Clearing sends an empty name through the handler instead of resetting
                    // anything locally, so validation and errors see the clear like any other
                    // edit.
                    ClearIconButton(
                        onClick = {
                            eventHandler.invoke(RentalContactFormInputEvent.NameUpdated(newName = ""))
                        }
                    )
                }
            } else {
                // A null trailing icon leaves the slot empty while the field is unfocused.
                null
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            error = state.nameError,
        )
        /*** Phone Number Input Field ***/
        val onPhoneNumberValueChange: (String) -> Unit = { phoneNumber: String ->
            val numbersOnly: String = phoneNumber.filter { char: Char ->
                char.isDigit()
            }
            if (numbersOnly.length <= 10) {
                // Only digits are kept, and an update is sent only when 10 or fewer remain. For
                // example, "(555) 123-4567" becomes "5551234567" (10 digits) and is sent. Typing
                // an eleventh digit sends nothing, so the field keeps showing the previous state
                // value.
                eventHandler.invoke(RentalContactFormInputEvent.PhoneUpdated(newPhone = numbersOnly))
            }
        }
        // Autofilled phone numbers go through the same digit filter. "+1 (555) 123-4567" yields 11
        // digits, so no event is sent and the field stays unchanged.
        val phoneNumberAutoFillNode: AutofillNode = createAutoFillNode(AutofillType.PhoneNumberDevice) {
            onPhoneNumberValueChange(it)
        }
        // State holds raw digits only. `PhoneNumberVisualTransformation` formats them for display
        // without changing the value sent in events.
        OutlinedInputField(
            value = state.phoneNumber,
            onValueChange = onPhoneNumberValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { phoneNumberAutoFillNode.boundingBox = it.boundsInWindow() }
                .onFocusChanged { focusState: FocusState ->
                    showClearForPhoneInputField = focusState.isFocused
                    // Same focus-driven autofill handling as the name field, applied to the phone
                    // node.
                    autofillManager?.let { autofill: Autofill ->
                        if (focusState.isFocused) {
                            autofill.requestAutofillForNode(phoneNumberAutoFillNode)
                        } else {
                            autofill.cancelAutofillForNode(phoneNumberAutoFillNode)
                        }
                    }
                },
            label = stringResource(id = R.string.ncf_phone_input_label),
            trailingIcon = if (showClearForPhoneInputField) {
                {
                    // Clears by sending an empty `PhoneUpdated` event, which passes no filter but
                    // satisfies the length check trivially.
                    ClearIconButton(
                        onClick = {
                            eventHandler.invoke(RentalContactFormInputEvent.PhoneUpdated(newPhone = ""))
                        }
                    )
                }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            visualTransformation = PhoneNumberVisualTransformation(),
            error = state.phoneError,
        )
        /*** Email Input Field ***/
        val emailAutoFillNode: AutofillNode = createAutoFillNode(AutofillType.EmailAddress) {
            // An autofilled email is reported through the same `EmailUpdated` event as typed
            // input.
            eventHandler.invoke(RentalContactFormInputEvent.EmailUpdated(newEmail = it))
        }
        // When email editing is disabled, a read-only text is shown instead, and
        // `emailAutoFillNode` is never positioned, requested or cancelled.
        if (state.isEmailInputEnabled) {
            // Follows the same controlled-value, autofill and clear-icon pattern as the name
            // field, with the email keyboard type.
            OutlinedInputField(
                value = state.email,
                onValueChange = {
                    eventHandler.invoke(RentalContactFormInputEvent.EmailUpdated(newEmail = it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { emailAutoFillNode.boundingBox = it.boundsInWindow() }
                    .onFocusChanged { focusState: FocusState ->
                        showClearForEmailInputField = focusState.isFocused
                        // Requests autofill for the email node on focus and cancels it on blur,
                        // only when an `Autofill` instance exists.
                        autofillManager?.let { autofill: Autofill ->
                            if (focusState.isFocused) {
                                autofill.requestAutofillForNode(emailAutoFillNode)
                            } else {
                                autofill.cancelAutofillForNode(emailAutoFillNode)
                            }
                        }
                    },
                label = stringResource(id = R.string.ncf_email_input_label),
                trailingIcon = if (showClearForEmailInputField) {
                    {
                        // Clearing sends an empty `EmailUpdated` event and relies on the new state
                        // to empty the field.
                        ClearIconButton(
                            onClick = {
                                eventHandler.invoke(RentalContactFormInputEvent.EmailUpdated(newEmail = ""))
                            }
                        )
                    }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                error = state.emailError,
            )
        } else {
            // Builds one annotated string: a bold label line followed by the address from state,
            // both rendered by a single `Text`.
            val emailText: AnnotatedString = buildAnnotatedString {
                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    // The appended newline puts the label and `state.email` on separate lines
                    // within the same text.
                    append(stringResource(id = R.string.ncf_signed_in_email) + "\n")
                }
                append(state.email)
            }
            Text(
                text = emailText,
                style = Constellation.textStyle.body
            )
        }
        /* Message Input field */
        MessageTextInput(
            message = state.message,
            eventHandler = eventHandler
        )
        // Tour date choices come from `state.tourAvailability`, and the cards report selections
        // through the same handler.
        SelectTourDateCards(availabilties = state.tourAvailability, eventHandler = eventHandler)
        // The button receives the full state and `triggerInfo`, but whether it is enabled comes
        // only from `state.isSubmitButtonEnabled`.
        SendTourRequestButton(
            state = state,
            eventHandler = eventHandler,
            triggerInfo = triggerInfo,
            enabled = state.isSubmitButtonEnabled
        )
        // Shows who the request goes to, using `sentToName` and `sentToPhone` from state, and
        // forwards any interaction as events.
        ListingContactInfo(
            name = state.sentToName,
            phoneNumber = state.sentToPhone,
            eventHandler = eventHandler
        )
        LegalFinePrint(eventHandler = eventHandler)
    }
}

/**
 * Neutral bare icon button with the close glyph and a localized content description. It serves as
 * the trailing clear icon of all three text fields, with the field-specific clear action passed in
 * as `onClick`.
 */
@Composable
private fun ClearIconButton(
    onClick: () -> Unit
) {
    StyledBareIconButton(
        state = IconButtonState(
            icon = drawable.ic_cn_close_native_filled,
            contentDescription = stringResource(id = R.string.ncf_clear_content_description)
        ),
        onClick = onClick,
        colorType = BareButtonColorType.Neutral
    )
}
