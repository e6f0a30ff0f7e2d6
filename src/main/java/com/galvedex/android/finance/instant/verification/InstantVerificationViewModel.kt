/*
 * Runs a multi-page asset verification wizard for one loan and exposes the page to show, plus
 * error, loading and finish flags, through a single StateFlow. The first page is fetched when the
 * view model is created. After that, each UI event goes through onEvent, which records analytics
 * for the current screen. It then either edits the current screen locally, submits it to the
 * repository through onSubmit, or requests a Plaid link token. Repository results arrive in
 * viewModelScope coroutines and are merged into _state with update. Timed telemetry transactions
 * are started before each repository call and stopped on every result branch.
 */
package com.galvedex.android.finance.instant.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.finance.instant.verification.analytics.DigitalPreApprovalAnalyticsEvent
import com.galvedex.android.finance.instant.verification.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerObject
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerSource
import com.galvedex.android.finance.instant.verification.compose.model.mapper.toSubmitInput
import com.galvedex.android.finance.instant.verification.compose.model.mapper.toDomainAction
import com.galvedex.android.finance.instant.verification.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.model.PageAction
import com.galvedex.android.finance.instant.verification.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.finance.instant.verification.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.repository.InstantVerificationState
import com.galvedex.android.finance.instant.verification.repository.PlaidLinkToken
import com.galvedex.android.finance.instant.verification.telemetry.InstantVerificationTelemetry
import com.galvedex.android.finance.instant.verification.telemetry.InstantVerificationTelemetryError
import com.galvedex.android.finance.instant.verification.telemetry.InstantVerificationTelemetryEventType
import com.galvedex.android.finance.instant.verification.telemetry.handler.InstantVerificationTelemetryEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * loanId stays fixed for the lifetime of the view model and is passed to every repository call
 * (page fetch, page submit and Plaid token request).
 */
