/*
 * Maps each login state to the card content shown for it, using the same profile drawable in every
 * case. Idle and UnknownAccount get identical fixed sign-in texts. WrongAccount copies the
 * heading, body and button label from the state's model.
 */
@file:JvmName("LoginCardInfoKt")

package com.galvedex.android.touring.touragreement.impl.domain.models.components

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.touring.touragreement.impl.presentation.screens.login.LoginState

/**
 * Returns the appropriate LoginCardInfo based on the current LoginState
 */
internal fun getLoginCardInfo(state: LoginState): LoginCardInfo {
    // There is no else branch, so every LoginState case must be listed here. Any missing model
    // text in WrongAccount becomes an empty string rather than null.
    return when (state) {
        LoginState.Idle -> LoginCardInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "Sign in to view agreement",
            body = "You must be signed in to access this page ... to sign your Touring Agreement.",
            buttonText = "Sign in"
        )
        LoginState.UnknownAccount -> LoginCardInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = "Sign in to view agreement",
            body = "You must be signed in to access this page ... to sign your Touring Agreement.",
            buttonText = "Sign in"
        )
        is LoginState.WrongAccount -> LoginCardInfo(
            imageRes = R.drawable.ic_cn_detail_profile,
            title = state.model.heading?.text ?: "",
            body = state.model.body?.text ?: "",
            buttonText = state.model.primaryCTA?.label?.text ?: ""
        )
    }
}
