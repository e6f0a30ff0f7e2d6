/*
 * Renders the questionnaire footer: a divider above a row with optional back and next buttons,
 * driven by the current page's footer button configuration in the view state. FooterElement
 * decides which buttons appear and builds one shared sizing modifier from the window size class.
 * It then passes that modifier, the state and a callback to each private button composable. The
 * next button hides the software keyboard before sending the page's configured view event. Both
 * buttons stay disabled while the initial load is in progress.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.extensions.modifyIf
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

/**
 * Both callbacks default to no-ops, so a caller that omits them gets buttons that still render and
 * react visually but trigger nothing.
 */
@Composable
internal fun FooterElement(
    viewState: QuestionnaireViewState,
    onPreviousButtonPressed: () -> Unit = {},
    onNextButtonPressed: (QuestionnaireViewEvent) -> Unit = {},
) {
    val footerButtonConfigurations = viewState.page.footerButtonConfigurations
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HorizontalLineDivider()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Read inside the row so that weight(1f) below resolves against this Row's scope; the
            // Boolean also chooses whether a spacer is needed.
            val isCompactWindowSize = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()
            // Compact widths let the buttons share the row; larger widths use a fixed button width
            val footerButtonModifier = Modifier.modifyIf(
                isCompactWindowSize,
                onConditionTrue = { weight(1f) },
                onConditionFalse = {
                    width(
                        dimensionResource(R.dimen.miso_footer_button_width_on_large_screen_size)
                    )
                }
            )
            // With SpaceBetween, a lone next button would sit at the start, so on wide screens a
            // hidden back button is replaced by a spacer. On compact screens the weighted next
            // button fills the row, so no spacer is needed.
            if (footerButtonConfigurations.showPreviousButton) {
                PreviousElementButton(
                    footerButtonModifier,
                    viewState,
                    onPreviousButtonPressed
                )
            } else if (!isCompactWindowSize) {
                SpacerElement()
            }
            // Each button's visibility is checked on its own, so a page can show neither button,
            // leaving only the divider.
            if (footerButtonConfigurations.showNextButton) {
                NextElementButton(
                    footerButtonModifier,
                    viewState,
                    onNextButtonPressed
                )
            }
        }
    }
}

@Composable
private fun NextElementButton(
    modifier: Modifier = Modifier,
    state: QuestionnaireViewState,
    onNextButtonPressed: (QuestionnaireViewEvent) -> Unit = {}
) {
    // The same configuration supplies the label and the event sent on click, so a page controls
    // what "next" means, not just its text.
    val footerButtonConfigurations = state.page.footerButtonConfigurations
    // The controller may be null, in which case the click skips hiding the keyboard and still
    // sends the event.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The button shows a loading state while the next page loads, and is disabled both during
    // initial loading and for a page whose type is Unknown.
    StyledFilledButton(
        buttonState = ButtonState(
            text = stringResource(id = footerButtonConfigurations.nextButtonTextResId),
            isLoading = state.isNextPageLoading,
            enabled = !state.isPerformingInitialLoading && state.page.pageType != PageType.Unknown
        ),
        modifier = modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
        onClick = {
            softwareKeyboardController?.hide()
            onNextButtonPressed(footerButtonConfigurations.nextButtonViewEvent)
        }
    )
}

@Composable
private fun PreviousElementButton(
    modifier: Modifier = Modifier,
    state: QuestionnaireViewState,
    onPreviousButtonPressed: () -> Unit = {}
) {
    val footerButtonConfigurations = state.page.footerButtonConfigurations
    // The end padding is added only when the next button is also shown, giving a gap between the
    // two. A lone back button gets no extra padding.
    StyledOutlinedButton(
        buttonState = ButtonState(
            text = stringResource(id = footerButtonConfigurations.backButtonTextResId),
            enabled = !state.isPerformingInitialLoading
        ),
        modifier = modifier.modifyIf(
            footerButtonConfigurations.showNextButton,
            onConditionTrue = { padding(end = ConstellationTheme.dimen.spacingSmall) }
        ),
        onClick = onPreviousButtonPressed
    )
}
