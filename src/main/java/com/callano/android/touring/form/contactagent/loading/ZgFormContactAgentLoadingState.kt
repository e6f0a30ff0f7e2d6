/*
 * The only possible state is loading; results leave the screen as actions.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgFormContactAgentLoadingState: GtaCoreMviState {
    object LoadingState: ZgFormContactAgentLoadingState()
}
