/*
 * Submit events: initial, loading, a field updated, or failed. Unlike the state's Error, this
 * Error exposes its error kind publicly.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class SubmitUserInputEvents {
    object UpdatedField : SubmitUserInputEvents()

    data class Error(
        val error: EditIdentityVerificationInfoError
    ) : SubmitUserInputEvents()

    object Loading : SubmitUserInputEvents()

    object Init : SubmitUserInputEvents()
}
