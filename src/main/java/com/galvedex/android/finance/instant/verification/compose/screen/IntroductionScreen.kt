/*
 * Renders the opening step of instant verification: an icon, a section name with header, and body
 * text from IntroductionScreenUiState. A link that opens an explanation bottom sheet is added only
 * when the state holds at least one explanation. A local Compose flag decides whether the sheet is
 * open; the link sets it and the sheet's dismiss callback clears it.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.background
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
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionExplanationBottomSheet
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.compose.component.SectionLink
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

import kotlin.collections.firstOrNull

@Suppress("LongMethod")
@Composable
fun IntroductionScreen(state: InstantVerificationUiState.IntroductionScreenUiState) {
    // Any explanations after the first are ignored, and an empty list gives null, which hides both
    // the link and the sheet.
    val explanation = state.explanations.firstOrNull()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundTertiary)
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionIcon(icon = state.headerIcon)
        SectionHeader(sectionName = state.sectionName, sectionHeader = state.headerText)
        SectionBody(text = state.bodyText)

        // Held with remember, so it survives recomposition but goes back to false when the screen
        // leaves composition or the activity is recreated.
        var showExplanation by remember { mutableStateOf(false) }

        if (explanation != null) {
            SectionLink(explanation.linkText, {
                showExplanation = true
            })
            // Whenever an explanation exists, the sheet stays in the composition and receives the
            // flag. Its trailing lambda sets the flag back to false so the link can open it again.
            SectionExplanationBottomSheet(showExplanation, explanation.headerText, explanation.bodyText) {
                showExplanation = false
            }
        }
    }
}
