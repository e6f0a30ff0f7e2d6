/*
 * Returns a change callback that passes each edited email value and the given state to the
 * fragment's setOpaqueEmailAddress helper.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun ContactFormEmailAddressChangeHandler(
    emailAddressState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit {
    return { emailAddress ->
        ContactFormFragment.setOpaqueEmailAddress(emailAddressState, emailAddress)
    }
}
