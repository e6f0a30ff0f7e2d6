/*
 * Signing screen state: loading, a ready signer with its document token, or an error string
 * resource.
 */
package com.galvedex.android.property.condition.ui.sign

import androidx.annotation.StringRes

import com.galvedex.zdocs.document.signer.ZDocsSigner

sealed interface SignReportState {
    data class SignToken(val token: String, val zDocsSigner: ZDocsSigner) : SignReportState
    data object Loading : SignReportState
    data class Error(@StringRes val error: Int) : SignReportState
}
