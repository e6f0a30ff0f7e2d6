/*
 * Login screen states: idle, a wrong account carrying its ConfirmationSummary, or an unknown
 * account.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.login

import com.galvedex.android.touring.touragreement.pub.model.ConfirmationSummary

internal sealed interface LoginState {
    // Nothing is in progress
    data object Idle : LoginState
    data class WrongAccount(val model: ConfirmationSummary) : LoginState
    data object UnknownAccount : LoginState
}
