/*
 * Navigation actions emitted after loading: open the contact-agent screen or an error screen.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgFormContactAgentLoadingAction : GtaCoreMviAction {
    object NavigateToContactAgentScreen : ZgFormContactAgentLoadingAction()

    object NavigateToErrorScreen : ZgFormContactAgentLoadingAction()
}
