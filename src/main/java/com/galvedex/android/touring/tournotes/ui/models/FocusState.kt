/*
 * Two-valued focus flag for the tour notes UI.
 */
package com.galvedex.android.touring.tournotes.ui.models

internal enum class FocusState {
    FOCUSED,
    NOT_FOCUSED;

    companion object {
        /**
         * Allows FocusState(true) to be called like a constructor: true gives FOCUSED, false gives
         * NOT_FOCUSED.
         */
        operator fun invoke(isFocused: Boolean): FocusState = if (isFocused) {
            FOCUSED
        } else {
            NOT_FOCUSED
        }
    }
}
