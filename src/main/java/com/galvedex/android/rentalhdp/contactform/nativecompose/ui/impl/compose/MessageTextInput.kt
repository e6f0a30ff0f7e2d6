/*
 * Shows the multi-line message field of the contact form as a controlled input. It displays the
 * message passed in. Each edit is sent to the caller as a message-updated event, so the text
 * changes only when the caller sends back a new value. The keyboard's Done action clears focus
 * from the field.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

@Composable
internal fun MessageTextInput(
    message: String,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {

    // The focus manager is read here during composition, since a composition local can't be read
    // inside the Done callback.
    val focusManager = LocalFocusManager.current
    TextAreaField(
        value = message,
        onValueChange = { newValue ->
            eventHandler(RentalContactFormInputEvent.MessageUpdated(newValue))
        },
        label = stringResource(id = R.string.ncf_message_input_label),
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
}
