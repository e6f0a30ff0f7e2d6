/*
 * Runs the instant verification flow as a Compose screen. It gets a view model, collects its
 * state, and also collects a Plaid link status supplied by the caller. Plaid success or failure is
 * sent back to the view model as an event. Effects keyed on state fields pass escape URLs and the
 * finish signal to the caller's callbacks, and report each newly active screen to analytics. The
 * body shows an error screen with a reset action whenever state holds an error. Otherwise it shows
 * the screen container, whose navigation actions go to the matching caller callback, most of them
 * after tracking an analytics event.
 */
package com.galvedex.android.finance.instant.verification

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.instant.verification.analytics.DigitalPreApprovalAnalyticsEvent
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerSource
import com.galvedex.android.finance.instant.verification.compose.InstantVerificationScreenContainer
import com.galvedex.android.finance.instant.verification.compose.screen.ErrorScreen

import kotlinx.coroutines.flow.StateFlow

import tangle.viewmodel.compose.tangleViewModel

/**
 * Contributed as the app-scoped binding for InstantVerificationNavigation, so callers receive it
 * through injection instead of constructing it.
 */
@ContributesBinding(scope = AppScope::class)
public class InstantVerificationNavigationImpl : InstantVerificationNavigation {

    @Composable
    public override fun InstantVerificationScreen(
        plaidLinkResult: StateFlow<PlaidLinkViewModel.PlaidLinkStatus>,
        onBack: () -> Unit,
        onEscapeAction: (String) -> Unit,
        onEmail: (String) -> Unit,
        onPhone: (String) -> Unit,
        onTextOrCall: (String) -> Unit,
        onLinkPlaid: (String) -> Unit,
        onWeb: (Uri) -> Unit
    ) {
        val viewModel = tangleViewModel<InstantVerificationViewModel>()
        // collectAsState recomposes on each emission, so every read of state below sees the latest
        // value.
        val state by viewModel.state.collectAsState()

        val activeScreen = state.activeScreen

        val plaidLinkState by plaidLinkResult.collectAsState()

        // Keyed on the link status, this effect reruns only when the status changes. Any status
        // other than Error or Success sends nothing to the view model.
        LaunchedEffect(plaidLinkState) {
            when (plaidLinkState) {
                PlaidLinkViewModel.PlaidLinkStatus.Error -> viewModel.onEvent(
                    InstantVerificationEvent.OnPlaidLinkResult(
                        false
                    )
                )

                PlaidLinkViewModel.PlaidLinkStatus.Success -> viewModel.onEvent(
                    InstantVerificationEvent.OnPlaidLinkResult(
                        true
                    )
                )

                else -> {}
            }
        }

        val isFinished = state.isFinished
        val escapeUrl = state.escapeUrl

        // Escape navigation
        LaunchedEffect(
            key1 = isFinished,
            key2 = escapeUrl
        ) {
            // The escape URL is handed over before onBack, so the caller receives it first when
            // both are set. The effect runs when either key changes, so a new escape URL while
            // isFinished is still true calls onBack again.
            state.escapeUrl?.let(onEscapeAction)

            if (state.isFinished) {
                onBack()
            }
        }

        // Keyed on the active screen, analytics fire once on entering a screen, not on every
        // recomposition.
        LaunchedEffect(activeScreen) {
            viewModel.onActiveScreenAnalytics(activeScreen)
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An error takes precedence over loading: while error is non-null the container is not
            // shown at all, and retry calls screenReset.
            if (state.error != null) {
                ErrorScreen(onRetryClick = viewModel::screenReset)
            } else {
                InstantVerificationScreenContainer(
                    isLoading = state.isLoading,
                    activeScreen = activeScreen,
                    onEvent = viewModel::onEvent,
                    onNavigation = { navigationAction ->
                        when (navigationAction) {
                            is InstantVerificationNavigationAction.EmailNavigationAction -> {
                                // The event is tracked only when the second component returned for
                                // the active screen is non-null. Through apply that value becomes
                                // triggerObject. onEmail is called either way.
                                viewModel.getTriggerSourceFromActiveScreen(activeScreen).component2()?.apply {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject = this,
                                            triggerSource = DigitalPreApprovalTriggerSource.ZHL_EMAIL_LO
                                        )
                                    )
                                }
                                onEmail(navigationAction.email)
                            }

                            is InstantVerificationNavigationAction.PhoneNavigationAction -> {
                                viewModel.getTriggerSourceFromActiveScreen(activeScreen).component2()?.apply {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject = this,
                                            triggerSource = DigitalPreApprovalTriggerSource.ZHL_CALL_LO
                                        )
                                    )
                                }
                                onPhone(navigationAction.phoneNumber)
                            }

                            is InstantVerificationNavigationAction.TextOrActionNavigationAction -> {
                                // Text-or-call tracks the same ZHL_CALL_LO trigger source as the
                                // phone action.
                                viewModel.getTriggerSourceFromActiveScreen(activeScreen).component2()?.apply {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject = this,
                                            triggerSource = DigitalPreApprovalTriggerSource.ZHL_CALL_LO
                                        )
                                    )
                                }
                                onTextOrCall(navigationAction.phone)
                            }

                            is InstantVerificationNavigationAction.PlaidNavigationAction -> {
                                // Here the non-null second component only gates tracking; it is
                                // not passed into the event.
                                viewModel.getTriggerSourceFromActiveScreen(activeScreen).component2()?.apply {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.ViewContentEventGuidedFlowQuestionPage(
                                            triggerSource = DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_VERIFICATION
                                        )
                                    )
                                }
                                // The caller gets the link token, and the link outcome returns
                                // later through plaidLinkResult into the effect above.
                                onLinkPlaid(navigationAction.token)
                            }

                            is InstantVerificationNavigationAction.WebNavigationAction -> {
                                // Web links go straight to the caller with no analytics event.
                                onWeb(navigationAction.uri)
                            }

                            else -> {} // no-op
                        }
                    }
                )
            }
        }
    }
}
