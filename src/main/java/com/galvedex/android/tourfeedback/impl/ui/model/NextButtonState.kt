package com.galvedex.android.tourfeedback.impl.ui.model

import androidx.compose.runtime.Composable

/**
 * Sealed interface representing the different states of the Next button.
 * This helps manage the button's appearance and behavior in different states.
 */
sealed interface NextButtonState {

    val text: @Composable () -> String

    val onClick: () -> Unit

    data class Enabled(
        override val text: @Composable () -> String,
        override val onClick: () -> Unit,
    ) : NextButtonState

    data class Disabled(
        override val text: @Composable () -> String,
    ) : NextButtonState {
        /**
         * Disabled ignores taps: its onClick is a no-op, so callers can invoke onClick without
         * checking the state first.
         */
        override val onClick: () -> Unit = {}
    }

    data object InProgress : NextButtonState {
        /**
         * InProgress has no label, so its text always returns an empty string.
         */
        override val text: @Composable () -> String = { "" }
        override val onClick: () -> Unit = {}
    }

    data object Hidden : NextButtonState {
        override val text: @Composable () -> String = { "" }
        override val onClick: () -> Unit = {}
    }
}
