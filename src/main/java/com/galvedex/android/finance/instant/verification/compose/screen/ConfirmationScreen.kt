/*
 * Renders one scrollable verification step: a progress indicator, a header, a body, one card per
 * institution listing account names, and an optional escape link. Unlike ConfirmationPageScreen,
 * it shows no icon and does not take a caller modifier. It is the only one of the two that talks
 * back: a tap on the link is sent up through onInstantVerificationEvent, and the caller handles
 * what happens next. Both background colors are parameters that default to theme colors.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionDetailedListCard
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionLink
import com.galvedex.android.finance.instant.verification.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.compose.model.IconListItemType
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

/**
 * A null escapeId hides the escape link, whatever the state holds.
 */
@Composable
fun ConfirmationScreen(
    contentColor: Color = ConstellationTheme.colors.blue100,
    cardContentColor: Color = ConstellationTheme.colors.backgroundPrimary,
    state: InstantVerificationUiState.ConfirmationScreenUiState,
    escapeId: String?,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit
) {
    // The modifier is built fresh here, so callers cannot add their own. Background comes before
    // padding, so contentColor also fills the padded margin.
    Column(
        Modifier
            .fillMaxSize()
            .background(contentColor)
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionProgress(
            progress = state.progress
        )
        SectionHeader(
            sectionName = state.sectionName,
            sectionHeader = state.headerText
        )

        SectionBody(state.bodyText, true)

        // Unlike on ConfirmationPageScreen, these cards get no institution icon. Each account
        // contributes only its accountName.
        for (it in state.financialInstitutions) {
            SectionDetailedListCard(
                contentColor = cardContentColor,
                header = it.institutionName,
                listItems = it.financialAccounts.map { item -> IconListItemType.AccountListItem(item.accountName) }
            )
        }

        // Both checks must pass. For example, escapeId "a" with an empty escapeActionUrl shows no
        // link. The null check also smart-casts escapeId to String inside the click lambda.
        if (escapeId != null && state.escapeActionUrl.isNotEmpty()) {
            SectionLink(
                text = state.escapeActionText,
                onLinkClick = {
                    onInstantVerificationEvent(
                        InstantVerificationEvent.EscapeActionEvent(
                            escapeId = escapeId,
                            escapeUrl = state.escapeActionUrl
                        )
                    )
                }
            )
        }
    }
}
