/*
 * Returns a keyboard-action callback that ignores its scope argument and clears the current focus
 * through the given FocusManager.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

fun ContactFormTextEntryFieldClearFocus(
    focusManager: FocusManager
): (KeyboardActionScope) -> Unit {
    return { _ ->
        focusManager.clearFocus()
    }
}
