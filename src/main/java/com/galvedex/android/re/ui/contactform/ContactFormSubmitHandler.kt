/*
 * Builds the submit action for the contact form. The email, message, phone and financing values
 * are read from their states only when the action runs, so the latest edits are sent to the view
 * model's submitContactForm.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.re.ui.R

fun ContactFormSubmitHandler(
    fragment: ContactFormFragment,
    viewState: ContactFormViewModel.ContactFormEditViewState,
    emailAddressState: MutableState<TextFieldValue>,
    messageState: MutableState<TextFieldValue>,
    phoneNumberState: MutableState<TextFieldValue>,
    wantsFinancingState: MutableState<Boolean>
): () -> Unit {
    return {
        fragment.viewModel.submitContactForm(
            ContactFormFragment.readOpaqueEmailAddress(emailAddressState).text,
            ContactFormFragment.readOpaqueMessage(messageState).text,
            ContactFormFragment.readOpaquePhoneNumber(phoneNumberState).text,
            ContactFormFragment.readOpaqueWantsFinancing(wantsFinancingState),
            viewState.visibleFields.map { fields -> fragment.getString(fields.labelRes) },
            fragment.getString(R.string.contact_form_label_submit)
        )
    }
}
