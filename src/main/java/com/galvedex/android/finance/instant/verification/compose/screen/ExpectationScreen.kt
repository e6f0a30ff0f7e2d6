/*
 * Renders the expectation step of instant verification from a single ExpectationScreenUiState. It
 * shows progress and a section header, then a rounded, bordered card listing the account types.
 * The body text sits below that card. Nothing is kept or changed here: every value is read from
 * the state, so the screen redraws only when the caller supplies new state.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.finance.instant.verification.compose.component.IconListItem
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

/**
 * The corner radius for the account-type card's border shape.
 */
private val RoundedRectSize = 12.dp

@Composable
fun ExpectationScreen(state: InstantVerificationUiState.ExpectationScreenUiState) {
    // The outer padding insets every section from the screen edges. Top and Start keep the content
    // stacked from the top-left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionProgress(state.progress)
        SectionHeader(state.sectionName, state.headerText)
        // This spacer and the card's top padding together set the gap below the header.
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
        // Modifier order matters: the top padding sits outside the border, so the gap falls above
        // the outline. The horizontal padding comes after the border, so it insets the items
        // inside the card. With an empty accountTypes, the card still draws but has no rows.
        Column(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .border(
                    width = 1.dp,
                    brush = SolidColor(ConstellationTheme.colors.borderPrimary),
                    shape = RoundedCornerShape(RoundedRectSize)
                )
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Divider between consecutive account types, not before the first one
            state.accountTypes.forEachIndexed { index, accountType ->
                if (index != 0) {
                    HorizontalLineDivider()
                }
                // Every row uses the same checkbox icon, whatever the account type's value is.
                IconListItem(Icon.Checkbox, accountType)
            }
        }
        // The body text sits outside the card, directly below it, and has no extra top spacing.
        SectionBody(state.bodyText)
    }
}
