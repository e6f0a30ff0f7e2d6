/*
 * Builds and drives the state of a tour feedback survey from a single TourFeedbackData. The data
 * is wrapped in a flow whose pages feed a form manager. The view model combines the feedback, the
 * current page, the answers by page and the completion state through a reducer into a StateFlow
 * that starts as Loading. The reducer gets callbacks for answer toggling, paging, submission,
 * leaving fullscreen and dismissal. The public state holder exposes the UI state, dialog and
 * action flows, plus the load callbacks that stop render transactions and log telemetry.
 */
package com.galvedex.android.tourfeedback.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.dismissDialog
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.illuminate.util.ext.getActivity
import com.galvedex.android.tourfeedback.impl.domain.repository.TourFeedbackRepository
import com.galvedex.android.tourfeedback.impl.telemetry.TourFeedbackTelemetry
import com.galvedex.android.tourfeedback.impl.ui.dialog.TourFeedbackDialogType
import com.galvedex.android.tourfeedback.impl.ui.formpagemanager.FeedbackFormManager
import com.galvedex.android.tourfeedback.impl.ui.formpagemanager.FeedbackFormManagerImpl
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackStateHolder
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourfeedback.impl.ui.reducer.FeedbackStateReducer
import com.galvedex.android.tourfeedback.impl.ui.reducer.FeedbackStateReducerImpl
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Returns null when the current context gives no activity. Otherwise the view model is built
 * through the activity's TourFeedbackInjector.
 */
@Composable
fun injectTourFeedbackViewModel(
    data: TourFeedbackData,
): TourFeedbackViewModel? {
    val activity = LocalContext.current.getActivity() ?: return null

    // The factory runs only when the current owner has no stored instance, so an existing view
    // model is reused and a later, different data argument never reaches it.
    return viewModel(factory = object : ViewModelProvider.Factory {
        // modelClass is ignored and the result is cast unchecked to T, so this factory can only
        // serve TourFeedbackViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(
                activity,
                TourFeedbackInjector::class.java
            ).tourFeedbackViewModelFactory.create(data) as T
    })
}

