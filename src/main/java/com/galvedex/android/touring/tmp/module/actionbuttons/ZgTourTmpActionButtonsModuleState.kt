/*
 * Models the action buttons module's state as a sealed hierarchy of GtaCoreMviState values.
 */
package com.galvedex.android.touring.tmp.module.actionbuttons

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * UDF state for ZgTourTmpActionButtonsModule
 */
sealed class ZgTourTmpActionButtonsModuleState : GtaCoreMviState {
    /**
     * As a data class, two states with the same flag compare equal.
     */
    data class PreparedState(
        val buttonsEnabled: Boolean
    ) : ZgTourTmpActionButtonsModuleState()
}
