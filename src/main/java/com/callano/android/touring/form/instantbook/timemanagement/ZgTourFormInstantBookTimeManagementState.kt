/*
 * Defines the page's single state shape: the slot data, whether Next may be enabled, and which
 * buyer's agent disclaimer applies. The fragment reacts only to PreparedState.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData

sealed class ZgTourFormInstantBookTimeManagementState : GtaCoreMviState {

    data class PreparedState(
        val timeManagerData: ZgTourTimeManagerData = ZgTourTimeManagerData(),
        val isValidInput: Boolean = false,
        val hasNewYorkBuyersAgentDisclaimer: Boolean,
        val hasCaliforniaBuyersAgentDisclaimer: Boolean
    ) : ZgTourFormInstantBookTimeManagementState()

}
