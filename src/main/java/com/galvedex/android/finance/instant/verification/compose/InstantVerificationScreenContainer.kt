/*
 * Renders a paged verification flow as a column with three parts: a save-and-exit header, a body
 * picked by the subtype of ActiveScreen, and a footer with back and next buttons. The composables
 * keep no state of their own. Every user action leaves through onEvent as an
 * InstantVerificationEvent, or through onNavigation. The caller must supply a new activeScreen and
 * isLoading to move the flow on. The footer reads the same activeScreen as the body, so the next
 * button can turn a selection that carries a url into an escape event instead of a plain next.
 */
package com.galvedex.android.finance.instant.verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.finance.instant.verification.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.R
import com.galvedex.android.finance.instant.verification.compose.model.mapper.url
import com.galvedex.android.finance.instant.verification.compose.screen.ConfirmationPageScreen
import com.galvedex.android.finance.instant.verification.compose.screen.ConfirmationScreen
import com.galvedex.android.finance.instant.verification.compose.screen.ExpectationScreen
import com.galvedex.android.finance.instant.verification.compose.screen.FinalScreen
import com.galvedex.android.finance.instant.verification.compose.screen.IntroductionScreen
import com.galvedex.android.finance.instant.verification.compose.screen.LoadingScreen
import com.galvedex.android.finance.instant.verification.compose.screen.LoanOfficerScreen
import com.galvedex.android.finance.instant.verification.compose.screen.MultipleChoiceScreen
import com.galvedex.android.finance.instant.verification.compose.screen.PlaidContainerScreen
import com.galvedex.android.finance.instant.verification.compose.screen.VerificationTypeSelectionScreen
import com.galvedex.android.finance.instant.verification.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.model.PageAction
import com.galvedex.android.finance.instant.verification.model.ZHLPreApprovalWizardAssetPageUiModel

/**
 * Top-level screen. A null activeScreen leaves the body blank and gives the footer null labels, so
 * only the header, the dividers and an empty button row appear.
 */
