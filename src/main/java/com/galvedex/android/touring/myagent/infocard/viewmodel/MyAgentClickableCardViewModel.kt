/*
 * Builds the view model behind the agent info card and routes the card's user intents to
 * analytics, telemetry, state and one-shot actions. injectMyAgentInfoCardViewModel gets a keyed
 * instance from Compose's viewModel() through an anonymous factory that resolves dependencies from
 * the activity's injector. The view model fills its state from formData's agent data, then handles
 * each submitted intent. Clicks are tracked, the profile intent emits a launch action, and removal
 * calls a use case while an isRemovingAgent flag blocks repeat requests.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.infocard.R
import com.galvedex.android.touring.myagent.telemetry.MyAgentInfoCardTelemetry
import com.galvedex.android.touring.myagent.usecase.Failure
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.Success
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

import kotlinx.coroutines.launch

@Composable
fun injectMyAgentInfoCardViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    key: String
): MyAgentClickableCardViewModel {
    // create runs only when no view model is stored yet for the key, so the injector lookup and
    // the formData capture happen once per stored instance.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModelInjector =
                Injector.injector(activity, MyAgentInfoCardViewModelInjector::class.java)
            val viewModelFactory =
                viewModelInjector.myAgentInfoCardViewModelFactory
            val viewModel = viewModelFactory.create(formData)
            // The factory ignores modelClass and always returns the card view model, so this cast
            // is unchecked.
            return (viewModel as T)
        }
    }
    val myAgentData = formData.tourContactFormRenderData.myAgentData
    // A null agent or encodedZuid still yields a key, because a nullable String plus a String
    // gives "null" followed by key; e.g. encodedZuid "abc" and key "card" give "abccard".
    val viewModelKey = myAgentData?.encodedZuid + key
    return viewModel<MyAgentClickableCardViewModel>(key = viewModelKey, factory = factory)
}

class MyAgentClickableCardViewModel(
    private val formData: ZgTourFormData,
    private val telemetry: MyAgentInfoCardTelemetry,
    private val analyticsTracker: MyAgentInlineAnalyticsTracker,
    private val removeAgentUseCase: MyAgentCancelRelationshipUseCase,
    private val webViewProvider: TourWebViewIntentProvider,
    private val webHost: WebHost
) : GtaCoreMviViewModel<MyAgentInfoCardState, MyAgentInfoCardAction, MyAgentInfoCardIntent>(
    MyAgentInfoCardState()
) {

    /**
     * Cached for the initial state and the profile handler; handleRemoveAgent reads the agent from
     * formData again instead.
     */
    private val myAgentData = formData.tourContactFormRenderData.myAgentData

    /**
     * Session data is set on both trackers first, so every tracking call made for later intents
     * comes after it.
     */
    init {
        telemetry.setSessionData(formData)
        analyticsTracker.setSessionData(formData)

        val initialState = MyAgentInfoCardState(
            bottomSheetData = MyAgentBottomSheetData(
                myAgentData?.firstName ?: "",
                myAgentData?.displayName ?: ""
            ),
            agentInfo = MyAgentInfoData(
                myAgentData?.displayName ?: "",
                myAgentData?.businessName ?: "",
                myAgentData?.imageUrl ?: ""
            )
        )

        // Replaces the empty default state given to the superclass; any missing agent field
        // becomes an empty string, never null.
        internalStateData.tryEmit(initialState)
    }

    /**
     * Removal guard read by handleRemoveAgent; it is true only between the two setRemoving calls
     * around the use-case call.
     */
    private fun isRemoving() = (internalStateData.value as MyAgentInfoCardState).isRemovingAgent

    /**
     * Copies the current state, so agent and bottom-sheet data are kept and only the flag changes.
     */
    private fun setRemoving(value: Boolean) {
        internalStateData.tryEmit(
            (internalStateData.value as MyAgentInfoCardState).copy(
                isRemovingAgent = value
            )
        )
    }

    override fun submitIntent(intent: MyAgentInfoCardIntent) {
        when (intent) {
            is RemoveAgentIntent -> {
                handleRemoveAgent()
            }

            is ShowAgentProfileClickIntent -> {
                handleShowAgentProfileIntent()
            }

            is CardClickIntent -> {
                analyticsTracker.trackAgentCardClick()
                // Opening the options sheet is sent as a one-shot action and is not stored in
                // state.
                internalActionData.tryEmit(ShowOptionsBottomSheetAction)
            }

            is ShowRemovalOptionsClickIntent -> {
                // Only tracked; no state change or action follows, the same as for
                // ContinueWithAgentIntent.
                analyticsTracker.trackBottomSheetRemoveAgentClick()
            }

            is ContinueWithAgentIntent -> {
                analyticsTracker.trackRemoveAgentSheetContinueWithAgentClick()
            }
        }
    }

    private fun handleRemoveAgent() {
        // A repeat request while one is in flight returns before any telemetry or analytics is
        // logged.
        if (isRemoving()) {
            return
        }
        telemetry.logRemoveAgentClick()
        analyticsTracker.trackRemoveAgentSheetRemoveAgentClick()
        // Without an agent or its encodedZuid no request is made, and the run branch reports
        // failure after the click telemetry has already been logged.
        formData.tourContactFormRenderData.myAgentData?.encodedZuid?.let { buyeragentZuid ->
            viewModelScope.launch {
                // Set inside the coroutine and cleared as soon as the suspend call returns, before
                // the result is checked, so both outcomes allow removal again.
                setRemoving(true)
                val result =
                    removeAgentUseCase.cancelRelationship(
                        formData.loginMemento,
                        formData.zuid,
                        formData.ssid,
                        formData.sid,
                        buyeragentZuid
                    )
                setRemoving(false)
                // A result that is neither Success nor Failure emits nothing; only the flag reset
                // happens.
                if (result is Success) {
                    telemetry.logRemoveAgentSuccess()
                    internalActionData.tryEmit(OnAgentRemoveSuccessAction(R.string.my_agent_inline_snackbar_cancel_success))
                } else if (result is Failure) {
                    telemetry.logRemoveAgentFailure()
                    internalActionData.tryEmit(OnAgentRemoveFailureAction(R.string.my_agent_inline_snackbar_cancel_failure))
                }
            }
        } ?: run {
            telemetry.logRemoveAgentFailure()
            internalActionData.tryEmit(OnAgentRemoveFailureAction(R.string.my_agent_inline_snackbar_cancel_failure))
        }
    }

    /**
     * Uses the cached myAgentData; with no profileUrl nothing is emitted or tracked.
     */
    private fun handleShowAgentProfileIntent() {
        myAgentData?.profileUrl?.let { url ->
            val data = TourWebViewData(webHost.uri.plus(url))
            val intent = webViewProvider.getActivityIntent(data)
            // The launch action is emitted before the analytics and telemetry calls.
            internalActionData.tryEmit(LaunchProfileViewAction(intent))
            analyticsTracker.trackBottomSheetAgentProfileClick()
            telemetry.logAgentProfileShown()
        }
    }
}
