package com.galvedex.android.finance.instant.verification.repository

import com.galvedex.android.finance.instant.verification.model.ActiveScreen

/** What the asset wizard answered: the page to show, or why there is none. */
sealed class InstantVerificationState {
    data class Success(val page: ActiveScreen) : InstantVerificationState()

    data class Error(val throwable: Throwable) : InstantVerificationState()
}