class InstantVerificationViewModel(
  private val repository: InstantVerificationRepository,
  private val telemetryEventHandler: InstantVerificationTelemetryEventHandler,
  private val analyticsUseCase: InstantVerificationAnalyticsUseCase,
  private val loanId: String
) : ViewModel() {

  /**
   * Only this class writes the mutable flow, always through update or a new launch, while the UI
   * reads the read-only state view.
   */
  private val _state = MutableStateFlow(State())
  val state: StateFlow<State> = _state.asStateFlow()

  /**
   * Starts the first page fetch and opens the AssetsFlowExitDuration transaction, which
   * SaveAndExitClicked, Done and onCleared later log as stopped.
   */
  init {
    screenReset()
    telemetryEventHandler.log(
      InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.AssetsFlowExitDuration.transaction
    )
  }

  /**
   * activeScreen stays Loading until the first fetch succeeds. error is set by a failed fetch or
   * submit and cleared by the next success. isFinished together with escapeUrl tells the host to
   * leave the flow, and escapeUrl is null when there is no page to open.
   */
  data class State(
    val activeScreen: ActiveScreen = ActiveScreen.Loading,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val isFinished: Boolean = false,
    val escapeUrl: String? = null
  )

  /** Maps the active screen to its analytics trigger source and object */
  fun getTriggerSourceFromActiveScreen(
    activeScreen: ActiveScreen
  ): Pair<DigitalPreApprovalTriggerSource?, DigitalPreApprovalTriggerObject?> {
    /**
     * Source and object are always the same constant for a mapped screen. Any other screen, such
     * as Loading or PlaidContainer, gives (null, null), which makes callers skip their analytics
     * calls.
     */
    return when (activeScreen) {
      is ActiveScreen.Intro ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_EXPECTATIONS,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_EXPECTATIONS
          )
      is ActiveScreen.MultipleChoice ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL
          )
      is ActiveScreen.VerificationTypeSelection ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_SELECTION,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_PLAID_SELECTION
          )
      is ActiveScreen.Confirmation ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_VERIFICATION,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_PLAID_VERIFICATION
          )
      is ActiveScreen.Expectation ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY
          )
      is ActiveScreen.ConfirmationPage ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_PROPERTY_SECTION_SUMMARY,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_PROPERTY_SECTION_SUMMARY
          )
      is ActiveScreen.FinalPage ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_COMPLETE,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_COMPLETE
          )
      is ActiveScreen.LoanOfficer ->
          Pair(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_LO_EXPECTATION_SET,
            DigitalPreApprovalTriggerObject.ZHL_VERIFY_LO_EXPECTATION_SET
          )
      else -> Pair(null, null)
    }
  }

  /**
   * Only the trigger source is used, so for example an Intro screen sends a
   * ViewContentEventGuidedFlowQuestionPage with ZHL_VERIFY_ASSET_EXPECTATIONS, and an unmapped
   * screen sends nothing.
   */
  fun onActiveScreenAnalytics(activeScreen: ActiveScreen) {
    getTriggerSourceFromActiveScreen(activeScreen).first?.let {
      val viewContentEvent =
        DigitalPreApprovalAnalyticsEvent.ViewContentEventGuidedFlowQuestionPage(it)

      this.analyticsUseCase.invoke(viewContentEvent)
    }
  }

  /**
   * Single point through which onEvent sends analytics. It is public so the UI can send events
   * directly.
   */
  fun onTrackAnalyticsEvent(event: DigitalPreApprovalAnalyticsEvent) {
    this.analyticsUseCase.invoke(event)
  }

  /** Reloads the current page from the repository */
  fun screenReset() {
    // Runs without waiting. If it is called again while a fetch is still pending, both fetches
    // write to state and whichever finishes last decides the page shown.
    viewModelScope.launch { getCurrentScreen(loanId) }
  }

  /**
   * Each branch below logs the stop of the GetCurrentPageDuration transaction opened here, so a
   * new branch must log it too.
   */
  private suspend fun getCurrentScreen(loanId: String) {
    telemetryEventHandler.log(
      InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.GetCurrentPageDuration.transaction
    )
    when (val state = repository.getAssetPage(loanId)) {
      is InstantVerificationState.Error -> {
        telemetryEventHandler.log(
          InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.GetCurrentPageDuration.transaction
        )
        // A failed fetch leaves activeScreen as it was, which is still Loading on the first load,
        // and only exposes the error.
        _state.update {
          it.copy(
            error = (state).throwable,
          )
        }
      }
      is InstantVerificationState.Success -> {
        telemetryEventHandler.log(
          InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.GetCurrentPageDuration.transaction
        )
        // SEND_TO_WEB or DONE should not come back from a fetch. Either one produces a reason
        // string and every other page id gives null, so the error below is logged only for those
        // two ids.
        when (state.page.pageID) {
              ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB ->
                "sendToWebStateUnexpectedlyReturned"

              ZHLPreApprovalWizardAssetPageUiModel.DONE -> "doneStateUnexpectedlyReturned"

              else -> null
            }
          ?.let { message ->
            val screenName = InstantVerificationViewModel::class.simpleName ?: ""
            telemetryEventHandler.log(
              InstantVerificationTelemetry.Error.InstantVerificationError(
                InstantVerificationTelemetryError.EmptyStateReturnedForGetCurrentPageQuery(
                  reason = message
                ),
                screenName
              )
            )
          }

        // The returned page is shown even when it was flagged as unexpected above.
        _state.update {
          it.copy(
            activeScreen = state.page,
            error = null,
          )
        }
      }
    }
  }

  fun onEvent(event: InstantVerificationEvent) {
    // The trigger pair comes from the screen as it was before this event changes anything.
    val triggerSource = getTriggerSourceFromActiveScreen(_state.value.activeScreen)

    when (event) {
      is InstantVerificationEvent.BackClicked -> {
        // Analytics depend on the screen being mapped, but the submit below runs in either case.
        triggerSource.second?.let {
          onTrackAnalyticsEvent(
            DigitalPreApprovalAnalyticsEvent.SubmitEvent(
              DigitalPreApprovalTriggerSource.ZHL_BACK_BUTTON,
              it
            )
          )
        }
        onSubmit(event.pageAction)
      }

      is InstantVerificationEvent.NextClicked -> {
        triggerSource.second?.let {
          onTrackAnalyticsEvent(
            DigitalPreApprovalAnalyticsEvent.SubmitEvent(
              DigitalPreApprovalTriggerSource.ZHL_NEXT_BUTTON,
              it
            )
          )
        }
        onSubmit(event.pageAction)
      }

      is InstantVerificationEvent.OnMultipleChoiceClicked -> {
        triggerSource.second?.let {
          // The inner triggerSource shadows the outer pair. A case-insensitive "yes" substring
          // counts as a yes, so "Yes_More" is tracked as ZHL_VERIFY_ASSETS_ADDITIONAL, while "no"
          // sends nothing.
          val triggerSource =
            if (event.identifier.lowercase().contains("yes")) {
              DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSETS_ADDITIONAL
            } else {
              null
            }
          triggerSource?.let { triggerSource ->
            onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.VerifyActionEvent(triggerSource, it))
          }
        }
        // The choice is only stored locally. It reaches the repository when a later submit turns
        // the screen into input, and it is ignored if the screen is no longer MultipleChoice.
        _state.update { state ->
          state.copy(
            activeScreen =
              state.activeScreen.let {
                if (it is ActiveScreen.MultipleChoice) {
                  it.copy(selectedId = event.identifier)
                } else {
                  it
                }
              }
          )
        }
      }

      is InstantVerificationEvent.OnButtonVerificationClicked -> {
        triggerSource.second?.let {
          // This is the reverse of the multiple-choice rule. Identifiers containing "instant" send
          // nothing, and any other identifier, for example "upload", is tracked as
          // ZHL_VERIFY_ASSET_PLAID_MANUAL.
          val triggerSource =
            if (event.identifier.lowercase().contains("instant")) {
              null
            } else {
              DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_MANUAL
            }
          triggerSource?.let { trigger ->
            onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.VerifyActionEvent(trigger, it))
          }
        }
        _state.update { state ->
          state.copy(
            activeScreen =
              state.activeScreen.let {
                // The selected identifier is kept on the screen so that toSubmitInput can include
                // it in the next submission.
                if (it is ActiveScreen.VerificationTypeSelection) {
                  it.copy(currentVerificationIdSelected = event.identifier)
                } else {
                  it
                }
              }
          )
        }
      }

      // navigation
      is InstantVerificationEvent.SaveAndExitClicked -> {
        // Leaves the flow without calling the repository, with no URL to open.
        triggerSource.second?.let {
          onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.SaveAndExitEvent(it))
        }
        telemetryEventHandler.log(
          InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction
        )
        _state.update {
          it.copy(
            isFinished = true,
            escapeUrl = null
          )
        }
      }

      is InstantVerificationEvent.Done -> {
        // Unlike the other handlers, this event is sent whatever the current screen is, because it
        // does not depend on the trigger pair.
        onTrackAnalyticsEvent(
          DigitalPreApprovalAnalyticsEvent.FinishEvent(
            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_SUMMARY
          )
        )
        telemetryEventHandler.log(
          InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction
        )
        telemetryEventHandler.log(
          InstantVerificationTelemetry.Event.InstantVerificationEvent(
            InstantVerificationTelemetryEventType.ASSETS_FLOW_DONE
          )
        )
        // isFinished is applied only if the final submit succeeds. On error the flow stays open
        // and shows the error.
        onSubmit(pageAction = event.pageAction, isFinished = true)
      }

      // MARK: - send to web
      is InstantVerificationEvent.SendToWeb -> {
        // Ends the flow in the same way as SaveAndExitClicked, but sends no analytics or
        // telemetry.
        _state.update {
          it.copy(
            isFinished = true,
            escapeUrl = null
          )
        }
      }

      is InstantVerificationEvent.EscapeActionEvent -> {
        // With triggerSubmit, the escape URL is stored only once the repository accepts the
        // submission. Without it, the flow finishes at once with the URL and the repository is not
        // contacted.
        if (event.triggerSubmit) {
          onSubmit(event.pageAction, escapeUrl = event.escapeUrl)
        } else {
          _state.update {
            it.copy(
              isFinished = true,
              escapeUrl = event.escapeUrl
            )
          }
        }
      }

      // MARK: - plaid in app
      is InstantVerificationEvent.OnPlaidLinkTokenRequested -> {
        // The token arrives asynchronously and is placed on the PlaidContainer screen state.
        onInstantlyVerifyRequested(borrowerId = event.borrowerId)
      }
      is InstantVerificationEvent.OnPlaidLinkResult -> {
        // A successful link moves forward by submitting the current screen with NEXT. A failed
        // link only flags hasPlaidError, and only if a PlaidContainer is still on screen.
        if (event.success) {
          onSubmit(pageAction = PageAction.NEXT)
        } else {
          _state.update { state ->
            state.copy(
              activeScreen =
                state.activeScreen.let {
                  if (it is ActiveScreen.PlaidContainer) {
                    it.copy(
                      uiState =
                        it.uiState.copy(
                          hasPlaidError = true,
                        )
                    )
                  } else {
                    it
                  }
                }
            )
          }
        }
      }
    }
  }

  /**
   * The screen, input and action are captured before the coroutine starts, so the submission
   * reflects the screen as it was at click time. isLoading is set here and cleared in both result
   * branches.
   */
  private fun onSubmit(pageAction: PageAction, isFinished: Boolean = false, escapeUrl: String? = null) {
    telemetryEventHandler.log(
      InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.SubmitInputDuration.transaction
    )
    val currentState = _state.value
    _state.update { it.copy(isLoading = true) }
    val input = currentState.activeScreen.toSubmitInput()
    val action = pageAction.toDomainAction()
    viewModelScope.launch {
      // On error the current page is kept so the user can retry. Any escape hatch or selected
      // button that is absent is logged as null.
      when (val state = repository.submitAssetPage(loanId, action, input)) {
        is InstantVerificationState.Error -> {
          telemetryEventHandler.log(
            InstantVerificationTelemetry.Error.InstantVerificationSubmitError(
              this@InstantVerificationViewModel::class.simpleName ?: "",
              currentState.activeScreen.pageID,
              pageAction,
              input.escapeHatch.getOrNull()?.escapeHatchID?.getOrNull(),
              input.selectedButtonId.getOrNull()
            )
          )
          telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.SubmitInputDuration.transaction
          )
          _state.update {
            it.copy(
              error = state.throwable,
              isLoading = false,
            )
          }
        }
        is InstantVerificationState.Success -> {
          // When the server sends the flow to the web, the log records the page that was submitted
          // and its button ids, not the returned page.
          if(state.page.pageID == ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB){
            val data = currentState.activeScreen.pageID
            val buttonId = input.escapeHatch.getOrNull()?.escapeHatchID?.getOrNull()
            val selectedButtonId = input.selectedButtonId.getOrNull()
           telemetryEventHandler.log(
             InstantVerificationTelemetry.Event.InstantVerificationWebEvent(data, pageAction, buttonId, selectedButtonId)
           )
          }
          telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.SubmitInputDuration.transaction
          )
          // isFinished and escapeUrl take the arguments every time. For example, a plain Next
          // submit writes false and null.
          _state.update {
            it.copy(
              activeScreen = state.page,
              error = null,
              isLoading = false,
              isFinished = isFinished,
              escapeUrl = escapeUrl
            )
          }
        }
      }
    }
  }

  private fun onInstantlyVerifyRequested(borrowerId: String) {
    telemetryEventHandler.log(
      InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.CreatePlaidLinkDuration.transaction
    )
    // The stop of CreatePlaidLinkDuration is logged on each exit path: when the screen has
    // changed, on success, and on failure.
    viewModelScope.launch {
      val token = repository.getPlaidLinkToken(loanId, borrowerId)
      // If the active screen is no longer a PlaidContainer once the token request returns, the
      // token is dropped.
      val currentPlaidState = state.value.activeScreen as? ActiveScreen.PlaidContainer
        ?: run {
          telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.CreatePlaidLinkDuration.transaction
          )
          return@launch
        }
      val uiState = currentPlaidState.uiState
      when (token) {
        is PlaidLinkToken.Success -> {
          telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.CreatePlaidLinkDuration.transaction
          )
          // The new screen is built from the PlaidContainer read after the token returned. A
          // success stores the token and clears any earlier hasPlaidError.
          _state.update {
            it.copy(
              activeScreen =
                currentPlaidState.copy(
                  uiState = uiState.copy(plaidLinkToken = token.token, hasPlaidError = false)
                )
            )
          }
        }
        else -> {
          // Any result that is not Success counts as a failure. The reason is the throwable
          // message only for PlaidLinkToken.Error, and null otherwise.
          telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.CreatePlaidLinkDuration.transaction
          )
          telemetryEventHandler.log(
            InstantVerificationTelemetry.Error.InstantVerificationError(
              InstantVerificationTelemetryError.CreatePlaidLinkFailed(
                reason = (token as? PlaidLinkToken.Error)?.throwable?.message
              ),
              this@InstantVerificationViewModel::class.simpleName ?: ""
            )
          )
        }
      }
    }
  }

  override fun onCleared() {
    // Logs the stop of the exit transaction opened in init.
    telemetryEventHandler.log(
      InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction
    )
    super.onCleared()
  }
}
