package com.galvedex.android.touring.tmp.module.agentinfo

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * [GtaCoreMviState]s of the [ZgTourTmpAgentInfoModule].
 */
@StabilityInferred(parameters = 1)
sealed class ZgTourTmpAgentInfoModuleState: GtaCoreMviState {

    /**
     * The single MVI state of the agent info module.
     */
    @StabilityInferred(parameters = 1)
    object PreparedState: ZgTourTmpAgentInfoModuleState()

}
