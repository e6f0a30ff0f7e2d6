/*
 * UI states of an identity edit: initial, loading, showing the edited input, or failed with an
 * error kind.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class EditIdentityVerificationInfoState {
    data class Content(
        val input: EditIdentityInfoType
    ) : EditIdentityVerificationInfoState()

    /**
     * The error kind is private, so outside code cannot read it directly.
     */
    data class Error(
        private val type: EditIdentityVerificationInfoError
    ) : EditIdentityVerificationInfoState()

    object Init : EditIdentityVerificationInfoState()

    object Loading : EditIdentityVerificationInfoState()
}
