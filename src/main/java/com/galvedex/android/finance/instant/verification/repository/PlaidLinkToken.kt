package com.galvedex.android.finance.instant.verification.repository

/** The Plaid Link token asked for a borrower, or why there is none. */
sealed class PlaidLinkToken {
    data class Success(val token: String) : PlaidLinkToken()

    data class Error(val throwable: Throwable) : PlaidLinkToken()
}
