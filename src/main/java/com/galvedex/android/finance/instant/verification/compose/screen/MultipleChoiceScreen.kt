/*
 * Renders one multiple-choice question as a non-scrolling column showing progress, the section
 * header and the choice buttons. Each button click is reported to the caller as
 * OnMultipleChoiceClicked carrying the button's identifier. The screen does not record the click
 * itself, so the highlighted button changes only when the caller passes a new selectedId or new
 * state.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.compose.component.SectionChoice
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

@Composable
fun MultipleChoiceScreen(
    state: InstantVerificationUiState.MultipleChoiceScreenUiState,
    selectedId: String?,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionProgress(progress = state.progress)
        SectionHeader(sectionName = state.sectionName, sectionHeader = state.headerText)
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
        // A non-null selectedId replaces state.selectedButtonIds entirely rather than adding to
        // it. For example, selectedId "b" with state ids ["a","c"] highlights only ["b"]. When
        // selectedId is null, the ids from the state are used as they are.
        SectionChoice(
            choiceButtons = state.choiceButtons,
            onChoiceButtonClicked = {
                onInstantVerificationEvent.invoke(InstantVerificationEvent.OnMultipleChoiceClicked(identifier = it))
            },
            selectedIds = selectedId?.let { listOf(it) } ?: state.selectedButtonIds
        )
    }
}
