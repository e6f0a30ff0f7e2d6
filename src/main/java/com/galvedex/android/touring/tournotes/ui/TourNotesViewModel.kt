/*
 * Manages editing and saving of a tour note for a Compose screen. Edited text, loaded note data,
 * saving progress and focus each live in their own flow. These flows are combined into a text box
 * state, a button state and finally the screen's UI state. No content state is emitted until
 * onInitialData supplies data, because the combined flows drop null data. Saving goes through the
 * repository. Success replaces the data and text with the saved note; failure raises an error
 * banner event that focus, save or cancel later consumes.
 */
package com.galvedex.android.touring.tournotes.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.interactionhandler.NonUniqueInteractionHandler
import com.galvedex.android.illuminate.eventhandler.consumeEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.touring.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.touring.tournotes.data.repository.TourNotesRepository
import com.galvedex.android.touring.tournotes.impl.R
import com.galvedex.android.touring.tournotes.telemetry.TourNotesTelemetry
import com.galvedex.android.touring.tournotes.ui.models.FocusState
import com.galvedex.android.touring.tournotes.ui.models.SavingState
import com.galvedex.android.touring.tournotes.ui.models.TourNotesButtonState
import com.galvedex.android.touring.tournotes.ui.models.TourNotesStateHolder
import com.galvedex.android.touring.tournotes.ui.models.TourNotesTextBoxState
import com.galvedex.android.touring.tournotes.ui.models.TourNotesUiState
import com.galvedex.android.tournotes.model.TourNoteContent
import com.galvedex.android.tournotes.model.TourNotesData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TourNotesViewModel(
    private val tourNotesRepository: TourNotesRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    @VisibleForTesting
    internal val analyticsTracker: TourNotesAnalyticsTracker
) : ViewModel() {
    /**
     * Holds null until the first data arrives; it is later replaced only by onNewTourNotesData.
     */
    private val tourNotesDataStream = MutableStateFlow<TourNotesData?>(null)
    private val interactionHandler = NonUniqueInteractionHandler<ZgIlluminateAnalyticsModel>()

    /**
     * Current editor text, always truncated to MAX_CHARACTERS by onNoteTextChanged; it starts
     * empty and is overwritten with the note's saved text whenever new data is applied.
     */
    private val noteTextStream = MutableStateFlow("")
    /**
     * Every text change builds a fresh text box state, carrying the same change and focus
     * callbacks.
     */
    private val noteTextBoxState = noteTextStream.map {
        reduceTextBoxState(it)
    }

    /**
     * While this is SAVING, reduceButtonState returns the disabled saving state, which blocks a
     * second save.
     */
    private val savingState = MutableStateFlow(SavingState.NOT_SAVING)
    private val focusState = MutableStateFlow(FocusState.NOT_FOCUSED)
    /**
     * Holds a pending error banner event; save failure sends it, and focus, save or cancel consume
     * it.
     */
    private val showErrorBannerEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * combine emits only once each source has emitted, so no button state exists before initial
     * data arrives.
     */
    private val buttonState = combine(
        noteTextBoxState,
        tourNotesDataStream.filterNotNull(),
        savingState,
        focusState
    ) { noteTextBoxState, tourNotesData, savingState, focusState ->
        reduceButtonState(noteTextBoxState, tourNotesData, savingState, focusState)
    }

    /**
     * Exposes Uninitialized until data is present, then one Content value per change in data, text
     * or buttons.
     */
    private val uiState = combine(
        tourNotesDataStream.filterNotNull(),
        noteTextBoxState,
        buttonState
    ) { data, noteTextBoxState, buttonState ->
        TourNotesUiState.Content(data, noteTextBoxState, buttonState)
    }.stateInDefault(
        coroutineScope = viewModelScope,
        initialValue = TourNotesUiState.Uninitialized
    )

    private val impressionState = ImmediateIlluminateImpressionState(TriggerOnceImpressionHandler()) {
        handleImpression(it)
    }

    /**
     * Bundles the flows and the callbacks the UI calls back into this ViewModel.
     */
    val stateHolder = TourNotesStateHolder(
        uiState = uiState,
        impressionState = impressionState,
        showErrorBannerEvent = showErrorBannerEvent,
        onInitialData = { onInitialData(data = it) },
        onInteraction = { interaction, noteText -> onInteraction(interaction = interaction, noteText = noteText) },
        onRender = { onRender() }
    )

    /**
     * Only the first data is applied, so repeated calls cannot reset text the user has already
     * typed.
     */
    private fun onInitialData(data: TourNotesData) {
        if (tourNotesDataStream.value == null) {
            onNewTourNotesData(data)
        }
    }

    /**
     * Resets the editor text along with the data, which makes the text match the saved note again.
     */
    private fun onNewTourNotesData(data: TourNotesData) {
        tourNotesDataStream.value = data
        noteTextStream.value = data.content.noteText
    }

    private fun handleImpression(impression: ZgIlluminateAnalyticsModel?) {
        impression ?: return
        analyticsTracker.track(impression)
    }

    private fun onRender() {
        telemetryContract.logEvent(event = TourNotesTelemetry.Event.TourNotesRendered)
    }

    /**
     * A null interaction is ignored; otherwise the handler decides whether the tracking block
     * runs.
     */
    private fun onInteraction(interaction: ZgIlluminateAnalyticsModel?, noteText: String) = viewModelScope.launch {
        if (interaction == null) return@launch
        interactionHandler.handle(interaction) {
            // Track the interaction together with the note text it was triggered with
            analyticsTracker.track(it, noteText = noteText)
        }
    }

    /**
     * Text over the limit is cut, and the limit event is logged when the incoming length is 512 or
     * more; for example 520 characters keeps the first 512 and logs, and exactly 512 also logs.
     */
    private fun onNoteTextChanged(text: String) {
        noteTextStream.value = text.take(MAX_CHARACTERS)
        if (text.length >= MAX_CHARACTERS) {
            telemetryContract.logEvent(event = TourNotesTelemetry.Event.TourNotesMaxLengthReached)
        }
    }

    /**
     * Only the text is reverted; the stored data stays as it was.
     */
    private fun onCancelNotesClick(content: TourNoteContent) {
        noteTextStream.value = content.noteText
    }

    /**
     * Saves the given text merged into the initial content, and returns savingState to NOT_SAVING
     * after either outcome.
     */
    private fun saveNotes(newText: String, initialData: TourNotesData) = viewModelScope.launch {
        savingState.value = SavingState.SAVING
        val content = initialData.content.copy(noteText = newText)
        tourNotesRepository.saveNotes(content).apply {
            onSuccess {
                // Keep the existing noteId, falling back to the default one for a new note.
                val noteId = initialData.content.noteId ?: "DEFAULT_NOTE_ID"
                onNewTourNotesData(initialData.copy(
                    content = content.copy(noteId = noteId)
                ))
                telemetryContract.logEvent(event = TourNotesTelemetry.Event.TourNotesSaved)
            }
            // On failure the data and the edited text are left unchanged so the user can retry; a
            // null message is logged as an empty reason.
            onFailure { throwable ->
                showErrorBannerEvent.sendEvent()
                telemetryContract.logException(
                    error = TourNotesTelemetry.Error.TourNotesSaveFailure(
                        throwable = throwable,
                        errorReason = throwable.message.orEmpty()
                    )
                )
            }
        }
        savingState.value = SavingState.NOT_SAVING
    }

    /**
     * Gaining focus dismisses any pending error banner.
     */
    private fun onFocusChanged(isFocused: Boolean) {
        focusState.value = FocusState(isFocused)
        if (isFocused) {
            showErrorBannerEvent.consumeEvent()
        }
    }

    /**
     * The placeholder is a composable lambda, so the string resource is resolved at composition
     * time.
     */
    private fun reduceTextBoxState(text: String): TourNotesTextBoxState = TourNotesTextBoxState(
        text = text,
        maxLength = MAX_CHARACTERS,
        placeholderText = { stringResource(R.string.notes_placeholder) },
        onNoteChanged = ::onNoteTextChanged,
        onFocusChanged = ::onFocusChanged
    )

    private fun reduceButtonState(
        noteTextBoxState: TourNotesTextBoxState,
        data: TourNotesData,
        savingState: SavingState,
        focusState: FocusState
    ): TourNotesButtonState {
        // Both cancel and save first dismiss a visible error banner.
        val dismissError = { showErrorBannerEvent.consumeEvent() }
        val cancelListener = {
            dismissError()
            onCancelNotesClick(content = data.content)
        }
        // Save tracks the update event and saves the text captured in this text box state, not
        // whatever text exists at a later time.
        val allButtonsEnabled = TourNotesButtonState.Enabled.All(
            onSaveNotesClick = {
                dismissError()
                onInteraction(interaction = data.metadata?.events?.updateEvent, noteText = noteTextBoxState.text)
                saveNotes(noteTextBoxState.text, data)
            },
            onCancelNotesClick = cancelListener
        )
        val cancelButtonEnabled = TourNotesButtonState.Enabled.CancelOnly(onCancelNotesClick = cancelListener)
        val savingButtonDisabled = TourNotesButtonState.Disabled.Saving

        // Saving → Disabled.Saving; text equal to saved and unfocused → Hidden; equal and focused
        // → CancelOnly; text differing from saved → All.
        return when {
            savingState == SavingState.SAVING -> {
                savingButtonDisabled
            }
            data.content.noteText == noteTextBoxState.text -> {
                if (focusState == FocusState.NOT_FOCUSED)
                    TourNotesButtonState.Hidden
                else if (data.content.noteText == noteTextBoxState.text)
                    cancelButtonEnabled
                else
                    allButtonsEnabled
            }
            else -> {
                allButtonsEnabled
            }
        }
    }

    private companion object {
        /**
         * Also passed to the text box as its maxLength.
         */
        private const val MAX_CHARACTERS = 512
    }
}
