/*
 * Returns a change callback that passes each edited phone value and the given state to
 * setOpaquePhoneNumber.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun ContactFormPhoneNumberChangeHandler(
    phoneNumberState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit {
    return { phoneNumber ->
        ContactFormFragment.setOpaquePhoneNumber(phoneNumberState, phoneNumber)
    }
}
