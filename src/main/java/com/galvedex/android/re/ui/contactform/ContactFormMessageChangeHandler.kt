/*
 * Returns a change callback that passes each edited message value and the given state to
 * setOpaqueMessage.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun ContactFormMessageChangeHandler(
    messageState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit {
    return { messageValue ->
        ContactFormFragment.setOpaqueMessage(messageState, messageValue)
    }
}
