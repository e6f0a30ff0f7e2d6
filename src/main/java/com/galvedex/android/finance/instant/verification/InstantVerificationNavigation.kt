package com.galvedex.android.finance.instant.verification

import android.net.Uri

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

/**
 * Composable entry point for the verification screen; each callback receives a String or Uri
 * produced by the screen.
 */
interface InstantVerificationNavigation {
    @Composable
    fun InstantVerificationScreen(
        plaidLinkResult: StateFlow<PlaidLinkViewModel.PlaidLinkStatus>,
        onBack: () -> Unit,
        onNext: (String) -> Unit,
        onButtonVerificationClicked: (String) -> Unit,
        onMultipleChoiceClicked: (String) -> Unit,
        onEscapeActionClicked: (String) -> Unit,
        onPlaidLinkTokenRequested: (String) -> Unit,
        onUrlOpened: (Uri) -> Unit,
    )
}
