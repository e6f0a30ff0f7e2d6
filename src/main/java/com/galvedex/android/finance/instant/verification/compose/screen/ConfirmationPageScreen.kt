/*
 * Renders a full-screen, vertically scrollable confirmation page entirely from a
 * ConfirmationPageScreenUiState. The page shows a top spacer, a tinted icon, a header and a body,
 * then one card per financial institution listing its account names. It takes no callbacks and
 * emits no events, so any change on screen comes from the caller passing a new state.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionDetailedListCard
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.compose.model.IconListItemType
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

/**
 * The caller's modifier comes first in the chain, so its own settings apply before the fill,
 * background, scroll and padding added here.
 */
@Composable
fun ConfirmationPageScreen(
    modifier: Modifier = Modifier,
    state: InstantVerificationUiState.ConfirmationPageScreenUiState
) {
    // Background comes before padding, so the blue also fills the padded margin. verticalScroll
    // comes before padding, so the padding scrolls along with the content.
    Column(
        modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.blue100)
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer adds to the column's own padding, so the icon starts two spacingSmall steps
        // below the top edge.
        Spacer(Modifier.size(ConstellationTheme.dimen.spacingSmall))
        SectionIcon(
            modifier = Modifier.size(44.dp),
            icon = state.headerIcon,
            color = ConstellationTheme.colors.blue500
        )
        SectionHeader(state.sectionName, state.headerText)

        // Passes true as the second argument, the same as ConfirmationScreen does.
        SectionBody(state.bodyText, true)

        // Cards follow the list order, and an empty list shows no cards. Only each account's
        // accountName goes into its AccountListItem.
        for (it in state.financialInstitutions) {
            SectionDetailedListCard(
                contentColor = ConstellationTheme.colors.backgroundPrimary,
                header = it.institutionName,
                icon = it.icon,
                listItems = it.financialAccounts.map { item -> IconListItemType.AccountListItem(item.accountName) })
        }
    }
}
