/*
 * Renders the last step of instant verification as a full-screen column showing an icon, a header,
 * a subtitle and body text. Every value comes from the given FinalScreenUiState, and the screen
 * keeps no local state and takes no callbacks.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.compose.component.SectionSubTitle
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

@Suppress("LongMethod")
@Composable
fun FinalScreen(
    modifier: Modifier = Modifier,
    state: InstantVerificationUiState.FinalScreenUiState,
) {
    // The caller's modifier comes first in the chain, so fill, background and padding from the
    // theme are applied after whatever the caller supplied.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundTertiary)
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the introduction screen, this icon gets an explicit size and a blue tint from the
        // theme instead of the component's defaults.
        SectionIcon(
            Modifier.size(ConstellationTheme.dimen.spacingXLarge),
            icon = state.headerIcon,
            color = ConstellationTheme.colors.blue500,
        )

        // Only the header text is passed, with no section name; the subtitle and body follow in a
        // fixed top-to-bottom order.
        SectionHeader(sectionHeader = state.headerText)
        SectionSubTitle(state.subTitle)
        SectionBody(text = state.bodyText)
    }
}
