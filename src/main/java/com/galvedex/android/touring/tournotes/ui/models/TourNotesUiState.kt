/*
 * Holds the tour notes screen's state: either not yet set up, or ready with its notes data, text
 * box state and button state.
 */
package com.galvedex.android.touring.tournotes.ui.models

import com.galvedex.android.tournotes.model.TourNotesData

sealed interface TourNotesUiState {
    data class Content(
        private val tourNotesData: TourNotesData,
        val notesTextBoxState: TourNotesTextBoxState,
        val notesButtonState: TourNotesButtonState
    ) : TourNotesUiState

    data object Uninitialized : TourNotesUiState
}