class TourFeedbackViewModel(
    data: TourFeedbackData,
    private val repository: TourFeedbackRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    val navActionHandler: NavActionHandler
) : ViewModel() {

    /**
     * Holds the latest navigation event for the UI and stays null until handleNavAction sends one.
     */
    private val actionEvent = MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>(null)

    /**
     * flowOf emits data once. onStart runs again on every collection of this cold flow, starting
     * the confirmation render transaction each time; handleConfirmationLoaded stops it.
     */
    private val feedbackData = flowOf(data).onStart {
        telemetryContract.transactionStart("tourFeedbackSurveyConfirmationRenderTime")
    }

    /**
     * Starts as INCOMPLETE. It moves to SAVING and then COMPLETE or back to INCOMPLETE during
     * submission, and to DISMISSED when a dismissal is confirmed.
     */
    private val completionStateFlow = MutableStateFlow(FeedbackCompletionState.INCOMPLETE)

    /**
     * A null value means no dialog is shown.
     */
    private val dialogState = MutableStateFlow<TourFeedbackDialogType<*>?>(null)

    private val formPageManager: FeedbackFormManager = FeedbackFormManagerImpl(
        feedbackData.map { it.pages },
        viewModelScope
    )

    /**
     * The getter reads the form manager's instance on each access instead of storing it.
     */
    private val questionAnswerManager: QuestionAnswerManager
        get() = formPageManager.questionAnswerManager

    /**
     * Null analytics models are dropped; non-null ones go to handleImpression through a
     * trigger-once handler.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        TriggerOnceImpressionHandler()
    ) { model -> model?.let { handleImpression(it) } }

    /**
     * The callbacks are positional, so their order must match the FeedbackStateReducerImpl
     * constructor. The paging lambdas delay the calls to formPageManager until the reducer invokes
     * them.
     */
    private val stateReducer: FeedbackStateReducer = FeedbackStateReducerImpl(
        ::toggleAnswerSelection,
        { formPageManager.nextPage() },
        { formPageManager.previousPage() },
        ::handleTourFeedbackComplete,
        ::handleExitingFullscreen,
        ::handleDismissTourFeedback,
    )

    /**
     * combine emits only after all four flows have emitted at least once. Until then the state
     * stays Loading.
     */
    private val uiState: StateFlow<TourFeedbackUiState> = combine(
        feedbackData, formPageManager.currentPage, formPageManager.answersByPage, completionStateFlow
    ) { feedback, page, answersByPage, completionState ->
        stateReducer.reduceLoadedState(feedback, page, answersByPage, completionState)
    }.stateInDefault(
        viewModelScope,
        TourFeedbackUiState.Loading
    )

    /**
     * The state holder is the view model's public surface for the UI.
     */
    val stateHolder = TourFeedbackStateHolder(
        uiState,
        impressionState,
        dialogState,
        actionEvent,
        ::handleNavAction,
        ::handleConfirmationLoaded,
        ::handleScreenLoaded,
        ::handleFullScreenLoaded
    )

    private fun handleImpression(model: ZgIlluminateAnalyticsModel) {
    }

    /**
     * Launches in viewModelScope, so the change survives recomposition. The function returns the
     * coroutine's Job.
     */
    private fun toggleAnswerSelection(question: FeedbackQuestion, answer: FeedbackAnswer) = viewModelScope.launch {
        questionAnswerManager.changeAnswerSelection(question, answer)
    }

    private fun handleNavAction(action: ZgIlluminateHubNavAction?) {
        // A null action is ignored. A non-null action is wrapped with the external route provider
        // and sent as an event.
        action.takeIf { it != null }?.let { actionEvent.sendEvent(ZgIlluminateActionData(it, externalRouteProvider)) }
    }

    private fun handleDismissTourFeedback() {
        // Only onContinue marks the survey DISMISSED. Dismissing the dialog or using its primary
        // action just closes it and leaves completion unchanged.
        dialogState.value = TourFeedbackDialogType.DismissFeedback(
            ZgIlluminateMessageDialogActions(
            onContinue = {
                dialogState.dismissDialog()
                completionStateFlow.value = FeedbackCompletionState.DISMISSED
            }, onDismiss = { dialogState.dismissDialog() },
            onPrimaryAction = { dialogState.dismissDialog() }
        ))
    }

    /**
     * Logs the exit, then restarts the form manager.
     */
    private fun handleExitingFullscreen() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyExit)
        formPageManager.restart()
    }

    /**
     * Starts the submit transaction, sets SAVING, and submits only each answer's selections, keyed
     * by question. The also block stops the transaction before either outcome is handled, so it is
     * stopped on success and on failure alike.
     */
    private fun handleTourFeedbackComplete(answers: Map<FeedbackQuestion, FeedbackAnswersState>) = viewModelScope.launch {
        telemetryContract.transactionStart("tourFeedbackSurveySubmitRenderTime")

        completionStateFlow.value = FeedbackCompletionState.SAVING

        repository.submitTourFeedbackData(answers.mapValues { it.value.selections })
            .also { telemetryContract.transactionStop("tourFeedbackSurveySubmitRenderTime") }
            .onSuccess {
                telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveySubmitted)
                // COMPLETE is set only after a successful submit.
                completionStateFlow.value = FeedbackCompletionState.COMPLETE
            }.onFailure { throwable ->
                telemetryContract.logException(
                TourFeedbackTelemetry.Error.TourFeedbackSurveySubmitFailure(
                    throwable,
                    throwable.localizedMessage ?: ""
                )
            )
                // A failure logs the throwable, with an empty message when it has none, and
                // returns to INCOMPLETE so the survey can be submitted again.
                completionStateFlow.value = FeedbackCompletionState.INCOMPLETE
            }
    }

    /**
     * Logs that the feedback module was rendered.
     */
    private fun handleScreenLoaded() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackModuleRendered)
    }

    /**
     * Ends the transaction started when feedbackData is collected and logs the confirmation event.
     */
    private fun handleConfirmationLoaded() {
        telemetryContract.transactionStop("tourFeedbackSurveyConfirmationRenderTime")
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyConfirmation)
    }

    /**
     * Logs that the fullscreen survey was rendered.
     */
    private fun handleFullScreenLoaded() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyRendered)
    }
}
