/*
 * Declares the composable entry point for the instant verification screen. The host supplies the
 * Plaid link status flow and one callback for each outgoing action: back, escape, contact, Plaid
 * link and web.
 */
package com.galvedex.android.finance.instant.verification

import android.net.Uri

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

interface InstantVerificationNavigation {
    @Composable
    fun InstantVerificationScreen(
        plaidLinkResult: StateFlow<PlaidLinkViewModel.PlaidLinkStatus>,
        onBack: () -> Unit,
        onEscapeAction: (String) -> Unit,
        onEmail: (String) -> Unit,
        onPhone: (String) -> Unit,
        onTextOrCall: (String) -> Unit,
        onLinkPlaid: (String) -> Unit,
        onWeb: (Uri) -> Unit,
    )
}
