package com.galvedex.android.touring.tmp.module.agentinfo

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * [GtaCoreMviAction]s handled by the [ZgTourTmpAgentInfoModule].
 */
@StabilityInferred(parameters = 1)
sealed class ZgTourTmpAgentInfoModuleAction : GtaCoreMviAction {

    /**
     * [ZgTourTmpAgentInfoModuleAction] for starting an activity with the provided [intent].
     */
    @StabilityInferred(parameters = 0)
    data class AndroidIntentAction(val intent: Intent) : ZgTourTmpAgentInfoModuleAction()

}
