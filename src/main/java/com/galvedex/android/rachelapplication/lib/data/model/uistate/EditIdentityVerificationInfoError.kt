/*
 * Sealed error kinds for an identity edit: a network failure or any other failure.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class EditIdentityVerificationInfoError {
    object Network : EditIdentityVerificationInfoError()

    object GeneralError : EditIdentityVerificationInfoError()
}
