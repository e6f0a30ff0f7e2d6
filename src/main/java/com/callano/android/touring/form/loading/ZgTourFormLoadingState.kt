/*
 * States rendered by the loading fragment: a single shared loading state, or an error that says
 * whether reload is allowed.
 */
package com.callano.android.touring.form.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

internal sealed class ZgTourFormLoadingState : GtaCoreMviState {
    object LoadingState : ZgTourFormLoadingState()

    data class ErrorState(val isReloadAllowed: Boolean) : ZgTourFormLoadingState()
}