@Composable
fun InstantVerificationScreenContainer(
    isLoading: Boolean,
    activeScreen: ActiveScreen?,
    onEvent: (InstantVerificationEvent) -> Unit,
    onNavigation: (InstantVerificationNavigationAction) -> Unit,
) {
    Column(
        modifier = Modifier.background(ConstellationTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InstantVerificationHeader(onEvent)
        // In this Column, weight(1F) gives the body all the height left after the header and
        // footer are measured, which keeps the footer at the bottom whatever the body's size.
        Box(
            modifier = Modifier.weight(1F).fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The trailing else branch catches null and any subtype not listed here, and draws
            // nothing for them.
            when (activeScreen) {
                is ActiveScreen.Loading -> LoadingScreen()
                is ActiveScreen.Intro -> IntroductionScreen(activeScreen.uiState)
                is ActiveScreen.Expectation -> ExpectationScreen(activeScreen.uiState)
                is ActiveScreen.Confirmation -> ConfirmationScreen(
                    state = activeScreen.uiState,
                    onInstantVerificationEvent = onEvent,
                    escapeId = activeScreen.escapeId,
                )
                is ActiveScreen.MultipleChoice -> MultipleChoiceScreen(
                    activeScreen.uiState,
                    activeScreen.selectedId,
                    onEvent,
                )
                is ActiveScreen.VerificationTypeSelection -> {
                    VerificationTypeSelectionScreen(
                        activeScreen.uiState,
                        activeScreen.currentVerificationIdSelected,
                        onEvent,
                    )
                }
                is ActiveScreen.ConfirmationPage -> ConfirmationPageScreen(
                    state = activeScreen.uiState,
                )
                is ActiveScreen.LoanOfficer -> LoanOfficerScreen(
                    activeScreen.uiState,
                    onNavigation,
                )
                is ActiveScreen.FinalPage -> FinalScreen(
                    state = activeScreen.uiState,
                )
                is ActiveScreen.PlaidContainer -> PlaidContainerScreen(
                    activeScreen.uiState,
                    onEvent,
                    onNavigation,
                )
                is ActiveScreen.VoidContainer -> {
                    // Void pages show nothing and only dispatch their event once
                    val event = when (activeScreen.pageID) {
                        // The page id is matched against the asset page constants: DONE yields a
                        // Done event and SEND_TO_WEB yields SendToWeb. Any other id gives null, so
                        // the effect below fires nothing.
                        ZHLPreApprovalWizardAssetPageUiModel.DONE -> {
                            InstantVerificationEvent.Done()
                        }
                        ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB -> {
                            InstantVerificationEvent.SendToWeb
                        }
                        else -> {
                            null
                        }
                    }
                    // The event goes out from a LaunchedEffect keyed on the event, not straight
                    // from composition. The effect starts when this branch enters composition and
                    // runs again only when the key changes.
                    LaunchedEffect(event) {
                        if (event != null) {
                            onEvent(event)
                        }
                    }
                }
                else -> {}
            }
        }
        // The footer gets the active screen as well as its titles so that the next click can read
        // the current selection; a null or empty title hides its button.
        InstantVerificationFooter(
            isLoading = isLoading,
            activeScreen = activeScreen,
            backButtonText = activeScreen?.backwardButtonTitle,
            nextButtonText = activeScreen?.forwardButtonTitle,
            onEvent = onEvent,
        )
    }
}

/**
 * Footer row. While isLoading is true, both buttons are disabled, and only the next button shows
 * its loading state.
 */
@Composable
fun InstantVerificationFooter(
    isLoading: Boolean = false,
    activeScreen: ActiveScreen?,
    backButtonText: String?,
    nextButtonText: String?,
    onEvent: (InstantVerificationEvent) -> Unit,
) {
    HorizontalDivider()
    Row(
        modifier = Modifier
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The back button appears only for a non-empty label. Both buttons carry weight(1F), so
        // together they split the row width equally, and a lone button fills it.
        if (backButtonText?.isNotEmpty() == true) {
            StyledOutlinedButton(
                state = ButtonState(label = backButtonText, isEnabled = !isLoading),
                modifier = Modifier.weight(1F),
                onClick = {
                    onEvent(InstantVerificationEvent.BackClicked())
                },
            )
        }
        if (nextButtonText?.isNotEmpty() == true) {
            // The spacer belongs to the next button, so it is drawn only when the next button is.
            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingSmall))
            StyledFilledButton(
                state = ButtonState(label = nextButtonText, isLoading = isLoading, isEnabled = !isLoading),
                modifier = Modifier.weight(1F),
                onClick = {
                    when (activeScreen) {
                        is ActiveScreen.MultipleChoice -> {
                            // For a multiple-choice page, the url comes from the mapper extension
                            // property and the selection from the screen's selectedId.
                            val url = activeScreen.url
                            val selectedId = activeScreen.selectedId
                            onEvent(
                                if (!url.isNullOrEmpty() && selectedId != null) {
                                    // The escape event here passes four arguments, with false as
                                    // the last one.
                                    InstantVerificationEvent.EscapeActionEvent(
                                        PageAction.NEXT,
                                        selectedId,
                                        url,
                                        false,
                                    )
                                } else {
                                    InstantVerificationEvent.NextClicked()
                                },
                            )
                        }
                        is ActiveScreen.VerificationTypeSelection -> {
                            // For verification-type selection, the selection is read from
                            // currentVerificationIdSelected instead of selectedId.
                            val url = activeScreen.url
                            val selectedId = activeScreen.currentVerificationIdSelected
                            onEvent(
                                if (url != null && selectedId != null) {
                                    // Three arguments are passed here, with no fourth value as in
                                    // the multiple-choice branch.
                                    InstantVerificationEvent.EscapeActionEvent(
                                        PageAction.NEXT,
                                        selectedId,
                                        url,
                                    )
                                } else {
                                    InstantVerificationEvent.NextClicked()
                                },
                            )
                        }
                        else -> {
                            // Every other screen, and a null screen if a label was supplied
                            // directly, sends a plain NextClicked.
                            onEvent(InstantVerificationEvent.NextClicked())
                        }
                    }
                },
            )
        }
    }
}

/**
 * Header made of one neutral outlined button with a divider below it. A click sends the single
 * SaveAndExitClicked event, whatever screen is active.
 */
@Composable
fun InstantVerificationHeader(onEvent: (InstantVerificationEvent) -> Unit) {
    // The label comes from the save_exit string resource, and ButtonState is built with only a
    // label, so this button does not react to isLoading.
    StyledOutlinedButton(
        state = ButtonState(
            label = stringResource(R.string.save_exit),
        ),
        modifier = Modifier
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
        colorType = OutlinedButtonColorType.Neutral,
        onClick = {
            onEvent(InstantVerificationEvent.SaveAndExitClicked)
        },
    )
    // The divider separates the header from the weighted body below it, matching the divider that
    // opens the footer.
    HorizontalDivider()
}
