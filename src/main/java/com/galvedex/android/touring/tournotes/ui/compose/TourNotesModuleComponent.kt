/*
 * Renders the tour notes for the given TourNotesData from the view model's stateHolder. It
 * collects uiState and draws Notes only in the Content state. Error banners come from a separate
 * event stream, and the data is handed to the state holder once.
 */
package com.galvedex.android.touring.tournotes.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.tournotes.ui.TourNotesViewModel
import com.galvedex.android.touring.tournotes.ui.compose.components.NotesErrorBannerHandler
import com.galvedex.android.touring.tournotes.ui.compose.components.Notes
import com.galvedex.android.touring.tournotes.ui.models.TourNotesUiState
import com.galvedex.android.tournotes.model.TourNotesData
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun TourNotesModuleComponent(modifier: Modifier = Modifier, data: TourNotesData, model: TourNotesViewModel = tangleViewModel()) {
    // collectAsState recomposes this function on each new uiState, so the when below always sees
    // the latest state.
    val uiState = model.stateHolder.uiState.collectAsState().value

    when (uiState) {
        is TourNotesUiState.Content -> {
            val impressionState = model.stateHolder.impressionState
            val notesTextBoxState = uiState.notesTextBoxState
            val onAction = model.stateHolder.onAction
            val onRender = model.stateHolder.onRender
            // onInteraction pairs each analytics model with the note text from the Content state
            // of this composition.
            Notes(
                modifier = modifier,
                data = data,
                impressionState = impressionState,
                noteState = notesTextBoxState,
                buttonState = uiState.notesButtonState,
                onInteraction = { analyticsModel ->
                    model.stateHolder.onInteraction(analyticsModel, uiState.notesTextBoxState.text)
                },
                onAction = onAction,
                onRender = onRender,
            )
        }
        // Nothing is drawn in this state, but the error banner handler below still runs.
        TourNotesUiState.Uninitialized -> {
        }
    }

    NotesErrorBannerHandler(model.stateHolder.showErrorBannerEvent)

    // Because the key is Unit, onInitialData runs once when the composable enters composition, not
    // on recomposition. A later change to data is not sent again.
    LaunchedEffect(Unit) {
        model.stateHolder.onInitialData(data)
    }
}
