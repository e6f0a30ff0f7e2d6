/*
 * Renders a step where the user picks instant or manual verification: a progress bar, a header,
 * body text with a link that opens an explanation sheet, a disclaimer and two option buttons. Both
 * buttons send the same click event and differ only by the identifier they carry. Which button is
 * highlighted comes from comparing the caller's verificationIdentifier with each option's
 * identifier, so selection lives with the caller. Whether the sheet is showing is the only local
 * state.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.compose.component.PrimarySectionIconButton
import com.galvedex.android.finance.instant.verification.compose.component.SecondarySectionButton
import com.galvedex.android.finance.instant.verification.compose.component.SectionExplanationBottomSheet
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.compose.component.SectionTrailingIconText
import com.galvedex.android.finance.instant.verification.compose.component.SectionTrailingLinkedText
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

@Composable
fun VerificationTypeSelectionScreen(
    state: InstantVerificationUiState.VerificationTypeSelectionScreenUiState,
    verificationIdentifier: String?,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit
) {
    // Held with remember rather than rememberSaveable, so an open sheet closes if the screen is
    // recreated, for example after rotation.
    var showExplanation by remember { mutableStateOf(false) }
    // Only the first explanation is used. With an empty list this is null, the link text falls
    // back through orEmpty, and no sheet is composed, so tapping the link only sets a flag that
    // nothing reads.
    val explanation = state.explanations.firstOrNull()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionProgress(progress = state.progress)

        SectionHeader(state.sectionName, state.headerText)

        SectionTrailingLinkedText(
            text = state.bodyText,
            trailingLinkText = explanation?.linkText.orEmpty(),
            onClick = { showExplanation = true }
        )

        SectionTrailingIconText(
            text = state.disclaimerText,
            icon = state.disclaimerIcon
        )

        // Highlighted only when the caller's identifier equals this option's identifier, so a
        // fresh screen with nothing chosen shows neither button selected.
        PrimarySectionIconButton(
            text = state.instantVerificationButtonText,
            icon = state.instantVerificationIcon,
            isSelected = verificationIdentifier == state.instantVerificationIdentifier,
            onClick = {
                onInstantVerificationEvent(
                    InstantVerificationEvent.OnButtonVerificationClicked(
                        identifier = state.instantVerificationIdentifier
                    )
                )
            }
        )

        // The handler tells this event apart from the primary button's only by identifier. If the
        // two identifiers in state were equal, both buttons would highlight together and the
        // choice would be ambiguous.
        SecondarySectionButton(
            text = state.manualVerificationButtonText,
            isSelected = verificationIdentifier == state.manualVerificationIdentifier,
            onClick = {
                onInstantVerificationEvent(
                    InstantVerificationEvent.OnButtonVerificationClicked(
                        identifier = state.manualVerificationIdentifier
                    )
                )
            }
        )

        // The sheet stays composed whenever an explanation exists, with isShown deciding
        // visibility. Its onDismiss clears the flag so that the link can open it again.
        explanation?.let {
            SectionExplanationBottomSheet(
                isShown = showExplanation,
                header = it.headerText,
                body = it.bodyText,
                onDismiss = { showExplanation = false }
            )
        }
    }
}
