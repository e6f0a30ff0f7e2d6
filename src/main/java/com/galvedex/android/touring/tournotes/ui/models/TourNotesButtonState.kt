/*
 * Models the tour notes buttons: hidden, enabled with save and cancel or cancel only, or disabled
 * while saving.
 */
package com.galvedex.android.touring.tournotes.ui.models

sealed interface TourNotesButtonState {
    /**
     * Defaults are no-op lambdas, so clicks on Hidden or Disabled.Saving do nothing, and neither
     * does save on CancelOnly.
     */
    val onCancelNotesClick: () -> Unit
        get() = {}

    val onSaveNotesClick: () -> Unit
        get() = {}

    data object Hidden : TourNotesButtonState

    sealed interface Enabled : TourNotesButtonState {
        data class All(
            override val onSaveNotesClick: () -> Unit,
            override val onCancelNotesClick: () -> Unit
        ) : Enabled

        data class CancelOnly(
            override val onCancelNotesClick: () -> Unit
        ) : Enabled
    }

    sealed interface Disabled : TourNotesButtonState {
        data object Saving : Disabled
    }
}
